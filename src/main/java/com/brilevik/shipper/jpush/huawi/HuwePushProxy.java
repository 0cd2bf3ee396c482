/*
 * Fetches a Huawei push token on a background thread and reports it as "HUAWEI". When the token
 * comes back empty or anything throws, it registers through JpushProxy instead. PushManager calls
 * register directly for "HUAWEI" devices, since isSupport here always returns false.
 */
package com.brilevik.shipper.jpush.huawi;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.logan.Logan;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.hms.aaid.HmsInstanceId;
import com.brilevik.shipper.jpush.jpush.JpushProxy;
import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.proxy.IPushProxy;

public class HuwePushProxy implements IPushProxy {

    private static HuwePushProxy singleton;

    public static synchronized HuwePushProxy getInstance() {
        if (singleton == null) {
            singleton = new HuwePushProxy();
        }
        return singleton;
    }

    @Override
    public void register(final Context context, final IPushHandler messageHandler) {
        // getToken blocks, so the lookup runs off the caller's thread, and messageHandler is
        // called from this worker thread.
        new Thread(){
            @Override
            public void run() {
                try {
                    String token = getRegisterId(context);
                    if (!TextUtils.isEmpty(token)){
                        messageHandler.onReceiveToken("HUAWEI",token);
                    }else {
                        JpushProxy.getInstance().register(context,messageHandler
                        );
                        Logan.w("华为推送-->  获取token为空---> 默认走极光",2);
                    }
                } catch (Exception e) {
                    // getRegisterId already swallows its own errors, so this mostly catches
                    // exceptions thrown by messageHandler.onReceiveToken, which then also trigger
                    // the JPush registration.
                    JpushProxy.getInstance().register(context,messageHandler);
                    Logan.w("华为推送-->  报错---> 默认走极光"+e.getMessage(),2);
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public boolean isSupport(Context context) {
        return false;
    }

    /**
     * 获取Token,必须异步获取
     */
    public String getRegisterId(Context context) {
        // Stays null if reading the app id or requesting the token throws; register treats null
        // the same as an empty token.
        String token = null;
        try {
            String appId = AGConnectInstance.getInstance().getOptions().getString("client/app_id");
            token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }
}
