/*
 * Shows a paged, pull-to-refresh list of wash entries from the "wash/list" endpoint. Each request
 * carries the location from the fragment arguments, the fixed type "2", the search keyword and the
 * choices made in a bottom filter dialog. The fields curpage, count, mSearchContent and
 * mSelectparam are shared state: the refresh, load-more, search and filter handlers update them,
 * and getListWashPigSource reads them. The filter options are fetched once and kept as one JSON
 * string, so the dialog can be refilled with the last selection. initListener registers a listener
 * on the dialog that initData creates, so initData must run first. Tapping an entry opens its
 * detail link in a WebViewActivity.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WashPigFragment extends BaseFragment {
    /**
     * Sent as the "type" parameter on every list request.
     */
    private static final String type = "2";
    /**
     * Read from the "location" argument in onCreateView; it stays null when the fragment has no
     * arguments, and null is then sent as the location.
     */
    private String mLoction;
    /**
     * An empty string means no keyword; it is set by the search action and reset when the field is
     * emptied.
     */
    private String mSearchContent = "";
    private FragmentCarWashBinding binding;
    /**
     * The page numbers start at 1. Refresh, search, retry and filter changes reset the page to 1,
     * load more raises it, and a failed load more lowers it again.
     */
    private int curpage = 1;
    /**
     * The total number of entries reported by the last successful response; load more compares the
     * adapter size against it.
     */
    private int count;
    /**
     * The filter keys and values from the dialog. They are added after the fixed request keys, so
     * a filter key with the same name replaces that key.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Holds at most one element, because each writer clears the list before adding: the JSON of
     * the dialog's option list.
     */
    private List<String> mDataFiltTag = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding(ViewGroup parent) {
         // All other methods reach the views through this binding, so they depend on this call
         // having run.
         binding = FragmentCarWashBinding.inflate(getLayoutInflater(), parent, false);
        return binding;
    }

    private CarWashAdapter mCarWashAdapter;

    public static WashPigFragment newInstance(String mLoc) {
        WashPigFragment fragment = new WashPigFragment();
        Bundle args = new Bundle();
        // Stored under the same "location" key that onCreateView reads.
        args.putString("location", mLoc);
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
    public void initView() {
        binding.layoutFit.searchEt.setHint("请输入关键词搜索");
        setLoadSir(binding.rvCar);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load more is offered only once the list fills the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Touches on the list are blocked while a refresh or a load is running.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);

        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));

        mCarWashAdapter = new CarWashAdapter(requireActivity(), 2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.rvCar.setLayoutManager(linearLayoutManager);
        binding.rvCar.setAdapter(mCarWashAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
    }

    @Override
    public void initData() {
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        // This first request asks for page 1, because curpage starts at 1; the filter options are
        // fetched in parallel.
        getListWashPigSource(true);
        getpigWashTag();
    }

    @Override
    public void initListener() {
        /*
         *  刷新处理
         * */
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header now; the response handler closes it again only if it is still
                // refreshing.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh();
                curpage = 1;
                getListWashPigSource(true);
            }
        });
        /*
         * 加载处理
         * */
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with 20 entries shown and count 35, page 2 is requested. Once 35
                // entries are shown, the footer just closes and no request is sent.
                if (mCarWashAdapter.getData().size() < count) {
                    curpage++;
                    getListWashPigSource(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                // An empty or blank keyword starts no search, but the action is still consumed
                // because the method returns true.
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListWashPigSource(true);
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
                // Emptying the field, by deleting the text or by tapping ivClear, always reloads
                // page 1 with no keyword, even if no search was done before.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    showLoading();
                    getListWashPigSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.layoutFit.ivClear.setOnClickListener(view -> {
            binding.layoutFit.searchEt.setText("");
        });
        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    // A new list is parsed from the cached JSON each time, so the dialog is
                    // refilled with the options as they were last saved. When the cache is empty,
                    // the dialog opens with whatever data it already holds. Exceptions are printed
                    // and the dialog is not shown.
                    if (!mDataFiltTag.isEmpty()) {
                        String json = mDataFiltTag.get(0);
                        Gson gson = new Gson();
                        List<FilterNewDataBean.DataBean> userListBean = gson.fromJson(json, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        mCommoBottomFilterDialog.setData(userListBean);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> map, int count) {
                // The dialog's current options, including the selection state it keeps in them,
                // replace the cached JSON, so reopening the dialog shows the same choices.
                List<FilterNewDataBean.DataBean> data = mCommoBottomFilterDialog.getData();
                String s = new Gson().toJson(data);
                mDataFiltTag.clear();
                mDataFiltTag.add(s);
                // The badge shows the number the dialog reports, and it is hidden when nothing is
                // selected.
                if (map == null || map.size() == 0) {
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                } else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    binding.layoutFit.tvScreening.setText(count + "");
                }
                // The old filters are replaced as a whole rather than merged, so deselected keys
                // no longer reach the request.
                mSelectparam.clear();
                mSelectparam.putAll(map);
                curpage = 1;
                showLoading();
                getListWashPigSource(true);
            }
        });
        mCarWashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarWashBean.DataDTO.ListDTO item = mCarWashAdapter.getItem(position);
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                // The entry's detail link is passed as the "url" extra.
                intent.putExtra("url", item.getDetail_link());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request from the shared state. When isRefresh is true the response replaces the
     * list, and when it is false the response is appended. On any failure during load more,
     * curpage is lowered again so the next attempt asks for the same page: for example, a load
     * more raises curpage from 2 to 3, the request fails, and curpage goes back to 2.
     */
    public void getListWashPigSource(boolean isRefresh) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(curpage));
        param.put("location", mLoction);
        param.put("type", type);
        param.put("keyword", mSearchContent);
        param.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "wash/list", true, param, new GsonResponseHandler<CarWashBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                if (!isRefresh) {
                    curpage--;
                }
                // The header and footer are closed on both failure and success, whichever of them
                // is running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CarWashBean response) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (response.isSuccess()) {
                    showContent();
                    final List<CarWashBean.DataDTO.ListDTO> data = response.getData().getList();
                    // Updated on every successful response, so the load-more limit follows the
                    // latest total from the server.
                    count = response.getData().getCount();
                    if (isRefresh) {
                        // An empty first page shows the empty state and leaves the old entries in
                        // the adapter. An empty later page changes nothing.
                        if (data == null || data.size() == 0) {
                            showEmpty();
                            return;
                        } else {
                            mCarWashAdapter.setList(data);
                        }
                    } else {
                        if (data == null || data.size() == 0) {
                            return;
                        } else {
                            mCarWashAdapter.addData(data);
                        }
                    }
                } else {
                    // A response that reports failure is handled like a network failure: the page
                    // is rolled back and the failure state is shown.
                    if (!isRefresh) {
                        curpage--;
                    }
                    showFailure(response.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the filter options with no parameters. On success it replaces the cached JSON and
     * gives the list to the dialog. A failure only shows a toast, so the cache and the dialog keep
     * their earlier data.
     */
    public void getpigWashTag() {
        HashMap<String, Object> param = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "wash/pig/filter/list", true, param, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, FilterNewDataBean response) {
                if (response.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = response.getData();
                    mDataFiltTag.clear();
                    // Caching this JSON means later openings of the dialog start from these
                    // options until a selection in the dialog replaces them.
                    String t = new Gson().toJson(data);
                    mDataFiltTag.add(t);
                    mCommoBottomFilterDialog.setData(data);
                }
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry asks for the list again as a refresh from page 1, using the current keyword and
        // filters.
        curpage = 1;
        getListWashPigSource(true);
    }

}
