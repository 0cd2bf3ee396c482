/*
 * Shows a paged, searchable and filterable list of car purchase listings from the "buyCar/getData"
 * endpoint, with pull-to-refresh and load-more. Every list request goes through
 * getListBuyCarSource, which builds its query from three pieces of shared state: the page counter
 * curpage, the keyword mSearchContent and the filter map mSelectparam. Search, clearing the box,
 * filter choices, pull-to-refresh and retry set curpage to 1 and replace the list, while load-more
 * advances curpage and appends. The EventBus handler also replaces the list but keeps curpage as
 * it is. Filter options come from a second request and are kept as a JSON snapshot so the dialog
 * can be refilled before each showing.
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
import com.brilevik.shipper.adapter.car.CarBuyAdapter;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.bean.CallBuyBean;
import com.brilevik.shipper.bean.FilterNewDataBean;
import com.brilevik.shipper.bean.event.CommenEvent;
import com.brilevik.shipper.databinding.FragmentCarBuyBinding;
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

public class CarBuyFragment extends BaseFragment {

    /**
     * Page number sent as "page". A failed append steps it back by one, so the next load-more asks
     * for the same page again.
     */
    private int curpage = 1;
    /**
     * Set from the last successful response. Load-more only sends a request while it is true.
     */
    private boolean nextPage = false;
    private FragmentCarBuyBinding binding;
    private CarBuyAdapter mCarBuyAdapter;
    private CommoBottomFilterDialog mCommoBottomFilterDialog;
    /**
     * Trimmed keyword sent as "key_words". An empty string means no keyword filter.
     */
    private String mSearchContent = "";
    /**
     * Filter choices from the dialog. They are merged into every list request after page and
     * key_words, so a matching key here would overwrite either of those.
     */
    private HashMap<String, Object> mSelectparam = new HashMap<>();
    // Holds the filter options as a JSON string (at most one entry)
    private List<String> mDataFiltTag = new ArrayList<>();


    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        binding = FragmentCarBuyBinding.inflate(getLayoutInflater(),container,false);
        return binding;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so handleEvent only receives events
        // between those two calls.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rvCarBuy);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setHeaderHeight(60);
        // Load-more stays off while the items don't fill the screen, so a short first page doesn't
        // trigger a request for page two.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The font file must exist under assets, or createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(typeface);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));

        mCarBuyAdapter = new CarBuyAdapter(requireActivity());
        binding.rvCarBuy.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvCarBuy.setAdapter(mCarBuyAdapter);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60);

    }

    @Override
    public void initData() {
        // initListener calls setOnItemClickListener on this dialog, so the dialog must exist by
        // then.
        mCommoBottomFilterDialog = CommoBottomFilterDialog.newInstance();
        binding.layoutFit.searchEt.setHint("请输入关键词搜索");
        // Starts the first list page and the filter-option request. They run independently, and
        // either may finish first.
        getListBuyCarSource(true);
        getbuyCarTag();
    }

    @Override
    public void initListener() {
        binding.layoutFit.llFit.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    // Until the filter-option request succeeds, the list is empty and the dialog
                    // opens with whatever data it already holds.
                    if (!mDataFiltTag.isEmpty()) {
                        String scretTag = mDataFiltTag.get(0);
                        // Deserializing builds new objects each time, so the dialog gets objects
                        // rebuilt from the last saved JSON rather than the ones it edited before.
                        List<FilterNewDataBean.DataBean> datas = new Gson().fromJson(scretTag, new TypeToken<List<FilterNewDataBean.DataBean>>(){}.getType());
                        mCommoBottomFilterDialog.setData(datas);
                    }
                    mCommoBottomFilterDialog.show(getChildFragmentManager(),"tag");
                } catch (Exception o) {
                    o.printStackTrace();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refreshLayout.finishRefresh(1000);
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                // Resetting to page 1 together with isClear true makes the response replace the
                // list instead of appending to it.
                curpage =1;
                getListBuyCarSource(true);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
                curpage++;
                // Only asks for more when the last response reported a next page. With isClear
                // false, a successful result appends.
                if (nextPage) {
                    getListBuyCarSource(false);
                }
            }
        });

        binding.layoutFit.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action. An empty box is ignored here, because clearing is
                // handled by the text watcher below.
                mSearchContent = binding.layoutFit.searchEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchContent)) {
                    curpage = 1;
                    getListBuyCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.searchEt);
                }
                // Returning true consumes the action, so the default handling doesn't also run.
                return true;
            }

        });

        binding.layoutFit.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                // Emptying the box, by typing or through ivClear, drops the keyword and reloads
                // page one. Any mSelectparam filters still apply.
                if (TextUtils.isEmpty(input)) {
                    binding.layoutFit.ivClear.setVisibility(View.GONE);
                    mSearchContent = "";
                    curpage = 1;
                    getListBuyCarSource(true);
                    Utils.hideSoftKeyBoard(requireActivity(), binding.layoutFit.ivClear);
                } else {
                    binding.layoutFit.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.layoutFit.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged above, which performs the reload.
                binding.layoutFit.searchEt.setText("");
            }
        });
        mCommoBottomFilterDialog.setOnItemClickListener(new CommoBottomFilterDialog.OnItemClickListener() {
            @Override
            public void itemClick(HashMap<String, String> message, int size) {
                // The dialog's current data, with the user's selections, is saved as JSON so the
                // next opening restores it.
                List<FilterNewDataBean.DataBean> listdata = mCommoBottomFilterDialog.getData();
                String stransder = new Gson().toJson(listdata);
                mDataFiltTag.clear();
                mDataFiltTag.add(stransder);
                if (message == null || message.size() == 0) {
                    binding.layoutFit.tvScreening.setVisibility(View.GONE);
                    binding.layoutFit.tvScreening.setText("");
                } else {
                    binding.layoutFit.tvScreening.setVisibility(View.VISIBLE);
                    // The badge shows the size argument; for example, size 3 shows "3". It is
                    // hidden when the message map is null or empty.
                    binding.layoutFit.tvScreening.setText("" + size);
                }
                // Cleared before copying, so filters removed in the dialog stop being sent.
                mSelectparam.clear();
                if (message != null) {
                    mSelectparam.putAll(message);
                }
                showLoading();
                curpage = 1;
                getListBuyCarSource(true);
            }
        });
        mCarBuyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                // Opens the item's detail link in the web view with page_type "2", the same value
                // handleEvent checks for.
                intent.putExtra("url", mCarBuyAdapter.getItem(position).getDetail_link());
                intent.putExtra("page_type", "2");
                startActivity(intent);
            }

        });
    }


    /**
     * Reads curpage, mSearchContent and mSelectparam at call time, so callers set those first.
     * isClear true replaces the adapter's list or shows the empty state. false appends, and leaves
     * the items unchanged when the page comes back empty.
     */
    public void  getListBuyCarSource(boolean isClear){
        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(curpage));
        params.put("key_words", mSearchContent);
        params.putAll(mSelectparam);
        OkGoUtils.httpGetRequest(requireActivity(), "buyCar/getData", true, params, new GsonResponseHandler<CallBuyBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("statusCode", error_msg);
                // Only an append rolls the page back. For example, load-more moves curpage from 2
                // to 3, the request fails, and curpage returns to 2, so the next load-more
                // requests page 3 again.
                if (!isClear) {
                    curpage--;
                }
                // Both indicators are closed on failure as well as on success, so neither spinner
                // is left running.
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                showFailure(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, CallBuyBean bean) {
                // Content is shown before isSuccess is checked. A false flag then switches to the
                // failure state.
                showContent();
                if (binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    List<CallBuyBean.DataDTO.DataDTOx> data = bean.getData().getData();
                    // Updated from every successful response, including reloads.
                    nextPage = bean.getData().isNextPage();
                    if (isClear) {
                        // Returns without calling setList, so the adapter keeps its previous
                        // items.
                        if (data == null || data.size() == 0) {
                            showEmpty();
                            return;
                        }
                        mCarBuyAdapter.setList(data);
                    } else {
                        if (data != null && data.size() != 0){
                            mCarBuyAdapter.addData(data);
                        }
                    }
                }else {
                    showFailure("网络异常");
                }

            }
        });
    }

    /**
     * Fetches filter options with no parameters. On success, the options fill the dialog and
     * replace the JSON snapshot, which discards any selections saved earlier.
     */
    public void getbuyCarTag() {
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.httpGetRequest(requireActivity(), "buyCar/filter/list", true, params, new GsonResponseHandler<FilterNewDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only a toast is shown. The list still loads, and the dialog keeps whatever data
                // it held.
                Utils.showToast(error_msg);
            }
            @Override
            public void onSuccess(int statusCode, FilterNewDataBean bean) {
                if (bean.isSuccess()) {
                    List<FilterNewDataBean.DataBean> data = bean.getData();
                    mDataFiltTag.clear();
                    String stransder = new Gson().toJson(data);
                    mDataFiltTag.add(stransder);
                    mCommoBottomFilterDialog.setData(data);
                }
            }
        });
    }

    @Subscribe
    public void handleEvent(CommenEvent event) {
        // Reloads with isClear true but doesn't reset curpage, so the page requested is whichever
        // one the counter last held.
        if (event.getPageType().equals("2")) {
            getListBuyCarSource(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // Retry always restarts from page one.
        curpage = 1;
        getListBuyCarSource(true);
    }
}
