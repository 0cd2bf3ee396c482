// Stand-in for the JPush SDK: only the members this app calls. Registration happens on the device:
// it makes sure the registration ID exists and reports success to the callback at once.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {

    public static void registerToken(Context context, String appKey, String appId, String appSecret,
                                     UPSRegisterCallBack callBack) {
        JPushInterface.getRegistrationID(context);
        if (callBack != null) {
            callBack.onResult(new TokenResult(0));
        }
    }
}
