/*
 * Sends broadcasts to the app's receivers and checks what each does. The points action makes a
 * receiver refetch the user. That fetch must put the server's integral into preferences before the
 * points dialog shows it, and the dialog then opens the points page in WebViewActivity. The JPush
 * notification broadcast reaches the manifest receiver, which logs the notification id and the
 * parsed extra under a fixed tag. The jump-link receiver, registered at run time, hands the link
 * type to its listener.
 */
package com.brilevik.shipper.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.webView.WebComViewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.Store;

@RunWith(AppTestRunner.class)
public class ReceiversTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pointBroadcastRefreshesTheUserAndShowsTheEarnedPoints() {
        // Integral is set on the server copy to 20, so the value 20 can only reach preferences
        // through the refresh the broadcast triggers.
        Store.User user = Accounts.signIn("16601000401");
        user.integral = 20;
        Activity screen = Robolectric.buildActivity(WebComViewActivity.class).setup().get();

        // Sent by the identity check once it has passed.
        app.sendBroadcast(new Intent("tpmy_showpointdialog.action"));
        Looping.until(() -> SpUtil.getInstance().getInt("point") == 20);
        // The long pass lets any delay before the points dialog appears run out, so the latest
        // dialog read next is the points one.
        Looping.pass(Duration.ofSeconds(10));

        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points.isShowing());
        assertEquals("恭喜您获得\n20积分", ((TextView) points.findViewById(R.id.point_content_tv)).getText().toString());
        points.findViewById(R.id.point_rl).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page address is built from the second SERVER_BODY_ADDRESS entry plus the points page
        // path.
        assertEquals(IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen", next.getStringExtra("url"));
    }

    @Test
    public void pushAndJumpBroadcastsReachTheirReceivers() {
        Intent notified = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // Adding the package name as a category lets the manifest receiver's filter match this
        // broadcast.
        notified.addCategory(app.getPackageName());
        notified.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        notified.putExtra("cn.jpush.android.EXTRA", "{\"opentype\":\"9\"}");
        app.sendBroadcast(notified);
        Looping.pass(Duration.ofMillis(100));
        StringBuilder read = new StringBuilder();
        // The receiver logs under this tag; joining the messages lets each expected line be
        // checked with a plain contains.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG-Example")) {
            read.append(item.msg).append('\n');
        }
        assertTrue(read.toString().contains("[MyReceiver] 接收到推送下来的通知的ID: 7"));
        // The JSON extra is logged as key and value, with its single field printed as name and
        // value.
        assertTrue(read.toString().contains("key:cn.jpush.android.EXTRA, value: [opentype - 9]"));

        // A one-element array, because the listener lambda can only write to captured state that
        // is effectively final.
        String[] jump = new String[1];
        MyJumpLinkBroadCastReceiver receiver = new MyJumpLinkBroadCastReceiver();
        receiver.setOnJumpLinkReceiveLinstener(type -> jump[0] = type);
        // This receiver is registered here at run time, unlike the notification receiver above,
        // which came from the manifest.
        app.registerReceiver(receiver, new IntentFilter("jump_link.action"));
        app.sendBroadcast(new Intent("jump_link.action").putExtra("jump_link_type", "5"));
        Looping.pass(Duration.ofMillis(100));
        assertEquals("5", jump[0]);
    }
}
