package com.brilevik.shipper.view;

import android.content.Context;

import com.brilevik.shipper.bean.GoodPriceListBean;

/**
 * Reports the price plan that was tapped. The selection itself is left to the caller.
 */
public interface OnMemberSetMealItemClickListener {
    void itemClick(Context mContext, GoodPriceListBean.DataBean bean);
}
