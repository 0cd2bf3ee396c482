// Stand-in for the Honor push SDK: only the members this app calls. This device has no Honor push
// service, so checkSupportHonorPush says no; getPushToken, when asked, answers with a token made on
// the device (a random ID kept in SharedPreferences).
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HonorPushClient {
    private static final String PREFS = "honor_push_stand_in";
    private static final String KEY_TOKEN = "push_token";

    private static HonorPushClient sInstance;
    private Context mContext;

    public static synchronized HonorPushClient getInstance() {
        if (sInstance == null) {
            sInstance = new HonorPushClient();
        }
        return sInstance;
    }

    public void init(Context context, boolean autoInitEnabled) {
        mContext = context.getApplicationContext();
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (mContext == null) {
            callback.onFailure(-1, "HonorPushClient.init was not called");
            return;
        }
        SharedPreferences sp = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_TOKEN, token).apply();
        }
        callback.onSuccess(token);
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }
}
