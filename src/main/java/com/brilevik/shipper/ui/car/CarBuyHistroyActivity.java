/*
 * Shows the current user's own car-buying posts as a paged list that supports pull-to-refresh,
 * load-more and keyword search. Refresh, search, clearing the search, retry, and a CommenEvent
 * whose page type is "2" all reset curpage to 1 and call getListBuyCarSource with isRefresh true,
 * which replaces the adapter's list. Load-more increments curpage and appends instead. curpage,
 * max_page and mSearchContent are shared between these listeners and the request callbacks, so
 * every request is sent with whatever search text was last committed.
 */
package com.brilevik.shipper.ui.car;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.car.CarBuyAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.CallBuyBean;
import com.brilevik.shipper.bean.event.CommenEvent;
import com.brilevik.shipper.databinding.ActivityCarBuyHistroyBinding;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarBuyHistroyActivity extends BaseActivity {
    private ActivityCarBuyHistroyBinding binding;
    /**
     * 1-based page number of the last page requested; the failure callback rolls it back when a
     * load-more request fails.
     */
    private int curpage = 1;
    private CarBuyAdapter mCarBuyAdapter;
    /**
     * Keyword sent with every request; it only changes on an IME search action with non-empty text
     * or when the field is emptied, not on each keystroke.
     */
    private String mSearchContent = "";
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so
     * load-more before that point stops at the curpage > max_page check.
     */
    private int max_page;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCarBuyHistroyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Registering here pairs with the unregister in onDestroy, which is what lets handleEvent
        // receive CommenEvent posts while this screen exists.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarBuy);

        // Pads the status bar area with a stored height, using 75 when nothing has been stored
        // under that key.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_histroy);
        binding.searcheInclude.llFit.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setHeaderHeight(60);
        binding.searcheInclude.searchEt.setHint("请输入关键词搜索");
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a page-2 request.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(this));
        binding.refreshLayout.setFooterHeight(60);
        // The adapter is created here because initData attaches its click listener and the first
        // request fills it, so initView must run before initData.
        mCarBuyAdapter = new CarBuyAdapter(this);


        binding.rvCarBuy.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCarBuy.setAdapter(mCarBuyAdapter);
    }

    @Override
    protected void initData() throws Exception {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                // The header is closed right away as well as on the 1000 ms timer, so the
                // indicator does not stay up while the request runs.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                curpage = 1;
                getListBuyCarSource(curpage, true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(500);
                // Increments before the bound check, so after the last page curpage is left one
                // past max_page. Example: max_page 3 and curpage 3 gives curpage 4, the method
                // returns, and no request is sent.
                curpage++;
                if (curpage > max_page) {
                    return;
                }
                getListBuyCarSource(curpage, false);
            }
        });
        binding.searcheInclude.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. With empty text it still returns
                // true, which consumes the action and sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.searcheInclude.searchEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        curpage = 1;
                        getListBuyCarSource(curpage, true);
                        Utils.hideSoftKeyBoard(CarBuyHistroyActivity.this, binding.searcheInclude.searchEt);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.searcheInclude.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field reloads the unfiltered list from page 1. Both clearing with
                // ivClear and deleting the last character by hand reach this branch.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.searcheInclude.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListBuyCarSource(curpage, true);
                    Utils.hideSoftKeyBoard(CarBuyHistroyActivity.this, binding.searcheInclude.searchEt);
                } else {
                    binding.searcheInclude.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(CarBuyHistroyActivity.this, WebViewActivity.class);
                // Opens the tapped post's detail link in the web view, using the same page type
                // "2" that handleEvent listens for.
                intent.putExtra("url", mCarBuyAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type", "2");
                startActivity(intent);
            }
        });

        binding.searcheInclude.ivClear.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                binding.searcheInclude.searchEt.setText("");
            }
        });
        // The first load uses curpage's initial value of 1 with an empty keyword.
        getListBuyCarSource(curpage, true);
    }

    @Subscribe
    public void handleEvent(CommenEvent event) {
        String pageType = event.getPageType();
        // Only events with page type "2" reload the list; any other page type is ignored.
        if (pageType.equals("2")) {
            curpage = 1;
            getListBuyCarSource(1, true);
        }
    }

    /**
     * Fetches one page of the user's posts ("mine" set to "1") filtered by mSearchContent. When
     * isRefresh is true it replaces the adapter's list, otherwise it appends to it.
     */
    public void getListBuyCarSource(int page, boolean isRefresh) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", String.valueOf(page));
        data.put("mine", "1");
        data.put("key_words", mSearchContent);
        OkGoUtils.httpGetRequest(this, "buyCar/getData", true, data, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Log.e("statusCode", errorMessage);
                // Rolls the counter back only when a load-more request fails and no later request
                // has moved curpage since. Example: page 3 fails, curpage drops to 2, and the next
                // load-more asks for page 3 again.
                if (!isRefresh && page == curpage) curpage--;
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                showFailure(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, CallBuyBean response) {
                // The content view is restored before response.isSuccess() is checked, so an
                // unsuccessful response leaves the old list visible and unchanged.
                showContent();
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                if (response.isSuccess()) {
                    List<CallBuyBean.DataDTO.DataDTOx> dateBeans = response.getData().getData();
                    CallBuyBean.DataDTO data = response.getData();
                    max_page = data.getMax_page();
                    if (isRefresh) {
                        // An empty first page switches to the empty state and returns before
                        // setList, so the adapter keeps its previous rows behind that state.
                        if (dateBeans == null || dateBeans.size() == 0) {
                            showEmpty();
                            return;
                        } else {
                            mCarBuyAdapter.setList(dateBeans);
                        }
                    } else {
                        // An empty appended page is ignored, leaving the loaded rows as they are.
                        if (dateBeans == null || dateBeans.size() == 0) return;
                        mCarBuyAdapter.addData(dateBeans);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Restarts at page 1, replacing the list rather than appending.
        curpage = 1;
        getListBuyCarSource(curpage, true);
    }
}
