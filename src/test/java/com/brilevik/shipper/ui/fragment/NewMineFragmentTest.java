/*
 * Tests the mine tab of MainActivity. openMineTab stores the activity in main, which entry and
 * nextStarted then use, so every test calls it first. The tests check the masked profile phone,
 * the screens that grid entries and the profile row open, the WeChat checks before claiming money,
 * and the customer-service dialog, where only the phone option starts something.
 */
package com.brilevik.shipper.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.exposure.ExposureActivity;
import com.brilevik.shipper.ui.mine.PersonalDataNewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(AppTestRunner.class)
public class NewMineFragmentTest {

    private MainActivity main;

    /** Opens the mine tab of the main screen and waits for the profile and the grids. */
    private NewMineFragment openMineTab(Store.User user) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab is the bottom tab at index 1.
        main.bottomTabView.getChildAt(1).performClick();
        RecyclerView tools = main.findViewById(R.id.new_mine_common_tool_rv);
        RecyclerView functions = main.findViewById(R.id.new_mine_convenient_function_rv);
        RecyclerView more = main.findViewById(R.id.new_mine_common_tool_rv_three);
        // each grid comes with its own reply
        Looping.until(() -> tools.getAdapter().getItemCount() > 0 && functions.getAdapter().getItemCount() > 0
                && more.getAdapter().getItemCount() > 0 && SpUtil.getInstance().getInt("uid") == user.id);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMineFragment) {
                return (NewMineFragment) f;
            }
        }
        // Reached when no fragment of MainActivity is a NewMineFragment.
        throw new AssertionError("no mine tab");
    }

    private View entry(int grid, String name) {
        RecyclerView list = main.findViewById(grid);
        // The grid is measured and laid out by hand so that it creates child views; only items
        // that fit within 1080 by 1000 are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // An item matches by the text of its function_btn_tv label.
            if (name.contentEquals(((TextView) item.findViewById(R.id.function_btn_tv)).getText())) {
                return item;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    private String nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Returns null when no activity was started, which lets tests assert that nothing opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheProfileAndItsEntriesOpenTheirScreens() {
        Store.User user = Accounts.signIn("13800130001");
        openMineTab(user);

        // The nickname masks the middle four digits, while phone_origin keeps the full number.
        assertEquals("138****0001", ((TextView) main.findViewById(R.id.new_mine_nickname_tv)).getText().toString());
        assertEquals("13800130001", SpUtil.getInstance().getString("phone_origin"));
        entry(R.id.new_mine_convenient_function_rv, "曝光台").performClick();
        assertEquals(ExposureActivity.class.getName(), nextStarted());
        entry(R.id.new_mine_common_tool_rv_three, "常见问题").performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The FAQ entry opens the web view with a URL ending in the question page path.
        assertTrue(web.getStringExtra("url").endsWith("pages/questionGoods/question"));
        main.findViewById(R.id.new_mine_profile_ll).performClick();
        assertEquals(PersonalDataNewActivity.class.getName(), nextStarted());
    }

    @Test
    public void claimMoneyAsksToBindWeChatFirstAndNeedsTheWeChatApp() {
        Store.User user = Accounts.signIn("13800130002");
        NewMineFragment mine = openMineTab(user);

        // With no openid bound, claimMoney first shows the bind dialog.
        mine.claimMoney("B100");
        assertEquals("去绑定", Dialogs.text(R.id.tv_ok));
        assertEquals("请先绑定微信", ((TextView) Dialogs.showing(R.id.tv_ok).findViewById(R.id.content)).getText().toString());
        Dialogs.await(R.id.tv_ok).performClick();
        // Without the WeChat app, the bind button only shows a toast.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Once the user has an openid, claimMoney skips the bind dialog and fails later with a
        // different toast.
        user.openid = "wx-bound-13800130002";
        mine.claimMoney("B100");
        Looping.until(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customerServiceEntryCallsTheServiceNumberOnly() {
        Store.User user = Accounts.signIn("13800130003");
        // CALL_PHONE is granted so the phone option can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openMineTab(user);

        entry(R.id.new_mine_common_tool_rv, "联系客服").performClick();
        Dialogs.await(R.id.tell_customer_service_ll);
        Dialog service = Dialogs.showing(R.id.tell_customer_service_ll);
        // Without the WeChat app nothing opens the WeChat chat.
        service.findViewById(R.id.wx_customer_service_ll).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        service.findViewById(R.id.tell_customer_service_ll).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
