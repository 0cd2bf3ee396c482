/*
 * Converts pixels to density-independent pixels; adding 0.5 before the cast rounds, so 75 px at
 * density 2 gives 38.
 */
package com.brilevik.shipper.utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
