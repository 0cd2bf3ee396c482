// Stand-in for the Xiaomi push SDK: only the members this app calls. Registration happens on the
// device: the reg ID is a random ID kept in SharedPreferences, and getRegId has one only after
// registerPush.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {
    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        SharedPreferences sp = prefs(context);
        if (sp.getString(KEY_REG_ID, null) == null) {
            sp.edit().putString(KEY_REG_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static synchronized String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
