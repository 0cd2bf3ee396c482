/*
 * Shows and hides one app-wide loading dialog, kept in a single static field so that each new show
 * replaces the dialog already on screen. The show methods build a LoadingDialog from a layout and
 * a message. The dismiss method closes it and drops the reference, and a key listener can be
 * attached to the dialog that is current at the time.
 */
package com.brilevik.shipper.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.brilevik.shipper.R;

/**
 * 描述:加载框
 */
public class LoadingUtils {
    /**
     * Holds the only dialog reference, shared by every caller. It is null when nothing has been
     * shown or after dismiss.
     */
    private static LoadingDialog dialog;

    public static void show(Context context, String msg) {
        if (context == null)
            return;
        // A dialog that is still showing is dismissed before it is replaced. The finally block
        // clears the field even if dismiss throws, so the new dialog below always takes its place.
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dialog = null;
                }
            }
        }
        dialog = new LoadingDialog(context, R.style.ActionSheetDialogStyle, R.layout.view_tips_loading, msg);
        // Touching outside does not close the loader; it goes away only through dismiss or a key
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as show but with the publish layout, and without the null-context early return.
     */
    public static void showPublish(Context context, String msg) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dialog = null;
                }
            }
        }
        dialog = new LoadingDialog(context, R.style.ActionSheetDialogStyle, R.layout.view_tips_loading_publish, msg);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Applies only to the dialog that exists now, so call this after show. A later show or
     * showPublish builds a fresh dialog without the listener.
     */
    public static void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        if (dialog != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
    }
}
