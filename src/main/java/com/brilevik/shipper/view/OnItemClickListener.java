package com.brilevik.shipper.view;

import android.content.Context;

import com.brilevik.shipper.bean.SelectBean;

/**
 * Region list callback. indext is the level that was tapped (1 province, 2 city, 3 area) and type
 * is true when the entry's id equals its pid.
 */
public interface OnItemClickListener {
    void itemClick(Context context, SelectBean bean, int position, int indext, boolean type);
}
