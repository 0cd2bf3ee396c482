// Stand-in for the AMap 3D map SDK: only the members this app calls. Keeps the privacy choices the
// app reports before it uses the map.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean sPrivacyContains;
    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyContains = isContains;
        sPrivacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }
}
