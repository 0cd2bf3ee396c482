/*
 * Callback receiving a Context, a feedback position and the feedback text.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

public interface OnItemSupplyDetailFeedBackClickListener {
    void itemClick(Context mContext, int feedBackPosition, String feedBack);
}
