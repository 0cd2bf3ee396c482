/*
 * Callback receiving a Context, two filter maps (current and last) and a filter map key.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

import java.util.Map;

public interface OnFilterItemClickListener {
    void itemClick(Context mContext, Map<String, Object> mMap, Map<String, Object> mLastMap, String filterMapKey);
}
