// Stand-in for the AndroidPicker library: only the members this app calls. The pickers offer their
// options on wheels and report the chosen one to the app's listener.
package com.github.gzuliyujiang.dialog;

/**
 * The dialog style shared by every picker; kept for the pickers opened after it is set.
 */
public class DialogConfig {

    private static int dialogStyle = 0;

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
