/*
 * Makes a RecyclerView smooth scroll stop with the target item's top flush against the list's top,
 * instead of scrolling only until it is visible.
 */
package com.brilevik.shipper.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 列表平滑滚动辅助类，滚动结束时目标项顶部对齐
 */

public class SmoothScrollerHelper extends LinearSmoothScroller {
    public SmoothScrollerHelper(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        //指定期望item的哪个部位与目标view的哪个部位对齐
        return SNAP_TO_START;
    }
}
