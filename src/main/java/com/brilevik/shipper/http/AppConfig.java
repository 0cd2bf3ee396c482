/*
 * Keeps process-wide settings in static fields: the request-log switch follows the build's debug
 * flag, the ID constants and service URL are copied from Keys, and the server host and port are
 * written through two setters.
 */
package com.brilevik.shipper.http;

import com.brilevik.shipper.BuildConfig;
import com.brilevik.shipper.base.Keys;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 是否打印请求日志
     */
    public static boolean debug = BuildConfig.DEBUG;

    /**
     * Bugly AppID
     */
    public static final String CRASHREPORT_ID = "";

    public static final String WECHAT_ID = Keys.WECHAT_ID;

    public static final String CORP_ID = Keys.CORP_ID;

    public static final String CUSTOMER_SERVICE_URL = Keys.CUSTOMER_SERVICE_URL;

    /**
     * 服务器地址，由 wash/server_ip 返回的 "host:port" 拆分得到
     */
    private static String domin = "";

    private static int dominPort;

    public static void setDomin(String domin) {
        AppConfig.domin = domin;
    }

    public static void setDominPort(int dominPort) {
        AppConfig.dominPort = dominPort;
    }
}
