/*
 * Lists money type options and shows each option's value in tv_name.
 */
package com.brilevik.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplygetMonetTypeBean;

public class PopWindowAdapter extends BaseQuickAdapter<SupplygetMonetTypeBean.DataDTO, BaseViewHolder> {
    public PopWindowAdapter() {
        super(R.layout.item_money_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplygetMonetTypeBean.DataDTO item) {
        helper.setText(R.id.tv_name,item.getValue());
    }
}
