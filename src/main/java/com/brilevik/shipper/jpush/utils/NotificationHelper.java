/*
 * Creates Android notification channels whose IDs depend on the device maker. Both public methods
 * do nothing below API 26, read Build.MANUFACTURER in lower case and choose a channel ID in a
 * switch. The first method creates a "审核通知" channel for every non-empty maker, using a fallback ID
 * for unmatched makers. The second creates a "消息通知" channel only for honor, oppo, vivo and xiaomi.
 * The two methods share no state and can be called in either order, and each creates at most one
 * channel per call.
 */
package com.brilevik.shipper.jpush.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

public class NotificationHelper {
    private static final String TAG = "NotificationHelper";
    /**
     * The channel IDs below are passed verbatim to NotificationChannel, and the system keys
     * channels by ID, so renaming one creates a new channel instead of changing the existing one.
     */
    private static final String CHANNEL_ID_HUAWEI_HONOR = "hwcustomizing";
    private static final String CHANNEL_ID_MESSAGE_OPPO = "456789123";
    /**
     * The fallback ID for makers that createNotificationChannel does not match.
     */
    private static final String CHANNEL_ID_OTHER = "tpmy8899";
    private static final String CHANNEL_ID_HONOR = "honorcustomizing";
    private static final String CHANNEL_MEASSAGE_ID_HONOR = "honoroperations";
    private static final String CHANNEL_ID_OPPO = "tianpenghuozhu01";
    private static final String CHANNEL_ID_VIVO = "SUBSCRIPTION";
    private static final String CHANNEL_MARKETING_ID_VIVO = "MARKETING";
    private static final String CHANNEL_ID_XIAOMI = "123154";
    private static final String CHANNEL_MEASSAGE_ID_XIAOMI = "125761";
    /**
     * Creates the review channel with high importance, public lock-screen visibility, lights and
     * vibration.
     */
    public static void createNotificationChannel(Context context){
        // NotificationChannel and createNotificationChannel exist only from API 26, so on older
        // devices this method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            // Lower-casing lets the switch cases match; for example, a maker reported as "Xiaomi"
            // becomes "xiaomi" and gets CHANNEL_ID_XIAOMI.
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            Log.e(TAG, "manufacturer = " + manufacturer);
            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Without a notification service no channel can be created, so the method returns
            // quietly.
            if (manager == null)
                return;
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // An empty maker string skips channel creation entirely, including the default
            // channel.
            if (!TextUtils.isEmpty(manufacturer)) {
                NotificationChannel notificationChannel;
                switch (manufacturer) {
                    case "huawei":
                        notificationChannel = new NotificationChannel(CHANNEL_ID_HUAWEI_HONOR, "审核通知", NotificationManager.IMPORTANCE_HIGH);

                        break;

                    case "honor":
                        notificationChannel = new NotificationChannel(CHANNEL_ID_HONOR, "审核通知", NotificationManager.IMPORTANCE_HIGH);

                        break;
                    case "oppo":
                        notificationChannel = new NotificationChannel(CHANNEL_ID_OPPO, "审核通知", NotificationManager.IMPORTANCE_HIGH);
                        break;
                    case "vivo":

                        notificationChannel = new NotificationChannel(CHANNEL_ID_VIVO, "审核通知", NotificationManager.IMPORTANCE_HIGH);

                        break;
                    case "xiaomi":
                            notificationChannel = new NotificationChannel(CHANNEL_ID_XIAOMI, "审核通知", NotificationManager.IMPORTANCE_HIGH);
                        break;
                    // Any other maker, such as "samsung", falls back to CHANNEL_ID_OTHER, so this
                    // switch always assigns a channel.
                    default:
                        notificationChannel = new NotificationChannel(CHANNEL_ID_OTHER, "审核通知", NotificationManager.IMPORTANCE_HIGH);
                        break;
                }
                // These settings are applied before createNotificationChannel because, once a
                // channel exists, the system lets the app change little beyond its name and
                // description.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                // Calling again with an existing ID does not add a second channel.
                manager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Creates the message channel; huawei and unmatched makers get none because
     * notificationChannel stays null.
     */
    public static void createNotificationMessageChannel(Context context){
        if (Build.VERSION.SDK_INT >= 26) {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            Log.e(TAG, "manufacturer = " + manufacturer);
            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null)
                return;
            // Starts as null so the later check can tell whether any case chose a channel.
            NotificationChannel notificationChannel = null;
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            if (!TextUtils.isEmpty(manufacturer)) {
                switch (manufacturer) {
                    // huawei gets no message channel, so on huawei devices this class creates only
                    // the review channel.
                    case "huawei":
                        break;

                    case "honor":
                        notificationChannel = new NotificationChannel(CHANNEL_MEASSAGE_ID_HONOR, "消息通知", NotificationManager.IMPORTANCE_HIGH);

                        break;
                    case "oppo":
                        notificationChannel = new NotificationChannel(CHANNEL_ID_MESSAGE_OPPO, "消息通知", NotificationManager.IMPORTANCE_HIGH);
                        break;
                    case "vivo":

                        notificationChannel = new NotificationChannel(CHANNEL_MARKETING_ID_VIVO, "消息通知", NotificationManager.IMPORTANCE_HIGH);

                        break;
                    case "xiaomi":
                        notificationChannel = new NotificationChannel(CHANNEL_MEASSAGE_ID_XIAOMI, "消息通知", NotificationManager.IMPORTANCE_HIGH);
                        break;
                    default:
                        break;
                }
                // Skips creation for huawei and for any maker that reaches the default case.
                if (notificationChannel != null) {
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    manager.createNotificationChannel(notificationChannel);
                }
            }
        }
    }
}
