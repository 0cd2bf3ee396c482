/*
 * Shows a paged list of exposure records fetched from "exposure/list" with type "2".
 * Pull-to-refresh reloads page 1 and replaces the list, and load-more requests the next page and
 * appends it. The listeners and the response callback share curpage and max_page: the listeners
 * set curpage before each request, and each successful response updates max_page. A failed or
 * rejected load-more steps curpage back. Tapping a row opens ExposureDetailActivity with type "1"
 * and the row's id.
 */
package com.brilevik.shipper.ui.exposure;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.exposure.ExposureAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.ExposureBean;
import com.brilevik.shipper.databinding.ActivityExposurehistoryBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CheckDoubleClick;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

/**
 * 历史发布的曝光记录 ExposureDetailActivity
 */
public class ExposurehistoryActivity extends BaseActivity {

    /**
     * Set in getViewBinding and used by initView, the listeners and every response callback, so
     * getViewBinding must run before any of them.
     */
    private ActivityExposurehistoryBinding binding;

    /**
     * Created in initView and used by initlistener, so initView must run before initData.
     */
    private ExposureAdapter mExposureAdapter;
    //默认当前页为第一页
    private int curpage = 1;
    //max_page 最大页数
    private int max_page = 0;
    /**
     * Sent as "type" in every list request and also given to the adapter.
     */
    private String mType = "2";

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityExposurehistoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        setLoadSir(binding.refreshLayout);
        // The status bar spacer takes its height from the stored "statusbarhight" value, or 75
        // when none is stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.exposure_history);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);// dp
        // Load-more does not fire when the rows do not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        mExposureAdapter = new ExposureAdapter(this, mType);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mExposureAdapter);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);// dp

    }

    @Override
    protected void initData() throws Exception {
        // Listeners are attached before the first fetch, and initlistener needs the adapter that
        // initView created.
        initlistener();
        // The first load runs as a refresh, so it replaces the list or shows the empty state.
        getListExposureSource(true);
    }

    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // Resetting to page 1 before the request makes it send page "1", and isRefresh
                // true makes the response replace the rows.
                curpage = 1;
                getListExposureSource(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed after 500 ms whether or not a request is sent
                // below.
                refreshLayout.finishLoadMore(500);
                curpage = curpage + 1;
                // curpage is advanced before the check, and a request goes out only while it stays
                // within max_page. For example, with max_page 3 and curpage 3, curpage becomes 4
                // and nothing is sent. While max_page is still 0 no load-more request is sent.
                if (curpage <= max_page) {
                    getListExposureSource(false);
                }
            }
        });

        mExposureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Each row is cast to DataDTOx, and its id is turned into text by string
                // concatenation for the extra.
                ExposureBean.DataDTO.DataDTOx dataBeanx = (ExposureBean.DataDTO.DataDTOx) mExposureAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("type", "1");
                intent.putExtra("id", dataBeanx.getId() + "");
                intent.setClass(ExposurehistoryActivity.this, ExposureDetailActivity.class);
                startActivity(intent);

            }
        });

    }

    /**
     * 获取曝光源
     */
    public void getListExposureSource(final boolean isRefresh) {
        HashMap<String, Object> xtModel = new HashMap<String, Object>();
        // The page is read from curpage when the request is built, so callers set curpage first.
        xtModel.put("page", String.valueOf(curpage));
        xtModel.put("type", mType);
        OkGoUtils.httpPostRequest(ExposurehistoryActivity.this, "exposure/list", true, xtModel, new GsonResponseHandler<ExposureBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // A failed load-more steps the page back, so the next load-more asks for the same
                // page again. For example, curpage 3 fails and becomes 2, and the next load-more
                // requests 3.
                if (!isRefresh && curpage > 1) {
                    curpage--;
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ExposureBean dataBean) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (dataBean.isSuccess()) {
                    showContent();
                    List<ExposureBean.DataDTO.DataDTOx> listData = dataBean.getData().getData();
                    // Updated on every successful response. onLoadMore compares against it.
                    max_page = dataBean.getData().getMax_page();
                    if (isRefresh) {
                        // An empty first page shows the empty state and returns before setList, so
                        // the adapter keeps whatever rows it already held.
                        if (listData == null || listData.size() == 0) {
                            showEmpty();
                            return;
                        }
                        mExposureAdapter.setList(listData);
                    } else {
                        // An empty later page leaves the list as it is, and curpage stays
                        // advanced.
                        if (listData == null || listData.size() == 0) {
                            return;
                        } else {
                            mExposureAdapter.addData(listData);
                        }

                    }
                } else {
                    // A response that is not a success is rolled back the same way as a network
                    // failure.
                    if (!isRefresh && curpage > 1) {
                        curpage--;
                    }
                    showFailure("网络错误");
                }
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry reloads from page 1, the same as pull-to-refresh.
        curpage = 1;
        getListExposureSource(true);
    }
}
