/*
 * Connects vivo's push SDK to the IPushHandler callback. A caller takes the shared instance from
 * getInstance, may check isSupport, and then calls register. register initializes the client and
 * turns push on; when the state callback reports 0, it asks for the regId and passes it to the
 * handler under the literal tag "VIVO". Failures along the way are written to Logan and are not
 * reported to the handler.
 */
package com.brilevik.shipper.jpush.vivo;

import android.content.Context;
import android.util.Log;

import com.dianping.logan.Logan;
import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.jpush.proxy.IPushProxy;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class VivoPushProxy implements IPushProxy {
    private IPushHandler mMessageHandler;

    private static VivoPushProxy singleton;

    /**
     * Lazily creates one shared instance; the method is synchronized so concurrent first calls
     * cannot build two instances.
     */
    public static synchronized VivoPushProxy getInstance() {
        if (singleton == null) {
            singleton = new VivoPushProxy();
        }
        return singleton;
    }

    @Override
    public void register(final Context context, final IPushHandler messageHandler) {
        try {
            // The handler is stored before initialization, so getMessageHandler returns it even if
            // initialize throws.
            mMessageHandler = messageHandler;
            PushClient.getInstance(context).initialize(new PushConfig.Builder().agreePrivacyStatement(true).build());
            PushClient.getInstance(context).checkManifest();
        } catch (VivoPushException e) {
            e.printStackTrace();
        }
        // This runs even when initialize or checkManifest threw, because the catch only prints the
        // stack trace.
        PushClient.getInstance(context).turnOnPush(new IPushActionListener()
        {
            @Override
            public void onStateChanged(int state) {
                Log.d("PushApplication", " state= " + state);
                // 0 means push was turned on successfully
                if (state == 0) {
                    // The regId is fetched only after push is on, and the result goes to the
                    // messageHandler argument captured here, not to the field.
                    PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onSuccess(String regId) {
                            messageHandler.onReceiveToken("VIVO", regId);
                        }

                        @Override
                        public void onFail(Integer call) {
                            try {
                                // The try/catch keeps a logging exception from escaping the SDK
                                // callback.
                                Logan.w("push--> deviceTypeOnFailVIVO" + call, 2);
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    });
                } else {
                    try {
                        Logan.w("push--> deviceType 失敗VIVO" + state, 2);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public boolean isSupport(Context context) {
        return PushClient.getInstance(context).isSupport();
    }

    /**
     * Returns null until register has been called.
     */
    public IPushHandler getMessageHandler() {
        if (mMessageHandler != null) {
            return mMessageHandler;
        }
        return null;
    }
}
