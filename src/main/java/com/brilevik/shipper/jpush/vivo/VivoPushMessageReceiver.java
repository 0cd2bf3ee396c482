/*
 * A receiver subclass for vivo push events. Each of its three overrides only calls the superclass,
 * so registration IDs, pass-through messages and notification clicks keep the SDK's default
 * handling.
 */
package com.brilevik.shipper.jpush.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    /**
     * The regId that arrives here is not passed to any IPushHandler; VivoPushProxy obtains it
     * through getRegId instead.
     */
    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        super.onNotificationMessageClicked(context, upsNotificationMessage);
    }
}
