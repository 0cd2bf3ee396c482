// Stand-in for the Tencent location SDK: only the members this app calls.
package com.tencent.map.geolocation;

public class TencentLocationManagerOptions {
    private static boolean sDebuggable;

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }
}
