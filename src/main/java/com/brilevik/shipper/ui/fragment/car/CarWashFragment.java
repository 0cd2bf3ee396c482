/*
 * Shows a paged list of nearby car-wash entries from the "wash/list" endpoint, with keyword
 * search, a bottom filter dialog, pull-to-refresh and load-more. Every list request is built in
 * getListWashCarSource from shared state: curpage, mSearchContent, mSelectparam and the location
 * passed through the fragment arguments. Refresh, search, clearing the text, picking a filter and
 * retry each reset curpage to 1 and load a first page that replaces the list, while load-more
 * increments curpage and appends. Filter options come from "wash/filter/list" and are kept as one
 * JSON string in mDataFiltTag, so the dialog can be refilled each time it opens. initListener uses
 * the adapter made in initView and the dialog made in initData, so initData calls it only after
 * creating the dialog.
 */
package com.brilevik.shipper.ui.fragment.car;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarWashAdapter;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.bean.CarWashBean;
import com.brilevik.shipper.bean.FilterNewDataBean;
import com.brilevik.shipper.databinding.FragmentCarWashBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.ClassicsHeader;
import com.brilevik.shipper.view.dialog.CommoBottomFilterDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 附近洗车
 */
public class CarWashFragment extends BaseFragment {
    private FragmentCarWashBinding binding;
    private CarWashAdapter mCarWashAdapter;
    /**
     * Total item count from the last successful list response; load-more compares the adapter's
     * size with it to decide whether another page exists.
     */
    private int count;
    /**
     * Keyword sent as "keyword"; it starts empty and goes back to empty when the search box is
     * cleared.
     */
    private String mSearchContent = "";
    /**
     * 1-based page number; a failed load-more lowers it again, so the next load-more asks for the
     * same page.
     */
    private int curpage = 1;
    /**
     * Filter parameters from the dialog, merged into each request after the base keys, so a
     * same-named key here overrides them (a "page" entry would replace curpage).
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Holds at most one element, the Gson JSON of the filter option list; each filter load and
     * each dialog selection clears it before adding.
     */
    private List<String> mDataFiltTag = new ArrayList<>();
    /**
     * Location from the arguments; it stays null if none were supplied, and requests then send a
     * null "location".
     */
    private String mLoction;

    /**
     * The location is stored under "location", the key onCreateView reads back.
     */
    public static CarWashFragment newInstance(String params) {
        CarWashFragment fragment = new CarWashFragment();
        Bundle args = new Bundle();
        args.putString("location", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mLoction = getArguments().getString("location");
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        // Other methods reach every view through this field.
        binding = FragmentCarWashBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void initView() {
        binding.layoutFit.searchEt.setHint("请输入关键词搜索");
        setLoadSir(binding.rvCar);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more stays off while the items do not fill the screen, and it fires on its own when
        // the list is scrolled to the bottom.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The content is disabled during refresh and load-more, so items cannot be tapped while a
        // request is running.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        Typeface textFan = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(textFan);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        mCarWashAdapter = new CarWashAdapter(requireActivity(), 1);
        binding.rvCar.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCar.setAdapter(mCarWashAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
    }

    @Override
    public void initData() {
        // The dialog must exist before the tag request and the listeners, because both of them use
        // it.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        getListWashCarSource(true);
        getCarWashTag();
        initListener();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // A refresh always goes back to page 1 and replaces the list.
                curpage = 1;
                getListWashCarSource(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with count 25 and 20 items shown, curpage goes from 2 to 3 and the
                // next page is appended; with all 25 shown, the footer just stops.
                if (mCarWashAdapter.getData().size() < count) {
                    curpage++;
                    getListWashCarSource(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action runs the search; text that is blank after trimming does
                // nothing, but the action is still consumed because true is returned.
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListWashCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.searchEt);
                }
                return true;
            }
        });
        binding.layoutFit.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, whether typed away or cleared with ivClear, drops the keyword and
                // reloads page 1 with a loading view; non-empty text only shows the clear button,
                // and searching waits for the editor action.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    showLoading();
                    getListWashCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged above, and that callback does the
                // reload.
                binding.layoutFit.searchEt.setText("");
            }
        });
        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    // The saved JSON is parsed into a fresh list for the dialog on each opening;
                    // with nothing saved yet, the dialog opens with the data it already holds. A
                    // parse or show exception is printed and the dialog is not shown.
                    if (!mDataFiltTag.isEmpty()) {
                        String result = mDataFiltTag.get(0);
                        Type type = new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType();
                        List<FilterNewDataBean.DataBean> dataBeans = new Gson().fromJson(result, type);
                        mCommoBottomFilterDialog.setData(dataBeans);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> param, int position) {
                // The dialog's current data is saved as JSON, so the next opening restores the
                // user's choices.
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                Gson gson = new Gson();
                String result = gson.toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(result);
                // With a non-empty selection, tvScreening shows the position value as text; with
                // none, it is hidden and emptied.
                if (param == null || param.size() == 0) {
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                } else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    binding.layoutFit.tvScreening.setText(position + "");
                }
                // The previous filter is replaced, not merged, and the list restarts at page 1.
                mSelectparam.clear();
                mSelectparam.putAll(param);
                curpage = 1;
                showLoading();
                getListWashCarSource(true);
            }
        });
        mCarWashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is cast to ListDTO, and its detail link is passed to WebViewActivity
                // under "url".
                CarWashBean.DataDTO.ListDTO listDTO = (CarWashBean.DataDTO.ListDTO) mCarWashAdapter.getItem(position);
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("url", listDTO.getDetail_link());
                startActivity(intent);
            }
        });

    }

    /**
     * Loads page curpage: with isFirst true the result replaces the list and an empty result shows
     * the empty state, and with false it is appended. The filter parameters go in last so they can
     * override base keys.
     */
    public void getListWashCarSource(boolean isFirst) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(curpage));
        paramsMap.put("location", mLoction);
        paramsMap.put("type", "1");
        paramsMap.put("keyword", mSearchContent);
        paramsMap.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "wash/list", true, paramsMap, new GsonResponseHandler<CarWashBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Log.e("statusCode", error);
                // Only a load-more rolls curpage back; first-page callers have already set it to
                // 1.
                if (!isFirst) {
                    curpage--;
                }
                // Whichever indicator started the request is stopped, on failure as well as on
                // success.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(error);
            }

            @Override
            public void onSuccess(int statusCode, CarWashBean beanData) {
                // The content state is shown first, and the unsuccessful branch below then
                // switches to the failure state.
                showContent();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (beanData.isSuccess()) {
                    List<CarWashBean.DataDTO.ListDTO> washlist = beanData.getData().getList();
                    // count is updated from every successful response, appended pages included.
                    count = beanData.getData().getCount();
                    if (isFirst) {
                        if (washlist == null || washlist.size() == 0) {
                            showEmpty();
                            return;
                        }
                        mCarWashAdapter.setList(washlist);
                    } else {
                        // An empty later page adds nothing and leaves the shown items as they are.
                        if (washlist == null || washlist.size() == 0) {
                            return;
                        } else {
                            mCarWashAdapter.addData(washlist);
                        }
                    }

                } else {
                    // A server-reported error rolls back a load-more page in the same way as a
                    // network failure.
                    if (!isFirst) {
                        curpage--;
                    }
                    showFailure(beanData.getMsg());
                }
            }
        });
    }

    /**
     * Fetches filter options without parameters; a failure only shows a toast, and a response that
     * is not successful is ignored. On success the list goes to the dialog directly and is also
     * kept as JSON for later openings.
     */
    public void getCarWashTag() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "wash/filter/list", true, paramsMap, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onFailure(int statusCode, String error) {
                Utils.showToast(error);
            }

            @Override
            public void onSuccess(int statusCode, FilterNewDataBean beanData) {
                if (beanData.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = beanData.getData();
                    mDataFiltTag.clear();
                    Gson gson = new Gson();
                    String rusult = gson.toJson(data);
                    mDataFiltTag.add(rusult);
                    mCommoBottomFilterDialog.setData(data);
                }
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {
        // Only curpage is reset, so the retry keeps the current keyword and filter parameters.
        super.onRetryBtnClick();
        // The retry reloads the list from page 1 with isFirst=true.
        curpage = 1;
        getListWashCarSource(true);
    }
}
