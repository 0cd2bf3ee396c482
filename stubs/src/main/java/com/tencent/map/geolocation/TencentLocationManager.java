// Stand-in for the Tencent location SDK: only the members this app calls. The location service
// can't be reached here, so each request is answered once, on the looper given, with no fix and an
// error code; the app then falls back to the platform LocationManager.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static final int ERROR_NO_FIX = 404;

    private static boolean sUserAgreePrivacy;
    private static TencentLocationManager sInstance;

    /** Where each listener's pending answer is queued, so removeUpdates can take it back. */
    private final Map<TencentLocationListener, Handler> pending = new HashMap<>();

    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    public void requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        final String reason = sUserAgreePrivacy ? "no location service on this device" : "privacy agreement not given";
        Handler target = new Handler(looper == null ? Looper.getMainLooper() : looper);
        synchronized (pending) {
            pending.put(listener, target);
        }
        target.postAtTime(new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    pending.remove(listener);
                }
                listener.onLocationChanged(NO_FIX, ERROR_NO_FIX, reason);
            }
        }, listener, SystemClock.uptimeMillis());
    }

    public void removeUpdates(TencentLocationListener listener) {
        Handler target;
        synchronized (pending) {
            target = pending.remove(listener);
        }
        if (target != null) {
            target.removeCallbacksAndMessages(listener);
        }
    }

    private static final TencentLocation NO_FIX = new TencentLocation() {
        @Override
        public double getLatitude() {
            return 0;
        }

        @Override
        public double getLongitude() {
            return 0;
        }

        @Override
        public String getCity() {
            return "";
        }

        @Override
        public String toString() {
            return "TencentLocation{no fix}";
        }
    };
}
