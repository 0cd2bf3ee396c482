/*
 * Lists blacklisted phone entries, 20 per page, from "supply/black/phone/list", optionally
 * filtered by a phone search string. The search box, pull-to-refresh and load-more all update the
 * shared page and mSearchContent fields and then call getBlackListData. That method shows a
 * loading dialog, sends the request, and replaces or appends adapter rows. Emptying the search
 * box, by typing or with the clear icon, drops the filter and reloads the unfiltered first page.
 */
package com.brilevik.shipper.ui.blacklist;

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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.BlackListAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.BlackListBean;
import com.brilevik.shipper.databinding.ActivityBlacklistBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;

public class BlacklistActivity extends BaseActivity {
    private ActivityBlacklistBinding binding;
    /**
     * One-based page for the next request. It is reset to 1 by a search, a cleared box or a
     * refresh, raised by load-more, and lowered again after a failed load.
     */
    private int page = 1;
    /**
     * Current phone filter. When it is empty, no "phone" parameter is sent and the list comes back
     * unfiltered.
     */
    private String mSearchContent = "";
    private BlackListAdapter blackListAdapter;


    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBlacklistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarTitle.setText("黑名单公示");

        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setHeaderHeight(60);
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(true);
        binding.smartRefresh.setDisableContentWhenRefresh(true);
        binding.smartRefresh.setDisableContentWhenLoading(true);
        binding.smartRefresh.setEnableAutoLoadMore(true);

        binding.blackListClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged below, which hides this icon and
                // reloads the unfiltered list, so this click needs no reload of its own.
                binding.searchBlacklistEt.setText("");
            }
        });

        //搜索键盘回车事件
        binding.searchBlacklistEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //完成事件处理
                    mSearchContent = binding.searchBlacklistEt.getText().toString().trim();
                    // Removes inner spaces as well, so a query typed as "138 0013" is sent as
                    // "1380013".
                    mSearchContent = mSearchContent.replace(" ", "");
                    // A blank query on the search key sends nothing and leaves the current rows
                    // and page as they are.
                    if (!TextUtils.isEmpty(mSearchContent)){
                        page = 1;
                        getBlackListData();
                        hideSoftKeyBoard(binding.searchBlacklistEt);
                    }
                    // Returns true for the search action even on blank input, marking the event as
                    // handled. Other actions return false and get the editor's default handling.
                    return true;
                }
                return false;
            }
        });

        //搜索文本监听事件
        binding.searchBlacklistEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the empty case sends a request. Typing characters just shows the clear
                // icon, and filtering waits for the keyboard's search action.
                if (TextUtils.isEmpty(editable.toString())){
                    binding.blackListClearImg.setVisibility(View.GONE);
                    mSearchContent = "";
                    page = 1;
                    getBlackListData();
                    hideSoftKeyBoard(binding.searchBlacklistEt);
                }else{
                    binding.blackListClearImg.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getBlackListData();
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getBlackListData();
            }
        });
        binding.blacklistList.setLayoutManager(new LinearLayoutManager(this));
        blackListAdapter = new BlackListAdapter(this);
        binding.blacklistList.setAdapter(blackListAdapter);
    }

    @Override
    protected void initData() throws Exception {
        // Starts from page 1 with no filter, so the first request replaces the adapter with the
        // unfiltered list.
        page = 1;
        mSearchContent = "";
        binding.searchBlacklistEt.setText("");
        getBlackListData();
    }

    private void getBlackListData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        // The phone filter goes out only when it is non-empty; otherwise the request carries just
        // page and limit.
        if (!Utils.isNullOrEmpty(mSearchContent)){
            params.put("phone", mSearchContent);
        }
        // Shown for every request, including refresh and load-more. Both callbacks dismiss it, so
        // each show has a matching dismiss.
        LoadingUtils.show(this, "");
        OkGoUtils.httpGetRequest(this, "supply/black/phone/list", true, params, new GsonResponseHandler<BlackListBean>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                LoadingUtils.dismiss();
                // Same rollback as load-more needs: a failed request for page 4 puts the counter
                // back to 3, so the next load-more asks for 4 again.
                if (page > 1) page--;
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, BlackListBean bean) {
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                LoadingUtils.dismiss();
                if (bean.isSuccess()){
                    // Page 1 replaces all rows, which makes a new search or a cleared filter show
                    // only the matching results. Later pages append.
                    if (page == 1){
                        blackListAdapter.setList(bean.getData().getData());
                    }else{
                        blackListAdapter.addData(bean.getData().getData());
                    }
                }else{
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Closes the keyboard using the view's window token. A null view is ignored.
     */
    private void hideSoftKeyBoard(View view) {
        if (view != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
