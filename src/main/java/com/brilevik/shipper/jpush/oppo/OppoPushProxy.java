/*
 * Connects to the Heytap push service and registers with the app key and secret, forwarding a
 * successful registerID to the IPushHandler as "OPPO". PushManager uses it for OPPO, OnePlus and
 * realme devices only after isSupport, which asks HeytapPushManager.isSupportPush, returns true.
 */
package com.brilevik.shipper.jpush.oppo;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.proxy.IPushProxy;

public class OppoPushProxy implements IPushProxy {
  private static final String TAG = "OppoPushProxy";
  private static OppoPushProxy singleton;

  public static synchronized OppoPushProxy getInstance() {
    if (singleton == null) {
      singleton = new OppoPushProxy();
    }
    return singleton;
  }

  @Override
  public void register(final Context context, final IPushHandler messageHandler) {
    // Order matters here: register is issued only after this init call.
    HeytapPushManager.init(context, true); // 与推送服务建立连接
    HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", // 注册并获取token的方法
            new ICallBackResultService() {
              @Override
              public void onRegister(int responseCode, String registerID, String extra1, String extra2) {
                // Only response code 0 forwards the id. Any other code, like a call to onError,
                // ends without notifying the handler and without a JPush fallback.
                if (responseCode == 0) { // 注册成功
                  Log.d(TAG, "注册成功，registerId:" + registerID);
                  Log.e("regId", "OPPO->" + registerID);
                  messageHandler.onReceiveToken("OPPO",registerID);
                }
              }

              // The remaining callbacks are left empty, so unregister, status and error results
              // are ignored.
              @Override
              public void onUnRegister(int responseCode, String registerID, String extra) {

              }

              @Override
              public void onGetPushStatus(int responseCode, int status) {

              }

              @Override
              public void onGetNotificationStatus(int responseCode, int status) {

              }

              @Override
              public void onError(int responseCode, String registerID, String extra1, String extra2) {

              }

              @Override
              public void onSetPushTime(int responseCode, String extra1) {

              }
            });
  }

  @Override
  public boolean isSupport(Context context) {
    return HeytapPushManager.isSupportPush(context);
  }
}
