// Stand-in for the Huawei AppGallery Connect SDK: only the members this app calls.
package com.huawei.agconnect;

/**
 * Configuration values by path ("client/app_id"). The app ships no AppGallery Connect
 * configuration file, so no path has a value.
 */
public class AGConnectOptions {

    public String getString(String path) {
        return null;
    }
}
