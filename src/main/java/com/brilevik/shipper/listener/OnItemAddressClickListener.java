/*
 * Callback carrying a supply's index, id, type and price, plus a destination id.
 */
package com.brilevik.shipper.listener;

import android.content.Context;

public interface OnItemAddressClickListener {
    void itemClick(Context mContext, int supplyIndex, String supplyId, String supplyType, String destinationId, String supplyPrice);
}
