/*
 * Builds a screen with a paged content area and a bottom tab bar, where subclasses supply the page
 * fragments and the matching tab items in the same order. initView sets the layout, connects a
 * ViewPager2 to those fragments, and turns tab taps into page switches. The tab at index 1 opens
 * only when the stored "islogin" flag is true; otherwise a login screen is started instead. A
 * second tap on tab 0 within 2200 ms either asks the user to log in or posts the status value to
 * an activity-scoped view model. Activity results are passed on to the fragment for the current
 * page.
 */
package com.brilevik.shipper.bottomtab;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.MyPagerAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.ui.viewmodel.HomeFragmentViewModel;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.BottomTabView;

import java.util.List;

/**
 * Description: 基础的底部Tab导航页面
 */
public abstract class BottomTabBaseActivity extends BaseActivity {
    public ViewPager2 viewPager;
    public BottomTabView bottomTabView;
    public MyPagerAdapter adapter;
    private HomeFragmentViewModel mHomeFragmentViewModel;


    @Override
    protected void initData() throws Exception {

    }


    @Override
    protected void initView() throws Exception {
        setContentView(R.layout.activity_base_bottom_tab);
        viewPager = findViewById(R.id.viewPager);
        bottomTabView = findViewById(R.id.bottomTabView);
        bottomTabView.setVisibility(View.VISIBLE);
        // The view model is obtained with this activity as owner, so it lives as long as the
        // activity and not as long as any single page.
        mHomeFragmentViewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        List<Fragment> fragments = getFragments();
        // The adapter is built from the getFragments() list, so pager position i shows list
        // element i and tab position i must describe it.
        adapter = new MyPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one created; with three pages, for
        // example, all of them stay alive while page 0 is shown.
        viewPager.setOffscreenPageLimit(2);
        // Swiping is turned off, so the page changes only through the tab listener below, which is
        // where the login check on index 1 is applied.
        viewPager.setUserInputEnabled(false);
        // Which overload is used depends only on whether getCenterView returns a view.
        if (getCenterView() == null) {
            bottomTabView.setTabItemViews(getTabViews());
        } else {
            bottomTabView.setTabItemViews(getTabViews(), null);
        }
        bottomTabView.setOnTabItemSelectListener(new BottomTabView.OnTabItemSelectListener() {
            @Override
            public void onTabItemSelect(int position) {
                // Index 1 is gated: without the login flag the tab bar and the pager are left on
                // their old position and the login screen opens with request value 2.
                if (position == 1) {
                    if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                        loadAnimLoginActivity(BottomTabBaseActivity.this, 2);
                        return;
                    } else {
                        bottomTabView.updatePosition(position);
                        viewPager.setCurrentItem(position, false);
                    }
                } else {
                    bottomTabView.updatePosition(position);
                    viewPager.setCurrentItem(position, false);
                }

            }
        });
        // The first page is shown when the screen opens.
        viewPager.setCurrentItem(0);
        bottomTabView.setOnSecondSelectListener(new BottomTabView.OnSecondSelectListener() {
            @Override
            public void onSecondSelect(int position) {
                if (position == 0) {
                    // Worked example: taps at T, T+1500 and T+2000 ms. The first records T; the
                    // second is 1500 ms later, so it fires; twoClick is not reset after firing, so
                    // the third (2000 ms after T) fires too. A tap at T+3000 would only record a
                    // new start.
                    if (System.currentTimeMillis() - twoClick > 2200) {
                        twoClick = System.currentTimeMillis();
                    } else {
                        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
                            Utils.showLoginDialog(BottomTabBaseActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    loadAnimLoginActivity(BottomTabBaseActivity.this, 2);
                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                        } else {
                            // Posts the status field, which is "1" and is never reassigned in this
                            // class.
                            mHomeFragmentViewModel.setNotificationRefreshLiveData(status);

                        }
                    }
                }
            }

        });
    }

    /**
     * Time in milliseconds of the tap that started the current double-tap window; starting at 0
     * means the first tap always just records its time.
     */
    private long twoClick = 0;//双击刷新首页
    private String status = "1";

    /**
     * 配置viewpager的数据源
     */
    protected abstract List<Fragment> getFragments();

    /**
     * 配置tablayout的数据源
     */
    protected abstract List<BottomTabView.TabItemView> getTabViews();

    /**
     * 可使底部导航出现一个突出的图片等view,例如微信的加号、淘宝的话筒...
     */
    protected View getCenterView() {
        return null;
    }

    /**
     * 在fragemnt中重写onActivityResult时，需要通过activity把请求转出来
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The current pager index picks the fragment from the getFragments() list, and the
        // fragment gets the result before the superclass handles it.
        final Fragment fragment = getFragments().get(viewPager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
