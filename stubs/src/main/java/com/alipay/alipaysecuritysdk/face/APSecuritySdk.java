// Stand-in for the Alipay device-security SDK used with face verification: only the members this
// app calls. Its device token is made on the device (a random ID kept in SharedPreferences).
package com.alipay.alipaysecuritysdk.face;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class APSecuritySdk {
    private static final String PREFS = "ap_security_stand_in";
    private static final String KEY_TOKEN = "apdid_token";

    private static APSecuritySdk sInstance;

    private final String apdidToken;

    private APSecuritySdk(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = sp.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_TOKEN, token).apply();
        }
        apdidToken = token;
    }

    public static synchronized APSecuritySdk getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new APSecuritySdk(context);
        }
        return sInstance;
    }

    /**
     * The token that identifies this device in the face-verification meta info.
     */
    public String getApdidToken() {
        return apdidToken;
    }
}
