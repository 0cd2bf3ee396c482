/*
 * Shows a paged, searchable list of exposure entries fetched by POSTing to "exposure/list".
 * initView builds the list, refresh header and footer, then initData checks a stored login flag:
 * if logged in it loads page 1 and wires every listener, otherwise it only shows a login dialog.
 * The fields curpage, max_page, mSearchContent and mType make up the request state shared by all
 * handlers. Refresh, search, clearing the search box and retry reset to page 1 and replace the
 * list. Load-more advances a page and appends, and a failed load-more steps the page back.
 */
package com.brilevik.shipper.ui.exposure;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.exposure.ExposureHomeAdapter;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.ExposureBean;
import com.brilevik.shipper.databinding.ActivityExposureBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.CheckDoubleClick;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.LinearItemDecoration;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

/**
 * 曝光台
 */
public class ExposureActivity extends BaseActivity {


    /**
     * Assigned in getViewBinding; initView and every listener read it, so they assume
     * getViewBinding has already run.
     */
    private ActivityExposureBinding binding;
    /**
     * One-based page sent as "page". Load-more raises it before requesting; refresh, search, clear
     * and retry reset it to 1; a failed or unsuccessful load-more lowers it again.
     */
    private int curpage = 1;
    /**
     * Last page count reported by a successful response, and 0 until then; load-more only sends a
     * request while curpage is at most this value.
     */
    private int max_page = 0;
    /**
     * Trimmed search text sent as "search" with every request; it is reset to empty when the
     * search box becomes empty.
     */
    private String mSearchContent = "";
    /**
     * Passed to the adapter and sent as "type"; nothing in this class changes it.
     */
    private String mType = "1";

    private ExposureHomeAdapter mExposureAdapter;
    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityExposureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onNewIntent(Intent intent){
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // first created the activity.
        super.onNewIntent(intent);
        setIntent(intent);
    }
    @Override
    protected void initView() throws Exception {
        setLoadSir(binding.refreshLayout);
        // Spacer height comes from the stored "statusbarhight" value, falling back to 75 when none
        // is saved.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.profession_exposure);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60f);

        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setText("举报记录");

        //不满一页不自动加载更多
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        mExposureAdapter = new ExposureHomeAdapter(this,mType);
        // Draws a 20f gap line between rows but none after the last row.
        LinearItemDecoration decoration = new LinearItemDecoration.Builder(this).setSpan(20f).setColorResource(R.color.color_grey_52).setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(decoration);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mExposureAdapter);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60f);
    }


    @Override
    protected void initData() throws Exception {

        // Listeners are wired only in this branch, so when not logged in no list loads and the
        // exit, search and item clicks have no handlers.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {//已登录
            //数据
            getListExposureSource(true);
            initlistener();
        } else {//未登录
            Utils.showLoginDialog(this, "登录后可查看更多信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    //登陆操作
                    loadAnimLoginActivity(ExposureActivity.this,2);
                }

                @Override
                public void dialogInnerBack() {
                    //返回操作
                }
            });
        }
    }


    private void initlistener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If MainActivity is still tracked by AppManager, finishing is enough to return to
                // it; otherwise it is started first so the user does not leave the app.
                if (AppManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    startActivity(new Intent(ExposureActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is asked to close after 1000 ms and, if still refreshing, right away,
                // before the new request is even sent.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                getListExposureSource(true);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed after 500 ms whether or not a request follows. curpage is
                // raised before the check: with max_page 3 and curpage 3 it becomes 4, no request
                // is sent, and it stays 4 until a reset.
                refreshLayout.finishLoadMore(500);
                ++curpage;
                if (curpage <= max_page) {
                    getListExposureSource(false);
                }

            }
        });
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索啊按钮时触发回调
                //关闭键盘

                mSearchContent = binding.searchEt.getText().toString().trim();
                // An empty query does nothing here; reloading the unfiltered list is left to the
                // TextWatcher. The action is consumed for every actionId.
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListExposureSource(true);
                    Utils.hideSoftKeyBoard(ExposureActivity.this, binding.searchEt);
                }
                return true;

            }
        });
        //搜索框的文本变化监听 ----  监听删除按钮
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires both when the user deletes the last character and when ivClear sets empty
                // text, reloading page 1 with no search text.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListExposureSource(true);
                    Utils.hideSoftKeyBoard(ExposureActivity.this, binding.ivClear);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        //删除框点击事件
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged above, which does the reload and
                // hides the clear icon.
                binding.searchEt.setText("");
            }
        });
        binding.dragButton.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(ExposureAddActivity.class);
            }
        });

        mExposureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Quick repeated taps are dropped so the detail screen is not opened twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The row's id is sent to the detail screen as a string, e.g. id 57 becomes "57".
                ExposureBean.DataDTO.DataDTOx entity = (ExposureBean.DataDTO.DataDTOx) mExposureAdapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra("type", "2");//2从曝光台进入
                intent.putExtra("id", "" + entity.getId());
                intent.setClass(ExposureActivity.this, ExposureDetailActivity.class);
                startActivity(intent);
            }
        });

        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(ExposurehistoryActivity.class);
            }
        });
    }

    /**
     * 曝光台列表
     */
    public void getListExposureSource(boolean isRefresh) {
        // All values are sent as strings, e.g. page "2", search "", type "1" for a second
        // unfiltered page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(curpage));
        map.put("search", mSearchContent);
        map.put("type", mType);

        OkGoUtils.httpPostRequest(this, "exposure/list", true, map, new GsonResponseHandler<ExposureBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // On a load-more failure the page goes back so the next load-more asks for it
                // again: curpage 3 fails, becomes 2, and the next scroll requests 3. Refresh
                // failures leave curpage at 1.
                if (!isRefresh && curpage > 1) {
                    curpage--;
                }
                // Both loaders are closed, since either a refresh or a load-more may have issued
                // this request.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Called for load-more failures too, not only for the first page.
                showFailure(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ExposureBean response) {
                // The content layout is shown before the response's own success flag is checked.
                showContent();
                //结束加载
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // When the response reports no success, the list and max_page stay unchanged and a
                // load-more steps curpage back, but the loaders are already closed and the content
                // layout is shown.
                if (response.isSuccess()) {
                    List<ExposureBean.DataDTO.DataDTOx> data = response.getData().getData();
                    // Updated on every successful response, so a search with fewer pages shrinks
                    // the load-more limit at once.
                    max_page = response.getData().getMax_page();

                    if (isRefresh) {
                        // On a refresh that returns no rows, setList is skipped, so the adapter
                        // keeps its previous rows while the empty state is shown.
                        if (data != null && data.size() != 0) {
                            mExposureAdapter.setList(data);
                        } else {
                            showEmpty();
                        }
                    } else {
                        // An empty load-more page adds nothing and leaves curpage at the page just
                        // requested.
                        if (data != null && data.size() != 0) {
                            mExposureAdapter.addData(data);
                        }
                    }
                } else if (!isRefresh && curpage > 1) {
                    curpage--;
                }
            }
        });
    }


    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry reloads page 1 and keeps the current search text.
        curpage = 1;
        getListExposureSource(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first ACTION_DOWN of a back press acts, using the same routing as the toolbar
        // exit button. Every back event returns true, so the default back handling never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if (AppManager.getInstance().existActivity(MainActivity.class)) {

                    finish();
                } else {
                    startActivity(new Intent(ExposureActivity.this, MainActivity.class));
                    this.finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
