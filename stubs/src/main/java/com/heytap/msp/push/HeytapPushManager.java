// Stand-in for the OPPO (HeyTap) push SDK: only the members this app calls. This device has no
// OPPO push service, so isSupportPush says no; register, when asked, answers with an ID made on the
// device (a random ID kept in SharedPreferences).
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static final String PREFS = "heytap_push_stand_in";
    private static final String KEY_REGISTER_ID = "register_id";

    public static void init(Context context, boolean debug) {
        // There is no OPPO push service on this device to connect to.
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_REGISTER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_REGISTER_ID, id).apply();
        }
        if (callback != null) {
            callback.onRegister(0, id, null, null);
        }
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }
}
