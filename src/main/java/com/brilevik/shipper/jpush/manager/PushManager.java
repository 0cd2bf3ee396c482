/*
 * Chooses one push channel per device from the manufacturer string and registers the given
 * IPushHandler with it. Honor, vivo and OPPO-family devices are first checked with the vendor
 * proxy's isSupport, while Huawei and Xiaomi register directly. Every other case, including an
 * empty manufacturer or a synchronous exception, falls back to JpushProxy.
 */
package com.brilevik.shipper.jpush.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.brilevik.shipper.jpush.honor.HonorPushProxy;
import com.brilevik.shipper.jpush.huawi.HuwePushProxy;
import com.brilevik.shipper.jpush.jpush.JpushProxy;
import com.brilevik.shipper.jpush.oppo.OppoPushProxy;
import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.vivo.VivoPushProxy;
import com.brilevik.shipper.jpush.xiaomi.XiaomiPushProxy;

public class PushManager {
    private static PushManager mInstance;
    public static final String TAG = "PushManager";

    private PushManager() {}

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two racing
     * threads from each building one.
     */
    public static PushManager getInstance() {
        if (mInstance == null) {
            synchronized (PushManager.class) {
                if (mInstance == null) {
                    mInstance = new PushManager();
                }
            }
        }
        return mInstance;
    }


    public void initialize(Context context, IPushHandler messageHandler) {
        String deviceManufacturer = DeviceUtils.getManufacturer();
        // An empty or null manufacturer skips vendor detection entirely and uses JPush.
        if (TextUtils.isEmpty(deviceManufacturer)) {
            registerDefaultPush(context, messageHandler);
            Log.e(TAG, "deviceManufacturer: 使用默认极光推送");
            return;
        }
        Log.e(TAG, "deviceManufacturer: "+deviceManufacturer );
        try {
            // Matching is exact and case-sensitive: "HUAWEI" selects Huawei, but "Huawei" or
            // "huawei" falls to the default JPush branch. Likewise, vivo matches only lowercase
            // "vivo".
            switch (deviceManufacturer) {
                case "HUAWEI":
                    HuwePushProxy.getInstance().register(context, messageHandler);
                    Log.e(TAG, "deviceManufacturer: "+deviceManufacturer );
                    break;
                case "HONOR":
                    handleHonorPush(context, messageHandler);
                    break;
                case "Xiaomi":
                    XiaomiPushProxy.getInstance().register(context, messageHandler);
                    Log.e(TAG, "deviceManufacturer: "+deviceManufacturer );
                    break;
                case "vivo":
                    handleVivoPush(context, messageHandler);
                    break;
                // OnePlus and realme fall through to the OPPO handling and share the Heytap push
                // client.
                case "OnePlus":
                case "OPPO":
                case "realme":
                    handleOppoPush(context, messageHandler);
                    break;
                default:
                    registerDefaultPush(context, messageHandler);
                    Log.e(TAG, "deviceManufacturer: 极光");
                    break;
            }
        } catch (Exception e) {
            // Only exceptions thrown synchronously land here. HuwePushProxy does its work on its
            // own thread and handles its failures there, and token callbacks arrive later, outside
            // this try.
            registerDefaultPush(context, messageHandler);
            Log.e(TAG, "deviceManufacturer: 极光异常捕获", e);
        }
    }

    private void registerDefaultPush(Context context, IPushHandler messageHandler) {
        JpushProxy.getInstance().register(context, messageHandler);
    }

    private void handleOppoPush(Context context, IPushHandler messageHandler) {
        // isSupport is queried twice, once for the log and once for the decision.
        Log.e(TAG, "handleOppoPush: "+OppoPushProxy.getInstance().isSupport(context) );
        if (!OppoPushProxy.getInstance().isSupport(context)) {
            registerDefaultPush(context, messageHandler);
        } else {
            OppoPushProxy.getInstance().register(context, messageHandler);
        }
    }

    private void handleVivoPush(Context context, IPushHandler messageHandler) {
        if (!VivoPushProxy.getInstance().isSupport(context)) {
            registerDefaultPush(context, messageHandler);
        } else {
            VivoPushProxy.getInstance().register(context, messageHandler);
        }
    }

    /**
     * Public, unlike the other handlers, and follows the same pattern: a support check, then
     * either register or fall back to JPush.
     */
    public void handleHonorPush(Context context, IPushHandler messageHandler) {
        if (!HonorPushProxy.getInstance().isSupport(context)) {
            registerDefaultPush(context, messageHandler);
        } else {
            HonorPushProxy.getInstance().register(context, messageHandler);
        }
    }
}
