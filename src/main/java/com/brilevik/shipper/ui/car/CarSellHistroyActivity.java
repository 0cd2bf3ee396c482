/*
 * Shows the user's own car-sale listings as a paged list, fetched from the carGoods/getData
 * endpoint with mine set to 1 and an optional keyword. Every load goes through
 * getListSellCarSource, and its isRefresh flag decides whether the returned page replaces the
 * adapter contents or is appended to them. Pull-to-refresh, a search action, clearing the search
 * box, a retry and a matching EventBus event all reset curpage to 1 and replace the list.
 * Load-more advances curpage and appends while curpage stays within max_page. curpage, max_page
 * and mSearchContent are shared between these handlers and the response callbacks.
 */
package com.brilevik.shipper.ui.car;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarSellAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.CarSellBean;
import com.brilevik.shipper.bean.event.CommenEvent;
import com.brilevik.shipper.databinding.ActivityCarSellHistroyBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarSellHistroyActivity extends BaseActivity {
    private ActivityCarSellHistroyBinding binding;
    /**
     * Page the next request asks for; each handler sets it before calling getListSellCarSource,
     * and a failed load-more rolls it back.
     */
    private int curpage = 1;
    /**
     * Last page number reported by the most recent successful response; it stays 0 until one
     * arrives, so load-more requests nothing before then.
     */
    private int max_page;
    private CarSellAdapter mCarSellAdapter;
    /**
     * Sent as key_words on every request; it changes only on a search action with non-empty text
     * or when the box is emptied, so typing alone does not alter what a reload fetches.
     */
    private String mSearchContent = "";
    @Override
    protected ViewBinding getViewBinding() {
        // The binding set here is read by every later method, so this must run before initView.
        binding = ActivityCarSellHistroyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Registered here and unregistered in onDestroy, so handleEvent receives CommenEvent posts
        // in between.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarSell);
        //状态栏高度
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_histroy);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more stays off while the loaded items don't fill the list, and the list ignores
        // touches during refresh and load-more.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/refresh.ttf");
        binding.searcheInclude.llFit.setVisibility(View.GONE);
        binding.newMineSlognTv.setTypeface(typeFace);
        binding.newMineSlognTv.setTextColor(getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
        binding.searcheInclude.searchEt.setHint("请输入关键词搜索");
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);
    }

    @Override
    protected void initData() throws Exception {
        mCarSellAdapter = new CarSellAdapter(this);
        binding.rvCarSell.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarSell.setAdapter(mCarSellAdapter);
        // Initial load asks for page 1 as a replacing load, with an empty keyword.
        getListSellCarSource(curpage, true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header animation right away; the response handlers also close it if
                // it is still running.
                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                curpage = 1;
                getListSellCarSource(curpage, true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
                // The counter moves before the bound check: curpage 3 with max_page 3 becomes 4,
                // and since 4 > 3 no request goes out.
                curpage += 1;
                if (curpage > max_page) {
                    return;
                }
                getListSellCarSource(curpage, false);
            }
        });

        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCarSellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(CarSellHistroyActivity.this, WebViewActivity.class);
                // Opens the tapped item's detail link in WebViewActivity with page_type "1".
                intent.putExtra("url", mCarSellAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type", "1");
                startActivity(intent);
            }
        });
        binding.searcheInclude.ivClear.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Emptying the box fires afterTextChanged below, which hides this button and
                // reloads the unfiltered list.
                binding.searcheInclude.searchEt.setText("");
            }
        });
        binding.searcheInclude.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input starts no search, but returning true still
                    // consumes the action.
                    mSearchContent = binding.searcheInclude.searchEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        curpage = 1;
                        getListSellCarSource(curpage, true);
                        Utils.hideSoftKeyBoard(CarSellHistroyActivity.this, binding.searcheInclude.searchEt);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.searcheInclude.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including setText("") from the clear button; only an empty
                // box triggers the reload, so deleting the keyword by hand also restores the full
                // list.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.searcheInclude.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListSellCarSource(curpage, true);
                    Utils.hideSoftKeyBoard(CarSellHistroyActivity.this, binding.searcheInclude.searchEt);
                } else {
                    binding.searcheInclude.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the query from page and mSearchContent and sends it through OkGoUtils. isRefresh says
     * whether the result replaces the list (refresh, search, retry) or extends it (load-more).
     * Both callbacks also close whichever refresh or load-more animation is still running.
     */
    public void getListSellCarSource(int page, boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("key_words", mSearchContent);
        params.put("mine", "1");

        OkGoUtils.httpGetRequest(this, "carGoods/getData", true, params, new GsonResponseHandler<CarSellBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // Undoes the advance made by load-more so the next pull asks for the same page
                // again: a failed page 2 leaves curpage at 1, and the next load-more requests 2.
                // The curpage == page check leaves the counter alone if another load has changed
                // it since.
                if (!isRefresh && curpage == page) {
                    curpage = page - 1;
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
            public void onSuccess(int statusCode, CarSellBean object) {
                // The content view is restored before the success flag is checked; when
                // isSuccess() is false, nothing else changes.
                showContent();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (object.isSuccess()) {
                    List<CarSellBean.DataDTO.DataDTOx> dataDTOS = object.getData().getData();
                    // Updated from every successful page, so later load-more bounds follow the
                    // server's latest count.
                    max_page = object.getData().getMax_page();
                    if (isRefresh) {
                        // An empty first page shows the empty state; an empty appended page is
                        // ignored and the current items stay.
                        if (dataDTOS == null || dataDTOS.size() == 0) {
                            showEmpty();
                            return;
                        }
                        mCarSellAdapter.setList(dataDTOS);
                    } else {
                        if (dataDTOS == null || dataDTOS.size() == 0) {
                            return;
                        }
                        mCarSellAdapter.addData(dataDTOS);
                    }
                }
            }
        });
    }

    @Subscribe
    public void handleEvent(CommenEvent commenEvent) {
        // Only events whose page type is "1" reload from page 1; all others are ignored.
        if (commenEvent.getPageType().equals("1")) {

            curpage = 1;
            getListSellCarSource(curpage, true);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retries from page 1, as a replacing load.
        curpage = 1;
        getListSellCarSource(curpage, true);
    }
}
