/*
 * Tests MainActivity's home content, its pop-up ad, the links it accepts and the WeChat hand-over.
 * Clicks on the home banner or the ad must both open pages and leave a banner log for the user in
 * the backend store, which logged checks; a stranger's click shows a login prompt and logs
 * nothing. The link helper proves the manifest sends a browsable link to MainActivity alone, then
 * delivers it to the running activity, which starts the screen mapped to its opentype. Each test
 * signs in, if at all, before building MainActivity, since the screen reads the session as it
 * starts.
 */
package com.brilevik.shipper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.databinding.FragmentHomeBinding;
import com.brilevik.shipper.ui.car.CarBuyAndSellActivity;
import com.brilevik.shipper.ui.exposure.ExposureActivity;
import com.brilevik.shipper.ui.fragment.home.HomeFragment;
import com.brilevik.shipper.ui.job.JobHuntingActivity;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsNewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.BottomTabView;
import com.brilevik.shipper.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    /**
     * Unlike the other test classes, this returns null when nothing was started, so tests can
     * assert that no screen opened.
     */
    private String nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the page of a banner as the user would, after the banner is laid out. */
    private static void tapPage(BannerViewPager<?> banner, int page) {
        // The banner wraps a ViewPager2, whose first child is its RecyclerView. Measuring and
        // laying out at a fixed 1080 by 400 makes the RecyclerView bind the chosen page; without
        // layout, findViewHolderForAdapterPosition returns null and the click below throws.
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        pager.setCurrentItem(page, false);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(page).itemView.performClick();
    }

    /**
     * A log matches when both its banner id and its uid agree. The uid is compared as an Integer,
     * so a log whose uid was stored as another type would not match.
     */
    private static boolean logged(Store.User user, String bannerId) {
        for (Map<String, Object> log : Backend.shared().store().bannerLogs) {
            if (bannerId.equals(log.get("banner_id")) && Integer.valueOf(user.id).equals(log.get("uid"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsBannersMenusAndGoodsTabsAndMineTabAsksForLogin() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment is expected to be the home tab, and its binding is taken from its
        // inflated view.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        FragmentHomeBinding binding = FragmentHomeBinding.bind(home.requireView());
        BannerViewPager<?> banners = binding.bannerView;
        BannerViewPager<?> menus = binding.newTpmyFunctionButtonRv;

        // Banners and menus load asynchronously; both adapters must hold items before the tabs
        // below are checked.
        Looping.until(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0
                && menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0);
        assertEquals(2, binding.mytabSticky.getTabCount());
        assertEquals("我的货源", binding.mytabSticky.getTabAt(0).getText().toString());

        BottomTabView tabs = main.findViewById(R.id.bottomTabView);
        // Bottom tab index 1 is the mine tab; for a stranger it starts LoginActivity.
        tabs.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void popUpAdOpensItsPageOnceAndLogsTheClick() {
        Store.User user = Accounts.signIn("13800210001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View close = Dialogs.await(R.id.close_point_membership_dialog_ll);
        // Once the ad dialog is up, this flag must already be false.
        assertFalse(IApp.mIsShowAdDialog);
        BannerViewPager<?> ad = Dialogs.showing(R.id.close_point_membership_dialog_ll).findViewById(R.id.banner_view);
        // The ad shows two banners; page 0 links to a web page ending in pages/banner/1.
        Looping.until(() -> ad.getAdapter().getItemCount() == 2);
        tapPage(ad, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("pages/banner/1"));
        // The log is written by a request after the tap, hence the wait for banner "1" under this
        // user.
        Looping.until(() -> logged(user, "1"));
        close.performClick();
        assertNull(Dialogs.showing(R.id.close_point_membership_dialog_ll));

        // The home banner's in-app page.
        BannerViewPager<?> home = main.findViewById(R.id.banner_view);
        Looping.until(() -> home.getAdapter() != null && home.getAdapter().getItemCount() == 2);
        // Page 1 of the home banner opens ExposureActivity in the app and logs banner "2".
        tapPage(home, 1);
        assertEquals(ExposureActivity.class.getName(), nextStarted());
        Looping.until(() -> logged(user, "2"));
    }

    @Test
    public void homeBannerAsksAStrangerToLogInAndLogsNothing() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The current log count is taken first, so the end of the test can show that the
        // stranger's tap added nothing.
        int logs = Backend.shared().store().bannerLogs.size();
        BannerViewPager<?> home = main.findViewById(R.id.banner_view);
        Looping.until(() -> home.getAdapter() != null && home.getAdapter().getItemCount() == 2);
        // No ad dialog appears for a stranger.
        assertNull(Dialogs.showing(R.id.close_point_membership_dialog_ll));

        tapPage(home, 1);
        assertEquals("登录后可查看更多信息", Dialogs.text(R.id.content));
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialogs.await(R.id.login_btn_ll).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals(logs, Backend.shared().store().bannerLogs.size());
    }

    /** Opens the link as a browser would: through the one screen whose manifest filter takes it. */
    private void link(ActivityController<MainActivity> controller, String type, String id) {
        // A VIEW intent in the BROWSABLE category, as a browser would send it. Exactly one
        // activity, MainActivity, must resolve it, and newIntent then hands it to the activity
        // that is already running.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("shipper://main?opentype=" + type + "&id=" + id))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> screens = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, screens.size());
        assertEquals(MainActivity.class.getName(), screens.get(0).activityInfo.name);
        controller.newIntent(view);
    }

    @Test
    public void linksOpenTheScreenOfTheirType() {
        Accounts.signIn("13800230001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Clears what setup started, so each check below reads only the screen its own link
        // started.
        shadowOf(main).clearNextStartedActivities();

        // Each row holds an opentype, the activity it must start, and a url suffix, or null when
        // no url is checked. The id "42" appears inside the expected detail urls.
        Object[][] links = {
                {"1", PublishGoodsNewActivity.class, null},
                {"9", CarBuyAndSellActivity.class, null},
                {"15", JobHuntingActivity.class, null},
                {"23", ExposureActivity.class, null},
                {"13", WebViewActivity.class, "pages/goods/mine/filing/filing"},
                {"19", WebViewActivity.class, "pages/goods/home/car-trade/buy-car-details?id=42"},
                {"22", WebViewActivity.class, "pages/goods/home/car-wash/wash-details?type=1&id=42"},
                {"25", WebViewActivity.class, "pages/goods/home/recruit/recruit-details?id=42"}};
        for (Object[] l : links) {
            link(controller, (String) l[0], "42");
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals("type " + l[0], ((Class<?>) l[1]).getName(), next.getComponent().getClassName());
            if (l[2] != null) {
                assertTrue("type " + l[0], next.getStringExtra("url").endsWith((String) l[2]));
            }
        }
        link(controller, "10", "42");
        // Type 10 starts a screen that carries the opentype as an int extra; 0 is the default if
        // the extra is missing.
        assertEquals(10, shadowOf(main).getNextStartedActivity().getIntExtra("opentype", 0));

        // Type 3 turns to the mine tab; type 8 shows the stored supply message.
        link(controller, "3", "");
        // Type 3 starts nothing and turns the pager to item 1.
        assertEquals(1, main.viewPager.getCurrentItem());
        // Type 8 shows the stored "supply_id" value as the dialog content, and starts no screen.
        SpUtil.getInstance().putString("supply_id", "该货源已下架");
        link(controller, "8", "");
        assertEquals("该货源已下架", Dialogs.text(R.id.content));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void weChatMessageOpensItsScreenAndStrangersAreAskedToLogIn() {
        // The message WeChat hands over opens the main screen with its type and id.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The message extension is JSON with the same opentype and id keys the links use; type 23
        // maps to ExposureActivity.
        req.message.messageExt = "{\"opentype\":\"23\",\"id\":\"7\"}";
        entry.onReq(req);
        Intent open = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // A stranger opening this intent gets a login prompt and no screen.
        assertEquals("登录后可查看更多货源信息", Dialogs.text(R.id.content));
        assertNull(shadowOf(main).getNextStartedActivity());

        Accounts.signIn("13800230002");
        // The same intent is given MainActivity as its explicit class, then reused after sign-in,
        // when type 23 now starts ExposureActivity.
        open.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertEquals(ExposureActivity.class.getName(), nextStarted());
    }
}
