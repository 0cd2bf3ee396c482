/*
 * Renders each tag string as a chip whose colors follow one adapter-wide status value. Status "1"
 * gives the primary text color on the blue gradient background; any other value gives the lighter
 * primary shade on a second drawable.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;

public class SupplyTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mConext;
    /**
     * Shared by every row and read at bind time, so after setStatus the rows already on screen
     * keep their old colors until they are bound again.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SupplyTagAdapter(Context mConext, String status) {
        super(R.layout.layout_supply_goods_tag_item);
        this.mConext = mConext;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        holder.setText(R.id.supply_tag_tv, s);

        if (status.equals("1")){
            holder.setTextColor(R.id.supply_tag_tv, mConext.getResources().getColor(R.color.colorPrimary));
            holder.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corner_2dp_blue_gradient);
        }else {
            holder.setTextColor(R.id.supply_tag_tv, mConext.getResources().getColor(R.color.colorPrimary_12));
            holder.setBackgroundResource(R.id.supply_tag_tv,R.drawable.corner_2dp__primary23);
        }

    }
}
