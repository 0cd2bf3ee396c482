/*
 * Callback with the same shape as the supply feedback one: a Context, a position and a feedback
 * string.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

public interface OnSelectFaceDataItemClickListener {
    void itemClick(Context mContext, int feedBackPosition, String feedBack);
}
