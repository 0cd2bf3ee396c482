/*
 * Shows a paged news list, 20 items per page, fetched from "index/animal/news/list" inside a
 * pull-to-refresh layout. initView sets up the toolbar, refresh layout and adapter. initData sends
 * the first request and wires the pull and load-more gestures. Both gestures adjust the shared
 * page counter and then call getAnimalNews, whose handler replaces or appends rows and closes the
 * running animation.
 */
package com.brilevik.shipper.ui.animalnews;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.IndustryInformationAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.IndustryInformationBean;
import com.brilevik.shipper.databinding.ActivityAnimalNewsBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;

public class AnimalNewsActivity extends BaseActivity {
    /**
     * One-based page sent with each request. Refresh resets it to 1, load-more raises it before
     * requesting, and a failed load lowers it again.
     */
    private int page = 1;
    /**
     * Assigned in getViewBinding. initView, initData and the response handlers all dereference it,
     * so they rely on that call having run first.
     */
    private ActivityAnimalNewsBinding binding;
    private IndustryInformationAdapter industryInformationAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityAnimalNewsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("牧业资讯");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setHeaderHeight(60);
        // Load-more stays available even when page 1 does not fill the screen. The list is locked
        // while either animation runs, until the handler finishes it.
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(true);
        binding.smartRefresh.setDisableContentWhenRefresh(true);
        binding.smartRefresh.setDisableContentWhenLoading(true);
        binding.smartRefresh.setEnableAutoLoadMore(true);
        binding.rvAnimalList.setLayoutManager(new LinearLayoutManager(this));
        industryInformationAdapter = new IndustryInformationAdapter(this);
        binding.rvAnimalList.setAdapter(industryInformationAdapter);
    }

    @Override
    protected void initData() throws Exception {
        getAnimalNews();

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAnimalNews();
            }
        });

        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call so the request asks for the next page: with pages 1 and 2
                // shown, this sends page 3.
                page++;
                getAnimalNews();
            }
        });
    }

//    获取牧业资讯列表
    private void getAnimalNews(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        OkGoUtils.httpGetRequest(this, "index/animal/news/list", true, params, new GsonResponseHandler<IndustryInformationBean>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // Undoes the load-more increment so a retry asks for the same page: a failed page
                // 3 leaves page at 2, and the next load-more sends 3 again. Page never drops below
                // 1.
                if (page > 1) {
                    page--;
                }
                showToast(errorMessage);
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, IndustryInformationBean bean) {
                if (bean.isSuccess()){
                    // Page 1 covers both the first load and pull-to-refresh and replaces every
                    // row. Higher pages append after the rows already shown.
                    if (page == 1){
                        industryInformationAdapter.setList(bean.getData().getData());
                    }else{
                        industryInformationAdapter.addData(bean.getData().getData());
                    }
                }else{
                    showToast(bean.getMsg());
                }
                // Both finish calls run because one handler serves both gestures; without them the
                // running animation and the content lock would not end.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }
}
