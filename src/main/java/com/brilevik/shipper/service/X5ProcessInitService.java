package com.brilevik.shipper.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

/**
 * 预加载tbs内核至独立进程
 * Started by MainActivity and HomePageActivity from the main process only. The manifest gives it a
 * process of its own, where it starts the X5 environment so web pages shown there find the kernel
 * ready. Nothing binds to it.
 */
public class X5ProcessInitService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        String curProcessName = QbSdk.getCurrentProcessName(this);
        // The main process has already chosen its own WebView data directory. Any other process
        // needs a different one, because processes may not share it.
        if (curProcessName != null && !curProcessName.equals(getPackageName())) {
            WebView.setDataDirectorySuffix(curProcessName);
        }
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false means the system WebView is used instead of the X5 kernel.
                Log.i("X5ProcessInitService", curProcessName + " x5 view init finished: " + isX5);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
