/*
 * Callback receiving a Context, a supply index string and a supply id.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

public interface OnItemCallingClickListener {
    void itemClick(Context mContext, String supplyIndex, String supplyId);
}
