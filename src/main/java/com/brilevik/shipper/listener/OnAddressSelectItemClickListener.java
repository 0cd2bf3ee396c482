/*
 * Callback receiving a Context, province, city, selected tab index and a list of
 * AddressNewSelectBean entries.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

import com.brilevik.shipper.bean.AddressNewSelectBean;

import java.util.List;

public interface OnAddressSelectItemClickListener {
    void itemClick(Context mContext, String province, String city, int tabSelect, List<AddressNewSelectBean> selectedList);
}
