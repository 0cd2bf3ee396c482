/*
 * Maps one range of adapter positions onto three parts in a fixed order, headers, then items, then
 * footers, and routes creating and binding to the subclass method for each part. The three counts
 * are read afresh on every call.
 */
package com.brilevik.shipper.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter made of three parts in order: header rows, item rows and footer rows.
 * Subclasses give the count of each part and create and bind its holders; the position a bind
 * method gets is counted from the start of its own part.
 */
public abstract class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only these three view types are produced, so each part recycles holders under one type and
     * the subclass creators always receive one of them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public abstract int getHeaderViewCount();

    public abstract int getFooterViewCount();

    public abstract int getItemViewCount();

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + getItemViewCount() + getFooterViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 5 items and 1 footer, positions 0-1 are headers, 2-6 items and 7 the
        // footer.
        int headerCount = getHeaderViewCount();
        if (position < headerCount) {
            return TYPE_HEADER;
        } else if (position < headerCount + getItemViewCount()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        // Item holders are the fallback for any type other than header or footer.
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderViewCount();
        int itemCount = getItemViewCount();
        if (position < headerCount) {
            onBindHeaderViewHolder(holder, position);
        } else if (position < headerCount + itemCount) {
            // Item positions start at 0: position 4 with 2 headers binds item 2.
            onBindItemViewHolder(holder, position - headerCount);
        } else {
            // Footer positions start at 0 too: position 7 in the example above binds footer 0.
            onBindFooterViewHolder(holder, position - headerCount - itemCount);
        }
    }
}
