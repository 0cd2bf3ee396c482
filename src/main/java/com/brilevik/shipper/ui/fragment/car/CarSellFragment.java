/*
 * Shows a paged list of cars for sale from "carGoods/getData", with keyword search, a bottom
 * filter dialog, pull-to-refresh, load-more and a click-through to a web detail page. Every list
 * request is built from shared state: curpage, mSearchContent and mSelectparam. Refresh, search,
 * filter, event and retry paths all reset curpage to 1, and load-more advances it. Filter options
 * come once from "carGoods/filter/list". They are kept as a single JSON snapshot in mDataFiltTag,
 * which is rewritten after each filter choice and parsed again whenever the dialog is opened.
 * initListener uses the dialog created in initData, so initData must have run first.
 */
package com.brilevik.shipper.ui.fragment.car;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.brilevik.shipper.adapter.car.CarSellAdapter;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.bean.CarSellBean;
import com.brilevik.shipper.bean.FilterNewDataBean;
import com.brilevik.shipper.bean.event.CommenEvent;
import com.brilevik.shipper.databinding.FragmentCarSellBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车辆出售
 */
public class CarSellFragment extends BaseFragment {
    private FragmentCarSellBinding binding;

    private CarSellAdapter mCarSellAdapter;

    /**
     * One-based page number sent as "page". Load-more raises it before requesting, and a failed
     * append lowers it again, so at page 2 a failed load-more goes to 3 and then back to 2.
     */
    private int curpage = 1;
    /**
     * Copied from the last successful response. It starts false, so load-more sends nothing until
     * one page has loaded and reported more data.
     */
    private boolean nextPage = false;

    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Sent as "key_words" on every list request. An empty string is sent when no keyword is
     * active.
     */
    private String mSearchContent = "";  // 输入搜索关键字
    /**
     * Holds the filter keys from the dialog's last confirmed choice. They are merged after "page"
     * and "key_words", so a filter key with either name would overwrite that value.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();

    // 车辆筛选条件，
    private List<String> mDataFiltTag = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        // Stores the binding in the field as well as returning it, because the listeners and
        // network callbacks below reach the views through it.
        return binding = FragmentCarSellBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initView() {
        // Paired with the guarded unregister in onDestroy. This registration is what lets
        // handleEvent receive CommenEvent posts.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarSell);
        //开启头部刷新
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        //设置列表底部自动加载更多显示内容不满
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //开启列表底部自动加载更多
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // The font is loaded from the app assets each time initView runs. createFromAsset fails if
        // "fonts/refresh.ttf" is missing.
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        // 适配器
        mCarSellAdapter = new CarSellAdapter(requireActivity());
        binding.rvCarSell.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCarSell.setAdapter(mCarSellAdapter);
        //设置 Footer
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);
    }

    @Override
    public void initData() {
        mCommoBottomFilterDialog = new CommoBottomFilterDialog();
        getListSellCarSource(true);
        getCarGoodsTag();
    }

    @Override
    public void initListener() {
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The call with a delay is followed by an immediate finishRefresh while the layout
                // still reports refreshing, so the header closes without waiting for either the
                // delay or the request.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                getListSellCarSource(true);
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the footer animation after 500 ms, whether or not a request is sent or has
                // returned.
                refreshLayout.finishLoadMore(500);
                curpage++;
                if (nextPage) {
                    getListSellCarSource(false);
                }
            }
        });

        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Log.e("CarSellFragment", mDataFiltTag.toString());
                try {
                    // mDataFiltTag is empty until the filter list has loaded. In that case the
                    // dialog opens without data being set here.
                    if (!mDataFiltTag.isEmpty()) {
                        String tip = mDataFiltTag.get(0);
                        // The stored JSON is parsed into new DataBean objects for the dialog. It
                        // holds either the server's filter list or the dialog's data as of the
                        // last confirmation.
                        List<FilterNewDataBean.DataBean> integerHashMap = new Gson().fromJson(tip, new TypeToken<List<FilterNewDataBean.DataBean>>() {
                        }.getType());
                        mCommoBottomFilterDialog.setData(integerHashMap);
                    }
                    // Parsing and showing share one try block, so a parse failure skips show and
                    // the dialog does not open.
                    mCommoBottomFilterDialog.show(getChildFragmentManager(), "tag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only a non-empty trimmed keyword starts a search. The listener returns true for
                // every action, so an empty keyword is consumed without any reload.
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListSellCarSource(true);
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
                // Reached both when the user deletes all text and when ivClear sets the text to
                // "". In both cases the keyword is dropped and page 1 reloads with only the
                // filters applied.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListSellCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clears the text. The reload happens in afterTextChanged above.
                binding.layoutFit.searchEt.setText("");
            }
        });

        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> hashMap, int count) {
                // Snapshots the dialog's current data as JSON, replacing the single cached entry,
                // so the next open starts from this confirmed state.
                List<FilterNewDataBean.DataBean> mList = mCommoBottomFilterDialog.getData();
                String mStr = new Gson().toJson(mList);
                mDataFiltTag.clear();
                mDataFiltTag.add(mStr);
                // The badge shows the count passed in, for example "3", whenever at least one
                // filter key was chosen. Otherwise it is hidden and blanked.
                if (hashMap == null || hashMap.size() == 0) {
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                } else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    binding.layoutFit.tvScreening.setText("" + count);
                }
                // The new choice replaces the old filters instead of being merged with them. A
                // null map leaves no filters at all.
                mSelectparam.clear();
                if (hashMap != null) {
                    mSelectparam.putAll(hashMap);
                }
                showLoading();
                curpage = 1;
                getListSellCarSource(true);
            }
        });

        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                // Opens the tapped row's detail_link in WebViewActivity with page_type "1". The
                // adapter items are cast to DataDTOx.
                intent.putExtra("url", ((CarSellBean.DataDTO.DataDTOx) mCarSellAdapter.getItem(position)).getDetail_link());
                intent.putExtra("page_type", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * Requests page curpage with the current keyword and filters. When first is true, the result
     * replaces the list, or shows the empty state if it has no rows. When first is false, the
     * result is appended.
     */
    public void getListSellCarSource(boolean first) {
        HashMap<String, Object> input = new HashMap<>();
        input.put("page", String.valueOf(curpage));
        input.put("key_words", mSearchContent);
        input.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "carGoods/getData",
                true, input, new GsonResponseHandler<CarSellBean>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        Log.e("statusCode", msg);
                        // Undoes the load-more increment, so the same page is asked for again next
                        // time. First-page requests leave curpage unchanged.
                        if (!first) {
                            curpage--;
                        }
                        // Both indicators are checked because this request may come from a
                        // pull-to-refresh or from a load-more.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        showFailure(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, CarSellBean listDocBean) {
                        showContent();
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // A response that arrives but is not successful shows a fixed
                        // network-error message. The adapter and nextPage are left unchanged.
                        if (listDocBean.isSuccess()) {
                            List<CarSellBean.DataDTO.DataDTOx> mList = listDocBean.getData().getData();
                            // Set before the empty checks, so an empty page still updates whether
                            // load-more may request again.
                            nextPage = listDocBean.getData().isNextPage();
                            if (first) {
                                // An empty first page shows the empty state without calling
                                // setList, so the adapter is not cleared here.
                                if (mList == null || mList.size() == 0) {
                                    showEmpty();
                                    return;
                                }
                                mCarSellAdapter.setList(mList);
                            } else {
                                // An empty appended page is ignored. curpage stays advanced, and
                                // nextPage has already been updated from this response.
                                if (mList == null || mList.size() == 0) {
                                    return;
                                }
                                mCarSellAdapter.addData(mList);
                            }
                        } else {
                            showFailure("网络异常");
                        }
                    }
                });
    }

    /*
     *   车辆筛选条件列表。
     * */
    public void getCarGoodsTag() {
        // The filter list request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "carGoods/filter/list", true,
                params, new GsonResponseHandler<FilterNewDataBean>() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        // On failure only a toast is shown. mDataFiltTag stays as it was, empty on
                        // the first load.
                        Utils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, FilterNewDataBean baseBeanData) {
                        if (baseBeanData.isSuccess()) {
                            List<FilterNewDataBean.DataBean> mList = baseBeanData.getData();
                            // Keeps the cache at exactly one entry: the server list as JSON, also
                            // handed straight to the dialog.
                            mDataFiltTag.clear();
                            String mStr = new Gson().toJson(mList);
                            mDataFiltTag.add(mStr);
                            mCommoBottomFilterDialog.setData(mList);
                        }
                    }
                });
    }

    /*
     * Event 事件
     * */

    @Subscribe
    public void handleEvent(CommenEvent event) {
        // Only events whose page type is "1" reload this list. Each one restarts from page 1.
        if (event.getPageType().equals("1")) {
            curpage = 1;
            getListSellCarSource(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets onDestroy run safely even when the fragment is not registered.
        if (EventBus.getDefault().isRegistered(CarSellFragment.this)) {
            EventBus.getDefault().unregister(CarSellFragment.this);
        }
    }

    // 重试
    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Reloads from page 1 with the current keyword and filters.
        curpage = 1;
        getListSellCarSource(true);
    }
}
