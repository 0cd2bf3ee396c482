package com.brilevik.shipper.jpush.huawi;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * Both callbacks only pass through to the superclass, so a refreshed token never reaches
 * IPushHandler from here.
 */
public class HmsPushService extends HmsMessageService {

    // When receiving a data message, this method is called back.
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }

    // When token generated or updated, this method is called back.
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

}
