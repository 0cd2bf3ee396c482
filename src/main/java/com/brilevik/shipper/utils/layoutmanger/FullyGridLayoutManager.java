package com.brilevik.shipper.utils.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for lists placed inside a scrolling parent: with a wrap_content RecyclerView it measures
 * to the full height of its rows (the grid's auto-measure).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
