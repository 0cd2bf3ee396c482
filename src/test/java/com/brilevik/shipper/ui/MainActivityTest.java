package com.brilevik.shipper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.databinding.FragmentHomeBinding;
import com.brilevik.shipper.ui.fragment.home.HomeFragment;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.view.BottomTabView;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeTabShowsBannersMenusAndGoodsTabsAndMineTabAsksForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        FragmentHomeBinding binding = FragmentHomeBinding.bind(home.requireView());
        BannerViewPager<?> banners = binding.bannerView;
        BannerViewPager<?> menus = binding.newTpmyFunctionButtonRv;

        Looping.until(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2
                && menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0);
        assertEquals(2, binding.mytabSticky.getTabCount());
        assertEquals("我的货源", binding.mytabSticky.getTabAt(0).getText().toString());

        BottomTabView tabs = main.findViewById(R.id.bottomTabView);
        tabs.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
