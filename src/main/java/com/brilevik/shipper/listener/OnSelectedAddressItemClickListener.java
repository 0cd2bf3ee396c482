/*
 * Callback handing back a Context and one selected AddressNewSelectBean.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

import com.brilevik.shipper.bean.AddressNewSelectBean;

public interface OnSelectedAddressItemClickListener {
    void itemClick(Context mContext, AddressNewSelectBean selectedBean);
}
