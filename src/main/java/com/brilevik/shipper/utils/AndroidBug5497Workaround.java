package com.brilevik.shipper.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Works around Android issue 5497: with a translucent status bar, adjustResize does not shrink
 * the layout when the soft keyboard shows, so inputs at the bottom end up under the keyboard.
 * The given view is resized to the visible window area while the keyboard is up and restored
 * when it goes away.
 */
public class AndroidBug5497Workaround {

    private final View mContent;
    private final int mOriginalHeight;
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidBug5497Workaround(content);
        }
    }

    private AndroidBug5497Workaround(View content) {
        mContent = content;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        mOriginalHeight = params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.height;
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mContent.getLayoutParams();
            if (params == null) {
                return;
            }
            int usableHeightSansKeyboard = mContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the screen hidden is taken as the keyboard being up.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                params.height = usableHeightNow - contentTop();
            } else {
                params.height = mOriginalHeight;
            }
            mContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Top of the view on screen, so its new bottom meets the top of the keyboard.
     */
    private int contentTop() {
        int[] location = new int[2];
        mContent.getLocationOnScreen(location);
        return location[1];
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
