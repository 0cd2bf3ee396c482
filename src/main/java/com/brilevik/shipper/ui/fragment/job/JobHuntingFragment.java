/*
 * Shows one paged job list whose data source and controls depend on an integer job type. Types 4
 * and 6 fetch "recruit/list" into JobListAdapter, types 5 and 7 fetch "job/list" into
 * ApplyJobListAdapter, and types 6 and 7 also send is_mine=1 and hide the filter row. The region
 * picker, filter popup, search box, pull-to-refresh, load-more and EventBus events all lead to
 * refreshData or loadMoreData. Both set curpage and send the shared mParams map. Each reply
 * replaces the list on page 1 or appends to it otherwise, then shows or hides the empty view.
 * initView must run before initData, because initData attaches listeners to the popups and views
 * that initView sets up.
 */
package com.brilevik.shipper.ui.fragment.job;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.job.ApplyJobListAdapter;
import com.brilevik.shipper.adapter.job.JobListAdapter;
import com.brilevik.shipper.base.BaseFragment;
import com.brilevik.shipper.bean.ApplyJobBean;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.JobHuntingListBean;
import com.brilevik.shipper.bean.event.CommenEvent;
import com.brilevik.shipper.databinding.FragmentJobHuntingBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnFilterItemClickListener;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.AddressSelectView;
import com.brilevik.shipper.view.ClassicsHeader;
import com.brilevik.shipper.view.dialog.FilterItemPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JobHuntingFragment extends BaseFragment {
    private FragmentJobHuntingBinding binding;

    private FilterItemPopupWindow mFilterItemPopupWindow;// 筛选
    private AddressSelectView mAddressSelectView;// 区域

    /**
     * Page number sent as "page". refreshData sets it to 1, loadMoreData adds one, and a failed
     * request for a later page steps it back by one.
     */
    private int curpage = 0;
    /**
     * Replaced as a whole on each filter choice, and handed back to the filter popup so it reopens
     * with the current choices.
     */
    private HashMap<String, Object> mFilterParam = new HashMap<>();// 筛选条件
    /**
     * Request parameters shared by both list requests. page, region_id and keyword are overwritten
     * on every request. Filter keys are merged in with putAll and is_mine is only ever added, so a
     * key from an earlier filter choice stays unless a later choice sets it again.
     */
    private HashMap<String, Object> mParams = new HashMap<>();

    private JobListAdapter mJobListAdapter;
    private ApplyJobListAdapter mApplyJobListAdapter;

    /**
     * Mirrors the rows given to the adapter; it is read only to decide whether the empty view
     * shows.
     */
    private List<JobHuntingListBean.DataBean.DataBeanX> jobHuntingListBeans = new ArrayList<>();

    private List<ApplyJobBean.DataBean.DataBeanX> ApplyjobHuntingListBeans = new ArrayList<>();

    /**
     * Only 4, 5, 6 and 7 are handled. With any other value no adapter is created and neither
     * refresh nor load-more sends a request.
     */
    private int mJobtype = 0;//岗位类型

    private String mRegionId = "";//地区
    private String mRegionName = "";//地区

    /**
     * Last submitted keyword with all spaces removed; an empty string is sent as an empty keyword.
     */
    private String mSearchContent = "";

    /**
     * When true, the next request shows a blocking loading dialog. Each request clears it right
     * after sending, so pull-to-refresh and load-more rely on the header and footer animations
     * instead.
     */
    private boolean mIsShowLoading = true;


    /**
     * Used when the system recreates the fragment; initView then reads the type back from the
     * arguments.
     */
    public JobHuntingFragment() {
        super();
    }

    public JobHuntingFragment(int jobtype) {
        super();
        mJobtype = jobtype;
        // Kept in the arguments, so a fragment the system recreates knows its type again.
        Bundle args = new Bundle();
        args.putInt("jobtype", jobtype);
        setArguments(args);
    }

    @Override
    protected ViewBinding getViewBinding(ViewGroup viewGroup) {
        // The binding is kept in a field because every later view access goes through it.
        binding = FragmentJobHuntingBinding.inflate(getLayoutInflater(), viewGroup, false);
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // Restores the type saved by the one-argument constructor. Without arguments the type
        // stays at its default of 0.
        if (getArguments() != null) {
            mJobtype = getArguments().getInt("jobtype");
        }

        // Paired with the unregister call in onDestroy; the two @Subscribe methods receive events
        // only between these calls.
        EventBus.getDefault().register(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60);

        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));

        binding.refreshLayout.setFooterHeight(60);

        binding.jobHuntingListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.corners_white_white_5dp));
        binding.jobHuntingListRv.addItemDecoration(dividerItemDecoration);

        // Picks the adapter and whether the filter row shows. Types 4 and 5 browse with filters,
        // while 6 and 7 list the user's own entries without the filter row.
        if (mJobtype == 4) {
            mJobListAdapter = new JobListAdapter(requireActivity(), 4);
            binding.jobHuntingListRv.setAdapter(mJobListAdapter);

            binding.screenRl.setVisibility(View.VISIBLE);
        } else if (mJobtype == 5) {
            mApplyJobListAdapter = new ApplyJobListAdapter(requireActivity());
            binding.jobHuntingListRv.setAdapter(mApplyJobListAdapter);

            binding.screenRl.setVisibility(View.VISIBLE);
        } else if (mJobtype == 6) {
            mJobListAdapter = new JobListAdapter(requireActivity(), 6);
            binding.jobHuntingListRv.setAdapter(mJobListAdapter);
            binding.screenRl.setVisibility(View.GONE);

            binding.jobSearchEt.setHint("可按职位和地区搜索");
        } else if (mJobtype == 7) {
            mApplyJobListAdapter = new ApplyJobListAdapter(requireActivity());
            binding.jobHuntingListRv.setAdapter(mApplyJobListAdapter);

            binding.screenRl.setVisibility(View.GONE);
        }

        binding.regionLl.setOnClickListener(clickListener);
        binding.screenLl.setOnClickListener(clickListener);
        binding.searchJobLl.setOnClickListener(clickListener);
        binding.jobClearImg.setOnClickListener(clickListener);

        // Both popups are created once here and reused on every click; initData attaches their
        // listeners.
        mAddressSelectView = new AddressSelectView(requireActivity());// 区域
        mFilterItemPopupWindow = new FilterItemPopupWindow(requireActivity());// 细分
    }

    @Subscribe
    public void refreshJobList(CommmenBean event) {
        binding.refreshLayout.autoRefresh();
    }

    @Subscribe
    public void handleEvent(CommenEvent event) {
        // Only events whose page type is "3" reload this list; the other values are ignored here.
        if (event.getPageType().equals("3")) {
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() throws Exception {
        // The first load runs without the login check that the pull and load-more listeners apply.
        refreshData();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Login state is the "islogin" flag in SpUtil, false if never stored. When it is
                // false no request is sent; confirming the dialog opens the login screen and
                // cancelling does nothing.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                } else {
                    refreshData();
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same login check as refresh, so curpage does not advance while the user is
                // logged out.
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                } else {
                    loadMoreData();
                }
            }
        });

        // 区域
        mAddressSelectView.setOnAddressSelectItemClickListener((context, regionId, cityName, currentRegionLevel, addressSearchDataList) -> {
            // An empty region id restores the default label and makes later requests send an empty
            // region_id, which clears the region filter.
            if (TextUtils.isEmpty(regionId)) {
                binding.regionTv.setText("区域");
            } else {
                binding.regionTv.setText(cityName);
            }
            mRegionId = regionId;
            mRegionName = cityName;

            // A region change is an explicit user action, so the reload shows the loading dialog.
            mIsShowLoading = true;

            refreshData();
        });

        // 筛选
        mFilterItemPopupWindow.setFilterItemOnClickListener(new OnFilterItemClickListener() {
            @Override
            public void itemClick(Context context, Map<String, Object> params, Map<String, Object> mSelectedFilterList, String filterDetail) {
                // Clearing first means mFilterParam holds only the latest choice, not a union with
                // earlier ones.
                mFilterParam.clear();
                mFilterParam.putAll(params);

                // A filterDetail of "0" hides the summary text; any other value is shown as the
                // active-filter summary.
                if ("0".equals(filterDetail)) {
                    binding.advancedScreeningTv.setVisibility(View.GONE);
                } else {
                    binding.advancedScreeningTv.setText(filterDetail);
                    binding.advancedScreeningTv.setVisibility(View.VISIBLE);
                }

                mParams.putAll(mFilterParam);
                mIsShowLoading = true;

                refreshData();
            }
        });

        // 搜索
        binding.jobSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = binding.jobSearchEt.getText().toString().trim();
                    // Inner spaces are removed too, so "java dev" is sent as "javadev".
                    mSearchContent = mSearchContent.replace(" ", "");

                    // Input made only of spaces sends nothing, but mSearchContent is already ""
                    // and the next request uses an empty keyword. The action is still consumed.
                    if (!TextUtils.isEmpty(mSearchContent)) {
                        mIsShowLoading = true;

                        refreshData();
                        Utils.hideSoftKeyBoard(requireActivity(), binding.jobSearchEt);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.jobSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, whether by deleting text or tapping the clear icon, drops the
                // keyword and reloads at once with the loading dialog.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.jobClearImg.setVisibility(View.GONE);

                    mSearchContent = "";

                    mIsShowLoading = true;

                    refreshData();
                    Utils.hideSoftKeyBoard(requireActivity(), binding.jobSearchEt);

                } else {
                    // Typing only shows the clear icon; no search runs until the search action.
                    binding.jobClearImg.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Created as a field initializer, so it exists before initView assigns it to the views.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.region_ll:
                    // Passes the current region id and name so the picker opens on the present
                    // choice. The status bar height comes from SpUtil, 75 if unset.
                    mAddressSelectView.showLocation(binding.regionLl, SpUtil.getInstance().getInt("statusbarhight", 75), mRegionId, mRegionName, 1, false, true);
                    break;
                case R.id.screen_ll:

                    // The filter popup is opened only for types 4 and 5, the two types whose
                    // filter row is visible. It gets the current filter map so it can show the
                    // existing choices.
                    if (mJobtype == 4) {
                        mFilterItemPopupWindow.showBottom(mFilterParam, 4);
                    } else if (mJobtype == 5) {
                        mFilterItemPopupWindow.showBottom(mFilterParam, 5);
                    }

                    break;

                case R.id.job_clear_img:
                    // Setting empty text fires afterTextChanged above, which does the reset and
                    // reload.
                    binding.jobSearchEt.setText("");
                    break;
            }
        }
    };


    private void refreshData() {
        // Every refresh restarts at page 1, so the response handler replaces the list instead of
        // appending to it.
        curpage = 1;
        if (mJobtype == 4 || mJobtype == 6) {
            getJobHuntingData();
        } else if (mJobtype == 5 || mJobtype == 7) {
            getHuntingData();
        }
    }

    private void loadMoreData() {
        // The page is advanced before the request is sent; the failure handlers undo the step.
        curpage = curpage + 1;
        if (mJobtype == 4 || mJobtype == 6) {
            getJobHuntingData();
        } else if (mJobtype == 5 || mJobtype == 7) {
            getHuntingData();
        }
    }

    // 查询求职列表
    private void getJobHuntingData() {

        // The flag is read here and cleared after sending, so only requests started by a user
        // action show the dialog.
        if (mIsShowLoading) {
            LoadingUtils.show(requireActivity(), "");
        }

        mParams.put("page", String.valueOf(curpage));
        mParams.put("region_id", mRegionId);
        mParams.put("keyword", mSearchContent);
        // is_mine is never removed, which holds because a fragment's type does not change after
        // initView.
        if (mJobtype == 6) {//是否是我的职位
            mParams.put("is_mine", "1");
        }

        OkGoUtils.httpGetRequest(getActivity(), "recruit/list", true, mParams, new GsonResponseHandler<JobHuntingListBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                // Rolls back a failed load-more so the next attempt asks for the same page. For
                // example, page 3 fails, curpage drops to 2, and the next load-more requests 3
                // again. Page 1 is never rolled back.
                if (curpage > 1) curpage--;
                Utils.showToast(error_msg);

                // Stops whichever indicator is running, so the pull header or load footer does not
                // spin after an error.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, JobHuntingListBean response) {
                LoadingUtils.dismiss();

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                // isSuccess is the server's own result flag, separate from the HTTP status. When
                // it is false the list is left as it was and the server message is shown.
                if (response.isSuccess()) {
                    // Page 1 replaces both the mirror list and the adapter rows, and later pages
                    // append to both. They only stay in step because every change goes through
                    // this branch.
                    if (curpage == 1) {
                        jobHuntingListBeans.clear();
                        jobHuntingListBeans.addAll(response.getData().getData());

                        mJobListAdapter.setList(response.getData().getData());
                    } else {
                        jobHuntingListBeans.addAll(response.getData().getData());

                        mJobListAdapter.addData(response.getData().getData());
                    }
                    // The accumulated list, not just this page, decides the empty view, so an
                    // empty later page keeps earlier rows visible.
                    if (jobHuntingListBeans != null && jobHuntingListBeans.size() > 0) {
                        binding.emptyLl.setVisibility(View.GONE);
                        // After a refresh or a new search, the list scrolls back to the top to
                        // show the new first page.
                        if (curpage == 1) {
                            binding.jobHuntingListRv.smoothScrollToPosition(0);
                        }

                    } else {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });

        // Runs right after the request is queued, before any reply arrives.
        mIsShowLoading = false;
    }

    // 申请职位列表
    private void getHuntingData() {

        // Same flow as getJobHuntingData, but for "job/list", ApplyJobBean and
        // ApplyJobListAdapter.
        if (mIsShowLoading) {
            LoadingUtils.show(requireActivity(), "");
        }

        mParams.put("page", String.valueOf(curpage));
        mParams.put("region_id", mRegionId);
        mParams.put("keyword", mSearchContent);
        // Type 7 is the own-entries view of this list, like type 6 for the other one.
        if (mJobtype == 7) {//是否是我的职位
            mParams.put("is_mine", "1");
        }
        OkGoUtils.httpGetRequest(getActivity(), "job/list", true, mParams, new GsonResponseHandler<ApplyJobBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                // Same rollback as the other request: only pages after the first step back on
                // failure.
                if (curpage > 1) curpage--;
                Utils.showToast(error_msg);

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(int statusCode, ApplyJobBean response) {
                LoadingUtils.dismiss();

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                if (response.isSuccess()) {
                    // Page 1 replaces the rows and later pages append, keeping
                    // ApplyjobHuntingListBeans matched with the adapter.
                    if (curpage == 1) {
                        ApplyjobHuntingListBeans.clear();
                        ApplyjobHuntingListBeans.addAll(response.getData().getData());

                        mApplyJobListAdapter.setList(response.getData().getData());
                    } else {
                        ApplyjobHuntingListBeans.addAll(response.getData().getData());

                        mApplyJobListAdapter.addData(response.getData().getData());
                    }
                    // The empty view depends on all rows loaded so far, not just this page.
                    if (ApplyjobHuntingListBeans != null && ApplyjobHuntingListBeans.size() > 0) {
                        binding.emptyLl.setVisibility(View.GONE);
                        if (curpage == 1) {
                            binding.jobHuntingListRv.smoothScrollToPosition(0);
                        }
                    } else {
                        binding.emptyLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }
        });

        // Cleared once the request is queued, so later pulls and load-mores run without the
        // dialog.
        mIsShowLoading = false;
    }

}
