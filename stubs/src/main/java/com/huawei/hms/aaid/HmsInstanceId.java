// Stand-in for the Huawei push (HMS) SDK: only the members this app calls. getToken answers with a
// token made on the device (a random ID kept in SharedPreferences), since HMS can't be reached.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFS = "hms_push_stand_in";
    private static final String KEY_TOKEN = "token";

    private final Context mContext;

    private HmsInstanceId(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        synchronized (HmsInstanceId.class) {
            SharedPreferences sp = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = sp.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }
}
