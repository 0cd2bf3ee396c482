// Stand-in for the Huawei push (HMS) SDK: only the members this app calls. The service the app
// subclasses and declares; no HMS push service runs here to deliver messages or tokens to it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
