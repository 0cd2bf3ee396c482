/*
 * Callback receiving a Context and a boolean status flag when an adapter item is clicked.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

public interface OnAdapterItemClickListener {
    void itemClick(Context mContext, boolean status);
}
