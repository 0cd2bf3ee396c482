/*
 * Shows today's market price rows in one of two modes chosen by isPermission. With permission,
 * each row shows the type name, the price per kilogram and the gap, styled by the comparison type.
 * Without permission, the trend icon and gap are hidden, and the row shows the bean's name with a
 * prompt where the price would be. setPermission only stores the flag, so rows switch mode only
 * when they are bound again.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplyTypeBean;

public class HomeTodayAdapter extends BaseQuickAdapter<SupplyTypeBean, BaseViewHolder> {
    private Context context;
    public boolean isPermission;

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    public HomeTodayAdapter(Context context) {
        super(R.layout.item_home_today);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SupplyTypeBean model) {
        if (isPermission) {
            // Comparison type 1 is shown as a fall: the gap gets a minus sign, with the bg01
            // background, the downward icon and its own text colour. For example, a gap of 0.5
            // reads -0.5.
            if (model.getComparison().getType() == 1) {
                baseViewHolder.setText(R.id.tv_item_name, model.getType_name());
                baseViewHolder.setText(R.id.tv_item_rate, model.getPrice());
                baseViewHolder.setText(R.id.tv_item_unit, "元/公斤");
                baseViewHolder.setText(R.id.tv_item_price, "-" + model.getComparison().getGap());

                baseViewHolder.setBackgroundResource(R.id.ll_item_content, R.mipmap.c_index_market_bg01);
                baseViewHolder.setImageResource(R.id.iv_item_status, R.mipmap.c_index_market_downwards_icon);
                baseViewHolder.setTextColor(R.id.tv_item_rate, Color.parseColor("#4ACBA6"));
                baseViewHolder.setTextColor(R.id.tv_item_price, Color.parseColor("#4ACBA6"));
            } else if (model.getComparison().getType() == 3) {
                baseViewHolder.setText(R.id.tv_item_name, model.getType_name());
                baseViewHolder.setText(R.id.tv_item_rate, model.getPrice());
                baseViewHolder.setText(R.id.tv_item_unit, "元/公斤");
                baseViewHolder.setText(R.id.tv_item_price, "+" + model.getComparison().getGap());

                baseViewHolder.setBackgroundResource(R.id.ll_item_content, R.mipmap.c_index_market_bg02);
                baseViewHolder.setImageResource(R.id.iv_item_status, R.mipmap.c_index_market_up_icon);
                baseViewHolder.setTextColor(R.id.tv_item_rate, Color.parseColor("#FF1317"));
                baseViewHolder.setTextColor(R.id.tv_item_price, Color.parseColor("#FF1317"));
            } else {
                baseViewHolder.setText(R.id.tv_item_name, model.getType_name());
                baseViewHolder.setText(R.id.tv_item_rate, model.getPrice());
                baseViewHolder.setText(R.id.tv_item_unit, "元/公斤");
                baseViewHolder.setText(R.id.tv_item_price, model.getComparison().getGap());

                baseViewHolder.setBackgroundResource(R.id.ll_item_content, R.mipmap.c_index_market_bg03);
                baseViewHolder.setImageResource(R.id.iv_item_status, R.mipmap.c_index_market_flat_icon);
                baseViewHolder.setTextColor(R.id.tv_item_rate, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_item_price, Color.parseColor("#999999"));

            }
            // Both views are made visible again because a recycled row last bound without
            // permission would still have them hidden.
            baseViewHolder.setGone(R.id.iv_item_status, false);
            baseViewHolder.setGone(R.id.tv_item_price, false);
        } else {
            baseViewHolder.setGone(R.id.iv_item_status, true);
            baseViewHolder.setGone(R.id.tv_item_price, true);
            // Uses getName rather than getType_name. It shows 点击获取 in the price slot and a dash as
            // the unit.
            baseViewHolder.setText(R.id.tv_item_name, model.getName());
            baseViewHolder.setText(R.id.tv_item_rate, "点击获取");
            baseViewHolder.setText(R.id.tv_item_unit, "——");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type.
        return position;
    }
}
