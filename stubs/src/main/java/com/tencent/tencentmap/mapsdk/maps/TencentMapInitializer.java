// Stand-in for the Tencent map SDK: only the members this app calls. Keeps the privacy choice the
// app reports before it uses the map.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }
}
