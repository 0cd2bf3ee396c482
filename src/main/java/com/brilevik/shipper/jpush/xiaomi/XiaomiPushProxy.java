/*
 * Registers the app with Xiaomi's MiPush SDK from the main process only, and keeps the handler in
 * a field of a lazily created shared instance. register checks shouldInit and calls registerPush.
 * If the SDK already holds a regId, register reports it at once under the tag "Xiaomi"; otherwise
 * nothing reaches the handler from this class.
 */
package com.brilevik.shipper.jpush.xiaomi;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.proxy.IPushProxy;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class XiaomiPushProxy implements IPushProxy {

    private IPushHandler mMessageHandler;

    private static XiaomiPushProxy singleton;

    public static synchronized XiaomiPushProxy getInstance() {
        if (singleton == null) {
            singleton = new XiaomiPushProxy();
        }
        return singleton;
    }

    @Override
    public void register(Context context, IPushHandler messageHandler) {

            // In any other process register does nothing, and does not even store the handler.
            if (shouldInit(context)) {
                mMessageHandler = messageHandler;
                MiPushClient.registerPush(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
                // getRegId reads whatever ID the SDK holds at this moment; when there is none yet,
                // TextUtils.isEmpty treats null and empty alike and no token is sent.
                String regId = MiPushClient.getRegId(context);
                if (!TextUtils.isEmpty(regId)) {
                    messageHandler.onReceiveToken("Xiaomi", regId);
                }
            }


    }

    @Override
    public boolean isSupport(Context context) {
        // Always returns false, whatever the device.
        return false;
    }

    public IPushHandler getMessageHandler() {
        if (mMessageHandler != null) {
            return mMessageHandler;
        }
        return null;
    }

    // Only the main process should register with the push service
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // The main process runs under the application's processName, so requiring both this pid
        // and that name matches only the main process.
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        // If no running entry has this pid together with the main name, as in a separate service
        // process, the method returns false and initialization is skipped.
        return false;
    }
}
