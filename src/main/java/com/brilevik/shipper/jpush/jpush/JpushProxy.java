/*
 * Obtains a JPush registration id through JPushUPSManager and passes it either to an IPushHandler
 * or to Utils.modifyUserJid for a logged-in user. The IPushHandler path is the fallback channel
 * for PushManager and HuwePushProxy. The registration id is read from JPushInterface only after
 * the callback reports return code 0.
 */
package com.brilevik.shipper.jpush.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.proxy.IPushProxy;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

public class JpushProxy implements IPushProxy {

  private static JpushProxy singleton;

  public static synchronized JpushProxy getInstance() {
    if (singleton == null) {
      singleton = new JpushProxy();
    }
    return singleton;
  }

  @Override
  public void register(final Context context, final IPushHandler messageHandler) {
    JPushUPSManager.registerToken(context, "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
      @Override
      public void onResult(TokenResult tokenResult) {
        // Any non-zero return code is dropped silently, so the handler gets no token and no other
        // channel is tried.
        if (tokenResult.getReturnCode() == 0) {
         String regId = JPushInterface.getRegistrationID(context);
          Log.e("regId", "jid->" + regId);
          messageHandler.onReceiveToken("jpush",regId);
        }
      }
    });
  }
  public static void initJpush(final  Context context){
    // Does nothing unless the stored "islogin" flag is true.
    if (SpUtil.getInstance().getBoolean("islogin",false)){
      // A stored non-empty "jid" is reused as is, skipping a new registration.
      if (!TextUtils.isEmpty(SpUtil.getInstance().getString("jid"))){
        Utils.modifyUserJid(context,
                SpUtil.getInstance().getString("jid"));
      }else {
        JPushUPSManager.registerToken(context, "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
          @Override
          public void onResult(TokenResult tokenResult) {
            if (tokenResult.getReturnCode() == 0) {
              String regId = JPushInterface.getRegistrationID(context);
              // Cached so that later calls take the reuse branch above.
              SpUtil.getInstance().putString("jid",regId.trim());
              Utils.modifyUserJid(context,regId);
            }
          }
        });
      }

    }

  }

  @Override
  public boolean isSupport(Context context) {
    return false;
  }
}
