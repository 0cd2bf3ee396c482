/*
 * Shows cargo type names as chips and highlights the one whose id equals the type last passed to
 * setType. The highlighted chip gets a filled background and white text, and every other chip gets
 * an outlined background and #666666 text.
 */
package com.brilevik.shipper.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplyTypeBean;

public class CargoInformationAdapter extends BaseQuickAdapter<SupplyTypeBean, BaseViewHolder> {

    /**
     * -1 means nothing is highlighted until setType is called, as long as no item has id -1.
     */
    private int type = -1;

    public CargoInformationAdapter() {
        super(R.layout.item_cargo_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyTypeBean item) {

        helper.setText(R.id.tv_item_type, item.getName());
        if (type == item.getId()) {
            helper.setBackgroundResource(R.id.tv_item_type, R.drawable.bg_216cff_4);
            helper.setTextColor(R.id.tv_item_type, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundResource(R.id.tv_item_type, R.drawable.bg_stroke_dddddd_4);
            helper.setTextColor(R.id.tv_item_type, Color.parseColor("#666666"));
        }
    }

    /**
     * 传过来当前点击的type
     */
    public void setType(int type) {
        // notifyDataSetChanged rebinds every row so the previous chip loses its highlight. For
        // example, after setType(3) and then setType(5), chip 3 returns to the outlined look.
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Position as view type, so each row keeps its own holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
