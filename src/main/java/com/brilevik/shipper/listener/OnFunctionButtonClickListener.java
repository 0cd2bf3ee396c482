/*
 * Callback giving a position plus supply data, status data and user id strings.
 */
package com.brilevik.shipper.listener;

public interface OnFunctionButtonClickListener {
    void itemClick(int position, String supplyData, String statusData, String userId);
}
