// Stand-in for the Huawei AppGallery Connect SDK: only the members this app calls.
package com.huawei.agconnect;

public class AGConnectInstance {
    private static AGConnectInstance sInstance;

    private final AGConnectOptions options = new AGConnectOptions();

    public static synchronized AGConnectInstance getInstance() {
        if (sInstance == null) {
            sInstance = new AGConnectInstance();
        }
        return sInstance;
    }

    public AGConnectOptions getOptions() {
        return options;
    }
}
