/*
 * Shows payment records as a title made of the type name and description, the creation time as
 * received, and the money as received.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.PaymentRecordBean;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordBean.DataBeanX.DataBean, BaseViewHolder> {
    private Context context;

    public PaymentRecordAdapter(Context context) {
        super(R.layout.payment_record_adapter_item_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordBean.DataBeanX.DataBean item) {
        // The parts are joined with a full-width colon, so type "A" and description "B" show
        // "A：B". A null part shows as "null".
        helper.setText(R.id.payment_title_tv, item.getType_name() + "：" + item.getDescription());
        // The time string is shown unchanged, with no parsing.
        helper.setText(R.id.payment_time_tv,item.getCreate_time());
        helper.setText(R.id.payment_price_tv,item.getMoney());
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between positions.
        return position;
    }
}
