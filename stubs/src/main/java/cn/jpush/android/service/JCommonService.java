// Stand-in for the JPush SDK: only the members this app calls. The service the app subclasses and
// declares; no push connection runs here, so nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
