/*
 * Tests the membership purchase screen with WeChat Pay and Alipay. Each test checks that an order
 * is created with the right pay type and that it stays unpaid on the server. ordersOf filters the
 * store's shared order list by user; it compares through String.valueOf, so an integer id and a
 * stored uid still match. open waits until the packages list and the benefits list each hold two
 * rows before any tap. pay sleeps a second first, so the throttled pay button accepts the tap.
 */
package com.brilevik.shipper.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class MemberActivityTest {

    private MemberActivity screen;

    private static List<Map<String, Object>> ordersOf(Store.User user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : Backend.shared().store().orders) {
            if (String.valueOf(user.id).equals(String.valueOf(o.get("uid")))) {
                mine.add(o);
            }
        }
        return mine;
    }

    private void open() {
        screen = Robolectric.buildActivity(MemberActivity.class).setup().get();
        RecyclerView packages = screen.findViewById(R.id.member_set_meal_rv);
        RecyclerView benefits = screen.findViewById(R.id.member_rv);
        // The fake server serves two packages and two benefits; both adapters must be filled
        // before prices and taps mean anything.
        Looping.until(() -> packages.getAdapter().getItemCount() == 2 && benefits.getAdapter().getItemCount() == 2);
    }

    private void pay() throws InterruptedException {
        Thread.sleep(1000);
        screen.findViewById(R.id.open_immediately_tv_btn).performClick();
    }

    @Test
    public void membershipListsPackagesAndWeChatPayStaysUnpaid() throws InterruptedException {
        Store.User user = Accounts.signIn("13800180001");
        open();
        // The first package's price and title are shown before any package is picked.
        assertEquals("19.90", ((TextView) screen.findViewById(R.id.price_tv)).getText().toString());
        assertEquals("会员套餐", ((TextView) screen.findViewById(R.id.member_title_tv)).getText().toString());

        // No WeChat on this phone: no order is made.
        pay();
        Looping.until(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Without WeChat installed, the tap stops at the toast and no order reaches the server.
        assertTrue(ordersOf(user).isEmpty());

        // With the WeChat app present an order is made; WeChat's answer is checked with the server.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        // Registers a package under WeChat's package name with a placeholder signature, so the app
        // finds WeChat installed on the next tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        pay();
        Looping.until(() -> ordersOf(user).size() == 1);
        Map<String, Object> order = ordersOf(user).get(0);
        // pay_type "1" is the WeChat order and goods_id "1" is the default first package.
        assertEquals("1", order.get("pay_type"));
        assertEquals("1", order.get("goods_id"));
        Looping.until(() -> "正在打开微信".equals(ShadowToast.getTextOfLatestToast()));

        WXPayEntryActivity answer = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // Delivers a WeChat pay response with errCode 0 to the pay entry activity. The app checks
        // the order with the server, which still has it unpaid, so the server-error toast appears,
        // status stays "1" and the user does not become a member.
        answer.onResp(paid);
        Looping.until(() -> "服务器异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order.get("status"));
        assertFalse(user.member);
    }

    @Test
    public void alipayOrderStaysUnpaid() throws InterruptedException {
        Store.User user = Accounts.signIn("13800180002");
        open();
        // Switches the payment method to Alipay before paying.
        screen.findViewById(R.id.alipay_rl).performClick();
        pay();
        Looping.until(() -> ordersOf(user).size() == 1);
        // pay_type "2" marks the Alipay order.
        assertEquals("2", ordersOf(user).get(0).get("pay_type"));
        // Without the Alipay app the pay flow ends unpaid, and the server's order status confirms it.
        Looping.until(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ordersOf(user).get(0).get("status"));
        assertFalse(user.member);
    }
}
