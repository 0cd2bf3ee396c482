/*
 * Hosts a two-page job screen: when the stored login flag is set, a tab bar and a ViewPager2 each
 * show a JobHuntingFragment, built with type 4 for the first page and 5 for the second; otherwise
 * a login dialog is shown and no pages are made. The tab listener and the page callback keep tab,
 * page and mType in step, and mType decides which activity the toolbar's right button and the
 * floating publish button open. The exit button, the back key and a new intent arriving while the
 * login flag is set all leave by finishing, first starting MainActivity when AppManager reports
 * none on the stack.
 */
package com.brilevik.shipper.ui.job;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.MyPagerAdapter;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityJobHuntingBinding;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.fragment.job.JobHuntingFragment;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JobHuntingActivity extends BaseActivity {

    private ActivityJobHuntingBinding binding;
    private MyPagerAdapter adapter;

    /**
     * Pages in tab order, filled only on the logged-in path, so adapter position 0 is type 4 and
     * position 1 is type 5.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Type of the visible page, 4 or 5, matching the fragment types; it starts at 4 because page 0
     * is shown first.
     */
    private int mType = 4;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityJobHuntingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        ViewGroup.LayoutParams layoutParams = binding.statusBarLl.getLayoutParams();
        // Sizes the status-bar spacer from the height stored under "statusbarhight", or 75 when
        // none was saved.
        layoutParams.height = SpUtil.getInstance().getInt("statusbarhight", 75);

        binding.toolBar.toolbarTitle.setText("招聘求职");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(buttonClickListener);

        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnTv.setText("历史发布");
        binding.toolBar.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(buttonClickListener);

        binding.publishButton.setOnClickListener(buttonClickListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        // back from login: leave for the main screen
        boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
        // While the flag is still false nothing happens and the screen stays as it was.
        if (isLogin) {
            if (AppManager.getInstance().existActivity(MainActivity.class)) {
                finish();
            } else {
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                finish();
            }
        }
    }

    @Override
    protected void initData() throws Exception {
        boolean isLogin = SpUtil.getInstance().getBoolean("islogin", false);
        if (isLogin) {
            binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("招聘信息"));
            binding.mytabSticky.addTab(binding.mytabSticky.newTab().setText("求职信息"));
            binding.mytabSticky.addOnTabSelectedListener(tabSelectedListener);
            mFragmentList.add(new JobHuntingFragment(4));
            mFragmentList.add(new JobHuntingFragment(5));
            adapter = new MyPagerAdapter(JobHuntingActivity.this, mFragmentList);
            binding.viewPager.setAdapter(adapter);
        } else {
            // Not logged in: no tabs or fragments are made, so the pager has no adapter;
            // confirming opens login through the base helper with 2, and dismissing does nothing.
            Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(JobHuntingActivity.this, 2);
                }

                @Override
                public void dialogInnerBack() {}
            });
        }

        // Registered on both paths, this keeps tab, publish button and mType in step when the user
        // swipes. Swiping to page 1 sets mType to 5, hides the publish button and selects tab 1,
        // whose listener then calls setCurrentItem(1) on the page already shown, so the two
        // listeners stop there.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mType = 4;
                    binding.publishButton.setImageResource(R.mipmap.vehicle_sale_publish_icon);
                    binding.publishButton.setVisibility(View.VISIBLE);
                    binding.toolBar.toolbarRightBtnTv.setText("发布历史");
                } else {
                    mType = 5;
                    binding.publishButton.setVisibility(View.GONE);
                    binding.toolBar.toolbarRightBtnTv.setText("我的简历");
                }
                binding.mytabSticky.selectTab(binding.mytabSticky.getTabAt(position));
            }
        });
    }

    /**
     * One listener serves all three buttons, dispatched on the clicked view's id.
     */
    View.OnClickListener buttonClickListener = v -> {
        switch (v.getId()) {
            case R.id.toolbar_exit_btn:
                if (AppManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.toolbar_right_btn:
                // mType 4 opens the history screen; any other value opens PublishApplyJobActivity.
                if (mType == 4) {
                    Intent intent = new Intent(this, PublishJobHistoryActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, PublishApplyJobActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.publish_button:
                if (mType == 4) {
                    Intent intent = new Intent(this, PublishRecruitActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, PublishApplyJobActivity.class);
                    startActivity(intent);
                }
                break;
        }
    };

    TabLayout.OnTabSelectedListener tabSelectedListener =  new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs are told apart by their text, so these strings must match the labels given in
            // initData; a tab with neither label changes nothing, and requireNonNull throws if a
            // tab has no text.
            if ("招聘信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                mType = 4;
                binding.publishButton.setImageResource(R.mipmap.vehicle_sale_publish_icon);
                binding.publishButton.setVisibility(View.VISIBLE);
                // setCurrentItem fires onPageSelected, which repeats this state and selects this
                // same tab again; that reselection reaches the empty onTabReselected, so the loop
                // ends.
                binding.viewPager.setCurrentItem(0, true);
                binding.toolBar.toolbarRightBtnTv.setText("发布历史");
            } else if ("求职信息".contentEquals(Objects.requireNonNull(tab.getText()))) {
                mType = 5;
                binding.publishButton.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(1, true);
                binding.toolBar.toolbarRightBtnTv.setText("我的简历");
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back event is consumed, down and up alike, so the default back handling never
        // runs; only the first down press, with no repeats, leaves the screen.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                if (AppManager.getInstance().existActivity(MainActivity.class)) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            return true;
        }else {
            return super.onKeyDown(keyCode , event);
        }
    }
}
