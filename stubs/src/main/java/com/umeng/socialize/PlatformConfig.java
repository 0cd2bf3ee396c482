// Stand-in for the UMeng share SDK: only the members this app calls. Keeps the WeChat settings the
// app hands over.
package com.umeng.socialize;

public class PlatformConfig {
    private static String sWeixinAppId;
    private static String sWeixinAppSecret;
    private static String sWXFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}
