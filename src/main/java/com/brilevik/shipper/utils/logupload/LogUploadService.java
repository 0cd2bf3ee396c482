/*
 * Sends today's Logan log file to the app's own server, tagged with product line, user id, device
 * id and app version; the upload result is only written to logcat.
 */
package com.brilevik.shipper.utils.logupload;

import android.util.Log;

import com.dianping.logan.Logan;
import com.dianping.logan.SendLogCallback;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUploadService {
    private final static String TAG = "LogUploadService";

    /**
     * Resolved once at class load from the first server address.
     */
    private static final String UPLOAD_URL = IApp.SERVER_BODY_ADDRESS[0] + "logan/upload.json";//上传日志的接口（本应用服务器）
    public void uploadLog() {
        // The date string selects which day's log Logan uploads, so only today's file is sent.
        Logan.s(UPLOAD_URL, //日志上传的URL
                loganTodaysDate(), //日志日期
                "huozhu", // 日志产品线标识
                "" + SpUtil.getInstance().getInt("uid"), // 唯一用户id
                Utils.getDeviceId(IApp.getInstance()), // 用户设备唯一标识
                String.valueOf(Utils.getVersionCode(IApp.getInstance())), // 客户端app版本号
                String.valueOf(Utils.getVersionName(IApp.getInstance())), // app更新版本的码
                new SendLogCallback() {
                    // Nothing is retried or stored; a failed upload just logs its code.
                    @Override
                    public void onLogSendCompleted(int code, byte[] info) {
                        // code为日志上传返回http的状态码
                        // info是服务器返回的二进制数据
                        Log.d(TAG, "upload result, httpCode: " + code + ", details: "
                                + (info != null ? new String(info) : ""));
                    }
                });
    }

    /**
     * 获取今天日期
     *
     * @return String 2018-12-12
     */
    private String loganTodaysDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
