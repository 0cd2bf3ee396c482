/*
 * Runs the shipper home screen: a banner carousel, a paged navigation menu, a weather badge, a
 * customer-service popup, and two tabbed child list fragments that share one pull-to-refresh
 * layout. HomePresenter fetches the data and calls back into the HomeView methods here, which fill
 * the views. Refresh and load-more gestures go to whichever child fragment mCurrentPageSize points
 * at, and the spinners are closed when a HomeStopRefreshEvent arrives over EventBus. The tab bar,
 * the ViewPager2 and mCurrentPageSize are kept in step by the listeners in initListener. Those
 * listeners use the adapters and child fragments that initView creates. Several requests and
 * actions are gated on the "islogin" flag in SpUtil.
 */
package com.brilevik.shipper.ui.fragment.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.BannerViewPageAdapter;
import com.brilevik.shipper.adapter.MyPagerAdapter;
import com.brilevik.shipper.adapter.NavigationViewPageAdapter;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.mvp.BaseMvpFragment;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.bean.WeatherListBean;
import com.brilevik.shipper.bean.event.HomeStopRefreshEvent;
import com.brilevik.shipper.bean.kefuInfoBean;
import com.brilevik.shipper.databinding.FragmentHomeBinding;
import com.brilevik.shipper.http.HttpUtils;
import com.brilevik.shipper.listener.CustomSingleClickListener;
import com.brilevik.shipper.listener.OnFunctionButtonClickListener;
import com.brilevik.shipper.ui.fragment.mvp.HomePresenter;
import com.brilevik.shipper.ui.fragment.mvp.view.HomeView;
import com.brilevik.shipper.ui.viewmodel.HomeFragmentViewModel;
import com.brilevik.shipper.utils.ClassFooter;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.brilevik.shipper.view.ClassicsHeader;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseMvpFragment<FragmentHomeBinding, HomePresenter> implements HomeView {
    /**
     * Obtained from the activity's ViewModelProvider, so any other fragment of the same activity
     * that posts to its refresh LiveData reaches this screen.
     */
    private HomeFragmentViewModel mHomeFragmentViewModel;
    private BannerViewPageAdapter mBannerViewPageAdapter;
    private NavigationViewPageAdapter mNavigationViewPageAdapter;
    /**
     * Navigation menu items split into pages of five, one inner list per pager page. It is cleared
     * and rebuilt on every successful menu response.
     */
    private List<List<NavigationMenuBean.DataBean>> mNavigationMenuBeanList = new ArrayList<>();
    private MyPagerAdapter adapter;
    private MyGoodsFragment myGoodsFragment;
    private MyGoodsHistoryFragment myGoodsHistoryFragment;
    /**
     * Child fragments in tab order: index 0 is the "我的货源" list and index 1 the "发货历史" list. The
     * tab texts, page indexes and mCurrentPageSize all depend on this order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index into mFragmentList of the page on screen, 0 or 1. The refresh, load-more and
     * scroll-boundary code use it to pick the child fragment.
     */
    private int mCurrentPageSize = 0;

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The parent is passed with attachToParent false, so the fragment host attaches the root
        // view itself.
        return FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected HomePresenter createPresenter() {
        // The presenter is bound to the host activity; requireActivity throws if the fragment is
        // not attached yet.
        return new HomePresenter(requireActivity());
    }

    @Override
    public void initView() {
        // Loading and error states are drawn over the refresh layout, so showContent and
        // showFailure swap that area.
        setLoadSir(binding.refreshLayout);
        // Registers for HomeStopRefreshEvent delivery to refresLoadMore; onDestroy undoes this.
        EventBus.getDefault().register(this);
        mHomeFragmentViewModel = new ViewModelProvider(requireActivity()).get(HomeFragmentViewModel.class);
        // 设置状态栏高度
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);

        // Header and footer heights are both 60, and load-more stays enabled even when the list is
        // too short to fill the screen.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setHeaderHeight(60f);
        binding.refreshLayout.setRefreshFooter(new ClassFooter(requireActivity()));
        binding.refreshLayout.setFooterHeight(60f);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        mBannerViewPageAdapter = new BannerViewPageAdapter(requireActivity());
        mNavigationViewPageAdapter = new NavigationViewPageAdapter(requireActivity());
        // These tab texts are matched literally in onTabSelected, so changing them means changing
        // that listener as well.
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("我的货源"));
        binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("发货历史"));
        myGoodsHistoryFragment = MyGoodsHistoryFragment.newInstance();
        myGoodsFragment = MyGoodsFragment.newInstance();
        // The order of adding sets each child's page index.
        mFragmentList.add(myGoodsFragment);
        mFragmentList.add(myGoodsHistoryFragment);
        adapter = new MyPagerAdapter(requireActivity(), mFragmentList);
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through tab selection or setCurrentItem
        // calls.
        binding.viewPager.setUserInputEnabled(false);

        binding.bannerView.setIndicatorView(getVectorDrawableIndicator())
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0);

        // Used as the left, right and bottom margin of the navigation pager's indicator.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen._6dp);
        binding.newTpmyFunctionButtonRv.setIndicatorView(getNavigationIndicator())
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(0)
                .setIndicatorMargin(dimensionPixelOffset, 0, dimensionPixelOffset, dimensionPixelOffset);


    }

    @Override
    public void initData() {
        // Banner, menu and advert data are always requested; mail status and the filter data only
        // for a logged-in user.
        mPresenter.getBannerData();
        mPresenter.getNavigationMenuData();
        mPresenter.getAdvertisData();

        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            mPresenter.getMailStatus();
            mPresenter.getFilterRecruitBeanData();
        }

        // Bound to the view lifecycle, so the observer is dropped with the view. Each emission
        // expands the app bar and starts autoRefresh, which runs the OnRefreshListener set in
        // initListener.
        mHomeFragmentViewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String refresh) {
                binding.appbarLayout.setExpanded(true);
                binding.refreshLayout.autoRefresh();
            }
        });

        // Same as the view-model observer, but owned by the fragment's lifecycle and it also
        // reloads the user info.
        LiveDatabus.getInstance().with("homeRefresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.appbarLayout.setExpanded(true);
                binding.refreshLayout.autoRefresh();
                mPresenter.getUserInfoData();
            }
        });

    }

    @Override
    public void initListener() {
        // Any banner click navigates through Utils.jumpClick; the click is logged with the banner
        // id only for a logged-in user.
        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int position, String title, String url, String id) {
                Utils.jumpClick(requireActivity(), position, title, url, 11);
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.bannerCreateBannerLog(requireActivity(), id);
                }
            }
        });

        // A logged-out user gets a login prompt. A logged-in user triggers a customer-service info
        // request and, on success, a popup anchored to this button.
        binding.newTpmyCustomerServiceLl.setOnClickListener(new CustomSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.showLoginDialog(getActivity(), "登录后可联系客服", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(getActivity(), 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                } else {
                    // The request is queued on the button's message queue instead of being made
                    // inside the click handler.
                    binding.newTpmyCustomerServiceLl.post(new Runnable() {
                        @Override
                        public void run() {
                            HttpUtils.getKefuInfo(requireActivity(), new HttpUtils.OnKefuStatusListener() {
                                @Override
                                public void KefuStatus(boolean isSuccess, kefuInfoBean.DataDTO dataDTO) {
                                    if (isSuccess) {
                                        // Queued again so the popup is placed through the view's
                                        // queue, where the button's measured height is already
                                        // set.
                                        binding.newTpmyCustomerServiceLl.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                int statusBarHeight = SpUtil.getInstance().getInt("statusbarhight", 75);
                                                // 弹窗位于客服按钮下方，靠右显示
                                                int popupY = statusBarHeight + binding.newTpmyCustomerServiceLl.getMeasuredHeight() + 10;
                                                mPresenter.ejectPopup(dataDTO).showAtLocation(binding.newTpmyCustomerServiceLl, Gravity.TOP | Gravity.RIGHT, 20, popupY);

                                            }
                                        });

                                    } else {
                                        Utils.showToast("获取客服信息失败");
                                    }
                                }
                            });
                        }
                    });

                }
            }
        });

        binding.mytabSticky.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their text with contentEquals, which compares against any
                // CharSequence; requireNonNull throws if a tab has no text.
                if ("我的货源".contentEquals(Objects.requireNonNull(tab.getText()))) {
                    binding.viewPager.setCurrentItem(0, true);
                    mCurrentPageSize = 0;
                } else if ("发货历史".contentEquals(Objects.requireNonNull(tab.getText()))) {
                    binding.viewPager.setCurrentItem(1, true);
                    mCurrentPageSize = 1;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar selection in step when the page changes from code, for example
                // through the "delest" handler.
                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
                mCurrentPageSize = position;
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A logged-out user is shown a login prompt, and the spinner is closed at once
                // because no child will load data to end it.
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
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // The current child reloads its list. The spinner stays open until
                    // refresLoadMore receives a HomeStopRefreshEvent.
                    if (mFragmentList.get(mCurrentPageSize) instanceof MyGoodsHistoryFragment) {
                        ((MyGoodsHistoryFragment) mFragmentList.get(mCurrentPageSize)).refreshData();
                    } else {
                        if (mFragmentList.get(mCurrentPageSize) instanceof MyGoodsFragment) {
                            ((MyGoodsFragment) mFragmentList.get(mCurrentPageSize)).refreshData();
                        }
                    }
                }
                // Banner and menu are reloaded on every pull, whether or not the user is logged
                // in.
                mPresenter.getBannerData();
                mPresenter.getNavigationMenuData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same login gate as refresh, but it closes the load-more footer instead of the
                // header.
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
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // Paging is delegated to the visible child, and the footer closes on the same
                    // HomeStopRefreshEvent path.
                    if (mFragmentList.get(mCurrentPageSize) instanceof MyGoodsHistoryFragment) {
                        ((MyGoodsHistoryFragment) mFragmentList.get(mCurrentPageSize)).loadMoreData();
                    } else {
                        if (mFragmentList.get(mCurrentPageSize) instanceof MyGoodsFragment) {
                            ((MyGoodsFragment) mFragmentList.get(mCurrentPageSize)).loadMoreData();
                        }
                    }
                }
            }
        });
        // 自定义 内容向上滑动判断
        binding.refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {

            // The layout asks this on each pull gesture, so the child list's scroll position
            // decides whether a refresh may start.
            @Override
            public boolean canRefresh(View content) {
                return handleCanRefresh();
            }

            @Override
            public boolean canLoadMore(View content) {
                return handleCanLoadMore();
            }
        });
        // On a "delest" event the "我的货源" list is reloaded and the screen returns to its tab,
        // whichever page was showing.
        LiveDatabus.getInstance().with("delest").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                myGoodsFragment.refreshData();
                // Moves only the tab indicator; the page switch below then selects the tab through
                // the page-change callback.
                binding.mytabSticky.setScrollPosition(0, 0, true);
                binding.viewPager.setCurrentItem(0, true);
                mCurrentPageSize = 0;
            }
        });
    }

    @Override
    public void getBannerData(NewBannerBean bannerBeanList) {
        // The banner is rebuilt from the whole data list on every response.
        binding.bannerView.setAdapter(mBannerViewPageAdapter).create(bannerBeanList.getData());
    }

    @Override
    public void getNavigationMenuData(NavigationMenuBean dataDTOList) {
        // Only a successful response updates the screen. Guava's Lists.partition splits the items
        // into consecutive sublists of five with a shorter last one, so 12 items give pages of 5,
        // 5 and 2. If data is null the pager is left as it was.
        if (dataDTOList.isSuccess()) {
            showContent();
            mNavigationMenuBeanList.clear();
            List<NavigationMenuBean.DataBean> data = dataDTOList.getData();
            if (data != null) {
                mNavigationMenuBeanList.addAll(Lists.partition(data, 5));
                binding.newTpmyFunctionButtonRv.setAdapter(mNavigationViewPageAdapter).create(mNavigationMenuBeanList);
            }
        }
    }

    @Override
    public void getWeatherListData(WeatherListBean beans) {
        if (beans.isSuccess()) {
            // Records that weather has been fetched and disables the tap that requests it.
            IApp.isGetWeatherData = true;
            binding.clickGetWeatherLl.setClickable(false);
            // Only the first image URL is used. With no image, the weather text and the
            // temperature are shown; otherwise only the temperature is shown, next to the loaded
            // icon.
            String weatherUrl = beans.getData().getImg().get(0);
            if (TextUtils.isEmpty(weatherUrl)) {
                binding.newTpmyWeatherTv.setText(beans.getData().getWeather() + " " + beans.getData().getTemperature() + "°C");
                binding.newTpmyWeatherImg.setVisibility(View.GONE);
            } else {
                binding.newTpmyWeatherTv.setText(beans.getData().getTemperature() + "°C");
                binding.newTpmyWeatherImg.setVisibility(View.VISIBLE);
                //实例化RequestOptions
                RequestOptions requestOptions = new RequestOptions();
                //设置磁盘缓存
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                // Glide caches the icon on disk and in memory, and shows the placeholder if
                // loading fails.
                requestOptions.error(R.mipmap.placeholder_member);
                Glide.with(requireActivity())
                        .load(weatherUrl)
                        .apply(requestOptions)
                        .into(binding.newTpmyWeatherImg);
            }


        }
    }

    /**
     * Builds the banner indicator: dots spaced by the _2_5dp gap, with the _6dp size for both
     * unselected dimensions and _13dp as the selected width.
     */
    private IIndicator getVectorDrawableIndicator() {
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(dimensionPixelOffset, dimensionPixelOffset,
                        getResources().getDimensionPixelOffset(R.dimen._13dp), dimensionPixelOffset);
    }

    /**
     * Identical to the banner indicator except for the drawable used by unselected dots.
     */
    private IIndicator getNavigationIndicator() {
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen._6dp);
        return new DrawableIndicator(getContext())
                .setIndicatorGap(getResources().getDimensionPixelOffset(R.dimen._2_5dp))
                .setIndicatorDrawable(R.drawable.banner_indicator_navigation_normal, R.drawable.banner_indicator_focus)
                .setIndicatorSize(dimensionPixelOffset, dimensionPixelOffset,
                        getResources().getDimensionPixelOffset(R.dimen._13dp), dimensionPixelOffset);
    }

    @Override
    public void showError(String message) {
        // Presenter errors replace the content with the failure state and its message.
        showFailure(message);
    }

    /**
     * Called by EventBus when the child lists finish. Status "1" shows content and anything else
     * shows a network error. Either way, any open refresh or load-more spinner is closed.
     */
    @Subscribe
    public void refresLoadMore(HomeStopRefreshEvent refresLoadMore) {
        try {
            if (refresLoadMore.getStatus().equals("1")) {
                showContent();
            } else {
                showFailure("网络错误");
            }
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }

            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            // If getStatus returns null, equals throws and lands here, and the spinners are still
            // closed so the layout cannot stay stuck.
            e.printStackTrace();
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }

            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected void onRetryBtnClick() {
        super.onRetryBtnClick();
        // autoRefresh runs the OnRefreshListener, which reloads the banner, the menu and the
        // current child. The calls below add the requests that initData makes separately.
        binding.refreshLayout.autoRefresh();
        mPresenter.getAdvertisData();
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            mPresenter.getMailStatus();
            mPresenter.getFilterRecruitBeanData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while registered.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refresh is allowed only if the current child is a RecyclerViewProvider whose list has a
     * LinearLayoutManager and shows item 0 fully. In that case it also smooth-scrolls the list up
     * by the space below the first item. Any exception, for example a non-linear layout manager
     * failing the cast, returns false.
     */
    private boolean handleCanRefresh() {
        try {
            Fragment fragment = mFragmentList.get(mCurrentPageSize);
            if (!(fragment instanceof RecyclerViewProvider)) return false;

            RecyclerView recyclerView = ((RecyclerViewProvider) fragment).getRecyclerView();
            if (recyclerView == null) return false;

            LinearLayoutManager lml = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lml == null) return false;

            int firstVisibleItemPos = lml.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPos != 0) return false;

            View firstChild = lml.findViewByPosition(firstVisibleItemPos);
            if (firstChild == null) return false;

            // Distance from the first item's bottom to the list's content bottom. With the list
            // bottom at 1000, bottom padding 0 and the first item's bottom at 300, viewAbove is
            // 700, so the list scrolls by -700 and the method returns true.
            int listItemBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
            int firstChildBottom = firstChild.getBottom();
            int viewAbove = listItemBottom - firstChildBottom;

            // A first item that reaches the content bottom (viewAbove of zero or less) refuses the
            // refresh.
            if (viewAbove > 0) {
                recyclerView.smoothScrollBy(0, -viewAbove);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Load-more is allowed only when the current child exposes a RecyclerView with a
     * LinearLayoutManager, at least one child view is laid out, the last item is fully visible and
     * the list is not scrolling. With 20 items, the last fully visible position must be 19. An
     * empty list returns false because childCount is 0.
     */
    private boolean handleCanLoadMore() {
        try {
            Fragment fragment = mFragmentList.get(mCurrentPageSize);
            if (!(fragment instanceof RecyclerViewProvider)) return false;

            RecyclerView recyclerView = ((RecyclerViewProvider) fragment).getRecyclerView();
            if (recyclerView == null) return false;

            LinearLayoutManager lml = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lml == null) return false;

            int lastVisibleItemPos = lml.findLastCompletelyVisibleItemPosition();
            int childCount = lml.getChildCount();
            int itemCount = lml.getItemCount();
            int scrollState = recyclerView.getScrollState();

            return childCount > 0 &&
                    lastVisibleItemPos == itemCount - 1 &&
                    scrollState == RecyclerView.SCROLL_STATE_IDLE;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
