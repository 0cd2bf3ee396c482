package com.brilevik.shipper.listener;

/**
 * Callback with no arguments, onViewDismiss, for a caller to run when a view is dismissed.
 */
public interface OnViewDismissListener {
    void onViewDismiss();
}
