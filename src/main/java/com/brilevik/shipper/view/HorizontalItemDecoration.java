package com.brilevik.shipper.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表间距
 * A gap of space dp between neighbouring items of a horizontal list. With includeEdge the same gap
 * also comes before the first item and after the last one.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public HorizontalItemDecoration(int space, Context context, boolean includeEdge) {
        this.space = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        if (position == 0 && includeEdge) {
            outRect.left = space;
        }
        if (position < count - 1 || includeEdge) {
            outRect.right = space;
        }
    }
}
