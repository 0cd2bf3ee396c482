/*
 * Supplies dropdown rows for a suggestion list, showing each element's toString in a TextView
 * inflated from item_contact. Views are recycled through a ViewHolder stored in the view's tag.
 * Text colour and size are applied only when a row is first inflated, and only when they are
 * non-zero. Setters called after rows exist therefore affect only newly inflated rows.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilevik.shipper.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerEditTextAdapter extends BaseAdapter {
    /**
     * Both getCount and getItem read this list without a null check, so it must be non-null before
     * the adapter is queried.
     */
    private List<Object> list = new ArrayList<>();

    private Context mContext;

    private int itemTextColor;

    private float itemTextSize;

    private static class ViewHolder {
        TextView itemTextView;
    }


    /**
     * The raw List is kept by reference, not copied, and is treated as a list of Object.
     */
    public SpinnerEditTextAdapter(Context context, final List list, int itemTextColor, float itemTextSize) {
        mContext = context;
        this.list = list;
        this.itemTextColor = itemTextColor;
        this.itemTextSize = itemTextSize;
    }

    public SpinnerEditTextAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setItemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_contact, null, false);
            viewHolder.itemTextView = (TextView) view.findViewById(R.id.contact_tv);
            view.setTag(viewHolder);
            // Zero means "not set": a colour of 0 or a size of 0 leaves the layout's own value.
            if (itemTextColor != 0) {
                viewHolder.itemTextView.setTextColor(itemTextColor);
            }
            if (itemTextSize != 0) {
                viewHolder.itemTextView.setTextSize(itemTextSize);
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (list != null) {
            // toString lets any element type be shown, such as plain strings from the contact
            // suggestion lists.
            final String itemText = list.get(i).toString();
            if (viewHolder.itemTextView != null) {
                viewHolder.itemTextView.setText(itemText);
            }
        }
        return view;
    }

}
