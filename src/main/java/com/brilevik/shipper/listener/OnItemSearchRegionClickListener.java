/*
 * Callback receiving a Context and a query code string.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

public interface OnItemSearchRegionClickListener {
    void itemClick(Context mContext, String queryCode);
}
