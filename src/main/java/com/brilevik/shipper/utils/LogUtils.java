/*
 * Sends error-level logs to Logcat only while AppConfig.debug is true; otherwise each call does
 * nothing.
 */
package com.brilevik.shipper.utils;

import android.util.Log;

import com.brilevik.shipper.http.AppConfig;

/**
 * 日志，仅在 AppConfig.debug 时输出
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        if (AppConfig.debug) {
            Log.e(tag, msg);
        }
    }
}
