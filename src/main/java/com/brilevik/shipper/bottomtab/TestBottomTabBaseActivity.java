/*
 * A concrete bottom-tab screen with three pages and three tab items, listed in the same order so
 * that tab i shows fragment i. It gives the base activity a binding for the same layout that the
 * base initView sets. It returns a center image, so the base class uses the two-argument tab
 * overload. A static flag records whether a screen of this class is between onResume and onPause.
 */
package com.brilevik.shipper.bottomtab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.databinding.ActivityBaseBottomTabBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.fragment.MineFragment;
import com.brilevik.shipper.ui.fragment.PublishFragment;
import com.brilevik.shipper.ui.fragment.TpShipperFragment;
import com.brilevik.shipper.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

public class TestBottomTabBaseActivity extends BottomTabBaseActivity {
    @Override
    protected void initView() throws Exception {
        super.initView();

    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates activity_base_bottom_tab, the same layout resource the base initView passes to
        // setContentView.
        return ActivityBaseBottomTabBinding.inflate(getLayoutInflater());
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
    }
    /* 当前页面是否处于前台 */
    public static boolean isForeground = false;
    @Override
    protected List<BottomTabView.TabItemView> getTabViews() {
        // Index 1 here is the tab the base class opens only when logged in, and index 0 is the tab
        // watched for double taps.
        List<BottomTabView.TabItemView> list = new ArrayList<>();
        list.add(new BottomTabView.TabItemView(this, "首页",R.color.color_grey_1,R.color.colorPrimary,R.mipmap.ic_launcher,R.mipmap.ic_launcher_round));
        list.add(new BottomTabView.TabItemView(this, "发布",R.color.color_grey_1,R.color.colorPrimary,R.mipmap.ic_launcher,R.mipmap.ic_launcher_round));
        list.add(new BottomTabView.TabItemView(this, "我的",R.color.color_grey_1,R.color.colorPrimary,R.mipmap.ic_launcher,R.mipmap.ic_launcher_round));
        return list;
    }

    @Override
    protected List<Fragment> getFragments() {
        // Order must match getTabViews, because the base class uses tab positions as indexes into
        // this list.
        List<Fragment> list = new ArrayList<>();
        list.add(new TpShipperFragment());
        list.add(new PublishFragment());
        list.add(new MineFragment());
        return list;
    }


    @Override
    protected View getCenterView() {
        ImageView img = new ImageView(this);
        img.setImageResource(R.mipmap.ic_launcher);
        // Size and margins are in pixels: a 200 by 200 image with 60 pixels on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200,200);
        params.leftMargin = 60;
        params.rightMargin = 60;
        params.bottomMargin = 0;
        img.setLayoutParams(params);
        return img;
    }

    @Override
    protected void onResume() {
        // Set before super.onResume, so the flag is already true while the base resume runs.
        isForeground = true;
        super.onResume();

    }
    @Override
    protected void onPause() {
        // Cleared before super.onPause for the same ordering reason as in onResume.
        isForeground = false;
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
