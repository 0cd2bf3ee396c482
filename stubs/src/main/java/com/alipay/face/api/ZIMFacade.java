// Stand-in for the Alipay face-verification (ZIM) SDK: only the members this app calls. No face is
// checked here: verify reports that the user went through the flow, and the verdict is the one the
// server gives for the certifyId afterwards.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alipay.alipaysecuritysdk.face.APSecuritySdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    /** The user completed the verification flow. */
    private static final int CODE_COMPLETED = 1000;

    ZIMFacade() {
    }

    public static void install(Context context) {
        APSecuritySdk.getInstance(context);
    }

    /**
     * Device and app facts the server needs to start a verification, as a JSON object.
     */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("apdidToken", APSecuritySdk.getInstance(context).getApdidToken());
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", appVersion(context));
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        if (callback != null) {
            callback.response(new ZIMResponse(CODE_COMPLETED));
        }
    }

    private static String appVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
