/*
 * Shows the shipper's published supply entries with paged loading, keyword search, pull-to-refresh
 * and per-row actions. The fields page and mSearchContent hold the query state. Every load path
 * first resets or advances page and then calls getList, which sends page, limit and keyword to
 * supply/list. The reply replaces the list on page 1 and is appended on later pages. A row can be
 * delisted through supply/modify/status after a confirm dialog, republished through
 * PublishGoodsActivity, or opened in the detail screen. initData and onRestart both clear the
 * search and reload from page 1.
 */
package com.brilevik.shipper.ui.publishRecord;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.PublishRecordAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.PublishBean;
import com.brilevik.shipper.bean.PublishListBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.databinding.ActivityPublishRecordBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.ui.supplysdetail.SupplysGoodsDetailActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;

/**
 * 已发布货源
 */
public class PublishRecordActivity extends BaseActivity {
    /**
     * Assigned in getViewBinding. Every other method reaches its views through this field, so they
     * rely on getViewBinding having run first.
     */
    private ActivityPublishRecordBinding binding;
    private PublishRecordAdapter publishRecordAdapter;
    /**
     * 1-based page sent to supply/list. It is reset to 1 for a fresh query, raised by load-more,
     * and lowered on failure when above 1. For example, if page 3 fails, page becomes 2, so the
     * next load-more asks for page 3 again.
     */
    private int page = 1;
    /**
     * Keyword with every space removed. When it is empty, getList sends no keyword parameter, so
     * the list is unfiltered.
     */
    private String mSearchContent = ""; //搜索内容

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityPublishRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        //设置字体
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/refresh.ttf");
        binding.loginTpmyTv.setTypeface(typeface);

        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("已发布货源");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });


        //刷新样式
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        // Loads more even when the rows don't fill the screen. It blocks touches on the content
        // while a refresh or load runs, so rows can't be tapped while the adapter data is being
        // replaced.
        binding.smartRefresh.setHeaderHeight(60f);
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(true);
        binding.smartRefresh.setDisableContentWhenRefresh(true);
        binding.smartRefresh.setDisableContentWhenLoading(true);
        binding.smartRefresh.setEnableAutoLoadMore(true);

        //查询
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the ends, then strips inner spaces. For example, " ab c " becomes "ab c",
                // then "abc". Other whitespace such as tabs inside the text is kept.
                mSearchContent = binding.edtSearch.getText().toString().trim();
                mSearchContent = mSearchContent.replace(" ", ""); //去除空格
                hideSoftKeyBoard(binding.edtSearch);
                // An empty keyword does nothing here. Clearing the field is handled by the
                // TextWatcher below, which reloads the unfiltered list.
                if (!TextUtils.isEmpty(mSearchContent)) {
                    page = 1;
                    getList();
                    hideSoftKeyBoard(binding.edtSearch);
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It is consumed by returning true
                // even when the keyword is empty, while other actions return false and keep their
                // default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.edtSearch.getText().toString().trim();
                    mSearchContent = mSearchContent.replace(" ", ""); //去除空格
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        page = 1;
                        getList();
                        hideSoftKeyBoard(binding.edtSearch);
                    }
                    return true;
                }
                return false;
            }
        });

        //当输入完成时，监听是否为空
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = s.toString();
                // Runs after every edit but reloads only when the field becomes empty. This
                // includes the programmatic setText("") in initData and onRestart.
                if (TextUtils.isEmpty(searchContent)) {
                    mSearchContent = "";
                    page = 1;
                    getList();
                    hideSoftKeyBoard(binding.edtSearch);
                }
            }
        });


        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 but keeps the current keyword.
                page = 1;
                getList();
            }
        });

        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request. The failure handler in getList rolls it
                // back.
                page++;
                getList();
            }
        });

        binding.rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        publishRecordAdapter = new PublishRecordAdapter(this);
        binding.rvRecordList.setAdapter(publishRecordAdapter);

        // Registers these three view ids so the child click listener below receives their clicks.
        publishRecordAdapter.addChildClickViewIds(R.id.ll_item_Off_shelf, R.id.ll_item_reset, R.id.publish_record_detail_ll);
        publishRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ll_item_Off_shelf) {
                    Utils.showCommonDialog(PublishRecordActivity.this, "下架该条货源信息，将不再对外展示",
                            "取  消", "确  定", new Utils.OnDialogClick() {

                                @Override
                                public void dialogInnerSure() {
                                    // On confirm, delists the row at the position captured when
                                    // the button was tapped.
                                    changeStatus(publishRecordAdapter.getData().get(position));
                                }

                                @Override
                                public void dialogInnerBack() {
                                }
                            });
                    // Logged when the delist button is tapped, whether or not the dialog is
                    // confirmed.
                    Utils.clickUploadUmeng(PublishRecordActivity.this, "publish_have_released_delis");
                } else if (view.getId() == R.id.ll_item_reset) {
                    Intent intent = new Intent(PublishRecordActivity.this, PublishGoodsActivity.class);
                    // The republish screen gets the id as a String under "publishId".
                    intent.putExtra("publishId", publishRecordAdapter.getData().get(position).getId() + "");
                    startActivity(intent);

                    Utils.clickUploadUmeng(PublishRecordActivity.this, "publish_have_released_retransmission");
                } else if (view.getId() == R.id.publish_record_detail_ll) {
                    // The detail reads the supply/list row under CONTENT; both beans read the same keys.
                    Gson gson = new Gson();
                    // Serializes the PublishBean to JSON and parses that as DataDTOx, copying
                    // every field whose JSON name matches. Fields PublishBean lacks stay at
                    // DataDTOx defaults.
                    SupplysGoodsDetailActivity.startActivtiy(PublishRecordActivity.this, gson.fromJson(gson.toJson(publishRecordAdapter.getData().get(position)), SupplyHomeListBean.DataDTO.DataDTOx.class));
                }
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // Resets the query state before the first load so the screen always opens on page 1
        // without a keyword.
        Utils.clickUploadUmeng(PublishRecordActivity.this, "publish_have_released");
        page = 1;
        mSearchContent = "";
        binding.edtSearch.setText("");

        getList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from another activity, such as the republish or detail
        // screen. Reloading page 1 with the search cleared shows changes made there.
        page = 1;
        mSearchContent = "";
        binding.edtSearch.setText("");

        getList();
    }

    private void getList() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends page and limit as strings. Limit is fixed at 20 rows per page.
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        if (!Utils.isNullOrEmpty(mSearchContent)) {
            params.put("keyword", mSearchContent);
        }
        // Both callbacks dismiss this dialog and stop the refresh and load-more animations, so
        // neither outcome leaves the spinner or the disabled content stuck.
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "supply/list", true, params, new GsonResponseHandler<PublishListBean>() {

            @Override
            public void onFailure(int statusCode, String responseBody) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                LoadingUtils.dismiss();
                // Undoes the load-more increment. Page 1 is never lowered, so page stays 1 or
                // more.
                if (page > 1) page--;
                showToast(responseBody);
            }

            @Override
            public void onSuccess(int statusCode, PublishListBean response) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                LoadingUtils.dismiss();
                // Page 1 replaces the whole list, dropping rows from an earlier keyword. Later
                // pages append to it.
                if (response.isSuccess()) {
                    if (page == 1) {
                        publishRecordAdapter.setList(response.getData().getData());
                    } else {
                        publishRecordAdapter.addData(response.getData().getData());
                    }
                } else {
                    // On a server-reported error, the list is left unchanged and the message is
                    // shown.
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * 货源下架
     */
    private void changeStatus(PublishBean bean) {
        // Takes the row's bean and sends its id with the delisted status. It does not refetch the
        // list.
        LoadingUtils.show(this, "");
        HashMap<String, Object> params = new HashMap<>();
        // Sends the delisted status 2. On success the item is set to 2 locally and the list is
        // redrawn without a refetch.
        params.put("id", String.valueOf(bean.getId()));
        params.put("status", "2");
        OkGoUtils.httpPostRequest(this, "supply/modify/status", true, params, new GsonResponseHandler<PublishListBean>() {
            @Override
            public void onFailure(int statusCode, String responseBody) {
                // A network failure only closes the dialog. No message is shown, and the row keeps
                // its old status.
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, PublishListBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    // bean is the adapter's own list element, so changing it in place is what the
                    // full redraw picks up.
                    bean.setStatus(2);
                    publishRecordAdapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKeyBoard(View view) {
        // The null check avoids reading a window token from a missing view. Flags 0 hides the
        // keyboard however it was opened.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
