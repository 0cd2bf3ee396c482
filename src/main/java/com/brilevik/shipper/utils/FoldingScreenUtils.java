/*
 * Reads the current display size from the activity's window manager and copies it into
 * IApp.screenWidth and screenHeight. newConfig is not read, and a zero measurement in either
 * dimension leaves the stored values unchanged.
 */
package com.brilevik.shipper.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.brilevik.shipper.base.IApp;

/**
 * 折叠屏适配：展开或折叠后屏幕尺寸改变，更新 IApp 中保存的屏幕宽高（弹窗等按其计算大小）。
 */
public class FoldingScreenUtils {

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (dm.widthPixels > 0 && dm.heightPixels > 0) {
            IApp.screenWidth = dm.widthPixels;
            IApp.screenHeight = dm.heightPixels;
        }
    }
}
