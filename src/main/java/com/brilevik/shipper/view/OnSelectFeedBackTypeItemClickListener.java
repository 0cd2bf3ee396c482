package com.brilevik.shipper.view;

import android.content.Context;

/**
 * Reports the id and name of the feedback type that was tapped.
 */
public interface OnSelectFeedBackTypeItemClickListener {
    void itemClick(Context context, int id, String name);
}
