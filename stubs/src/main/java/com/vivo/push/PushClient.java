// Stand-in for the vivo push SDK: only the members this app calls. This device has no vivo push
// service, so isSupport says no. Once initialized with the privacy statement agreed, turning push on
// succeeds and the reg ID is one made on the device (a random ID kept in SharedPreferences).
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    private static final String PREFS = "vivo_push_stand_in";
    private static final String KEY_REG_ID = "reg_id";
    /** Reported when push is used before initialize agreed to the privacy statement. */
    private static final int STATE_NOT_INITIALIZED = 1;

    private static PushClient sInstance;

    private final Context mContext;
    private boolean mInitialized;
    private boolean mTurnedOn;

    private PushClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context);
        }
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("the privacy statement must be agreed before push is initialized");
        }
        mInitialized = true;
    }

    public void checkManifest() throws VivoPushException {
        // Nothing in the manifest is required by this stand-in.
    }

    public void turnOnPush(IPushActionListener listener) {
        mTurnedOn = mInitialized;
        if (listener != null) {
            listener.onStateChanged(mTurnedOn ? 0 : STATE_NOT_INITIALIZED);
        }
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener == null) {
            return;
        }
        if (!mTurnedOn) {
            listener.onFail(STATE_NOT_INITIALIZED);
            return;
        }
        SharedPreferences sp = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = sp.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_REG_ID, regId).apply();
        }
        listener.onSuccess(regId);
    }

    public boolean isSupport() {
        return false;
    }
}
