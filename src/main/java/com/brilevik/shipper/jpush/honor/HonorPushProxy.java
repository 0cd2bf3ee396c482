/*
 * Registers the device with Honor push and hands the resulting token to an IPushHandler tagged
 * "HONOR". PushManager reaches it through getInstance only after isSupport reports Honor push
 * available. A token failure is ignored, so the handler then never hears back and no fallback
 * runs.
 */
package com.brilevik.shipper.jpush.honor;

import android.content.Context;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.proxy.IPushProxy;

public class HonorPushProxy implements IPushProxy {
    private static HonorPushProxy singleton;
    private IPushHandler mMessageHandler;

    public static synchronized HonorPushProxy getInstance() {
        if (singleton == null) {
            singleton = new HonorPushProxy();
        }
        return singleton;
    }

    @Override
    public void register(Context context, IPushHandler messageHandler) {
        // Kept so getMessageHandler can return it later; it stays null until register has run.
        mMessageHandler = messageHandler;
        HonorPushClient.getInstance().init(context, true);
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // 成功获取token
                messageHandler.onReceiveToken("HONOR", s);
            }

            @Override
            public void onFailure(int i, String s) {
                // 获取token异常,不做处理
            }
        });
    }

    @Override
    public boolean isSupport(Context context) {
        return HonorPushClient.getInstance().checkSupportHonorPush(context);
    }

    /**
     * Returns the handler from the last register call, or null if register has not been called.
     */
    public IPushHandler getMessageHandler(){
        if (mMessageHandler!=null){
            return mMessageHandler;
        }
        return null;
    }
}
