/*
 * Exercises push setup against the replacement backend. For a signed-in user, building
 * MainActivity registers JPush, sends the registration id and phone brand to the server, stores
 * the id in preferences and creates the app's notification channel. Signed out, initPush must send
 * and store nothing. channelOf sets the emulated manufacturer before each PushManager.initialize
 * and waits for the token callback, so one PushManager can be checked across makers. The channel
 * test shows that the manufacturer set through ShadowBuild decides which notification channels
 * NotificationHelper creates.
 */
package com.brilevik.shipper.jpush.manager;

import com.brilevik.shipper.Accounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.jpush.utils.NotificationHelper;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

@RunWith(AppTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application context, used for JPush, NotificationHelper and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void signedInPhoneSendsItsPushTokenToTheServer() {
        Store.User user = Accounts.signIn("16601000301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The brand map is filled on the server side only once the upload lands, so its being
        // non-empty marks the end of registration.
        Looping.until(() -> !user.brand.isEmpty());
        String id = JPushInterface.getRegistrationID(app);
        assertEquals(id, user.jid);
        assertEquals(id, SpUtil.getInstance().getString("jid"));
        assertEquals("jpush", user.brand.get("phone_brand"));
        // A channel with this id must exist once MainActivity has set push up.
        assertNotNull(notifications().getNotificationChannel("tpmy8899"));

        // Signed out, a new token stays on the phone.
        Utils.clearIAPP();
        // Resets both server and local records first, so the checks below can only pass if
        // initPush sent and stored nothing this time.
        user.brand.clear();
        SpUtil.getInstance().putString("jid", "");
        main.initPush();
        Looping.pass(Duration.ofSeconds(2));
        assertTrue(user.brand.isEmpty());
        assertEquals("", SpUtil.getInstance().getString("jid"));
    }

    @Test
    public void eachMakerGetsItsOwnPushChannelOrJPush() {
        // The exact string "HUAWEI" gets its own channel. Lowercase "huawei", below, falls back to
        // JPush.
        assertEquals("HUAWEI", channelOf("HUAWEI"));
        // These makers' push services are not on this phone, so JPush takes over.
        assertEquals("jpush", channelOf("HONOR"));
        assertEquals("jpush", channelOf("OPPO"));
        assertEquals("jpush", channelOf("OnePlus"));
        assertEquals("jpush", channelOf("realme"));
        assertEquals("jpush", channelOf("vivo"));
        // Makers are matched with their exact spelling; others get JPush.
        assertEquals("jpush", channelOf("huawei"));
        assertEquals("jpush", channelOf("samsung"));
        assertEquals("jpush", channelOf(""));
        // Xiaomi registers with its own service and hands on the id it gets there.
        assertEquals("Xiaomi", channelOf("Xiaomi"));
    }

    @Test
    public void notificationChannelsFollowTheMaker() {
        // Under HUAWEI both create calls together leave exactly one channel, the one with id
        // "hwcustomizing".
        ShadowBuild.setManufacturer("HUAWEI");
        NotificationHelper.createNotificationChannel(app);
        NotificationHelper.createNotificationMessageChannel(app);
        assertNotNull(notifications().getNotificationChannel("hwcustomizing"));
        assertEquals(1, notifications().getNotificationChannels().size());

        // Under Xiaomi, the same two calls create channels checked here by id, importance and
        // display name.
        ShadowBuild.setManufacturer("Xiaomi");
        NotificationHelper.createNotificationChannel(app);
        NotificationHelper.createNotificationMessageChannel(app);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications().getNotificationChannel("123154").getImportance());
        assertEquals("消息通知", notifications().getNotificationChannel("125761").getName().toString());
    }

    /** The channel whose token reaches the push handler on a phone of this maker, or null if none does. */
    private String channelOf(String maker) {
        // A new map for each call keeps a token from an earlier maker from answering for this one.
        // It is concurrent because the callback may come off the main thread. The loop stops as
        // soon as a channel arrives or after two seconds of wall time. Each round advances the
        // main looper by 50 ms and sleeps 20 ms of real time so background work can deliver. If
        // nothing arrives, get returns null.
        ShadowBuild.setManufacturer(maker);
        Map<String, String> tokens = new ConcurrentHashMap<>();
        PushManager.getInstance().initialize(app, (channel, token) -> tokens.put("channel", channel));
        // The Huawei token is fetched on a thread of its own.
        long end = System.currentTimeMillis() + 2000;
        while (tokens.isEmpty() && System.currentTimeMillis() < end) {
            Looping.pass(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag the catch cleared, so the caller can still see the
                // interruption.
                Thread.currentThread().interrupt();
            }
        }
        return tokens.get("channel");
    }

    /**
     * The system notification manager, from which the tests read channels by id.
     */
    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
