/*
 * Shows the user's membership payment records as a paged list with pull-to-refresh and load-more,
 * 20 records per request. The page field is shared by both gestures: refresh sets it to 1,
 * load-more adds 1, and getPaymentRecordData sends it. Each request copies the page it asked for
 * into requestPage, so its callbacks can tell whether page has moved since and then drop the
 * result or roll page back.
 */
package com.brilevik.shipper.ui.member;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.PaymentRecordAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.PaymentRecordBean;
import com.brilevik.shipper.databinding.ActivityPaymentRecordBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentRecordActivity extends BaseActivity {

    private ActivityPaymentRecordBinding binding;
    /**
     * 1-based number of the newest requested page; after a failed load-more it is stepped back so
     * the next load-more asks for the same page again.
     */
    private int page = 1;
    private PaymentRecordAdapter paymentRecordAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPaymentRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("会员支付记录");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60.0F);
        // Load-more is allowed even when the list does not fill the screen, auto load-more fires
        // near the end of the list, and the content is blocked while a refresh or load runs.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.supplyPaymentrecordList.setLayoutManager(new LinearLayoutManager(this));
        paymentRecordAdapter = new PaymentRecordAdapter(this);
        binding.supplyPaymentrecordList.setAdapter(paymentRecordAdapter);
    }

    @Override
    protected void initData() throws Exception {
        page = 1;
        getPaymentRecordData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPaymentRecordData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getPaymentRecordData();
            }
        });
    }

    private void getPaymentRecordData() {
        HashMap<String, Object> params = new HashMap<>();
        // Captured before the call because page can change while the request is in flight, for
        // example by a refresh during a load-more.
        final int requestPage = page;
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        OkGoUtils.httpGetRequest(PaymentRecordActivity.this, "indent/log", true, params, new GsonResponseHandler<PaymentRecordBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
                // If page has moved on since this request, the failure is only shown as a toast
                // and page is left alone.
                if (requestPage != page) {
                    return;
                }
                // Example: load-more raised page from 2 to 3 and page 3 failed, so page goes back
                // to 2; page 1 is never lowered.
                if (page > 1) {
                    page -= 1;
                }
                finishRefreshState();
            }

            @Override
            public void onSuccess(int statusCode, PaymentRecordBean response) {
                LoadingUtils.dismiss();
                // Example: page was 3 for a pending load-more and the user then refreshed, so page
                // is 1; the page-3 response has requestPage 3, greater than 1, and is dropped so
                // its rows are not appended after the fresh first page.
                if (requestPage > page) {
                    return;
                }
                // The spinner is stopped before isSuccess is checked, so it ends even when the
                // server reports a failure.
                finishRefreshState();
                if (response.isSuccess()) {
                    // Page 1 replaces the adapter contents. Later pages are appended. An empty
                    // first page shows the empty view and clears the adapter.
                    if (requestPage == 1) {
                        if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                            paymentRecordAdapter.setList(response.getData().getData());
                            binding.emptyLl.setVisibility(View.GONE);
                        } else {
                            paymentRecordAdapter.setList(new ArrayList<>());
                            binding.emptyLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.emptyLl.setVisibility(View.GONE);
                        paymentRecordAdapter.addData(response.getData().getData());
                    }
                }
            }
        });
    }

    /**
     * Both callbacks call this to stop whichever indicator is running, since one request method
     * serves both refresh and load-more.
     */
    private void finishRefreshState() {
        // These calls run when the response for the current page arrives.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh(); // 刷新完成关闭刷新
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore(); // 加载更多完成关闭加载更多
        }
    }
}
