/*
 * Shows a popup below an anchor view and, on API 24 and above, first sizes it to fill the space
 * down to the bottom of the window's visible area.
 */
package com.brilevik.shipper.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class PopWindowUtil {

    public static void showAsDropDown(PopupWindow popupWindow, View v, int xoff, int yoff, int heightdp) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);
            Rect displayFrame = new Rect();
            ((Activity) v.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);
            // The free space below the anchor plus heightdp, which is added unconverted. For
            // example, a 1920 display frame, anchor bottom 400 and heightdp 0 give 1520. The
            // anchor's context must be an Activity for the cast above.
            int height = displayFrame.height() - visibleFrame.bottom + heightdp;
            popupWindow.setHeight(height);
        }

        popupWindow.showAsDropDown(v, xoff, yoff);
    }
}
