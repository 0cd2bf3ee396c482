// Stand-in for the ImageSelector library: only the members this app calls. The picked images go back
// by the result intent under ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public class VersionUtils {

    /**
     * True from Android 10 (Q) on.
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
