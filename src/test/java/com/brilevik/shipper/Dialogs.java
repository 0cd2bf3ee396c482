package com.brilevik.shipper;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Finds the dialogs the app shows, by a view they hold. */
public final class Dialogs {

    private Dialogs() {
    }

    /** The newest showing dialog holding a view with this id, or null. */
    public static Dialog showing(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for a showing dialog holding a view with this id (not, say, a loading dialog) and gives it. */
    public static Dialog awaitDialog(int viewId) {
        Looping.until(() -> showing(viewId) != null);
        return showing(viewId);
    }

    /** Waits for a showing dialog holding this view and gives that view. */
    public static View await(int viewId) {
        return awaitDialog(viewId).findViewById(viewId);
    }

    /** The text of a view in the newest showing dialog that holds it. */
    public static String text(int viewId) {
        return ((TextView) await(viewId)).getText().toString();
    }
}
