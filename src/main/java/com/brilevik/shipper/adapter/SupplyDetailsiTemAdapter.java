/*
 * Shows a route as a list of locations. The first row gets one route icon and every other row a
 * second icon. Mileage details come separately through setMileageData and are read by layout
 * position. That list must have at least as many entries as there are rows whenever it is
 * non-empty.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.FinishLocationBean;
import com.brilevik.shipper.bean.MileageBean;

import java.util.ArrayList;
import java.util.List;

public class SupplyDetailsiTemAdapter extends BaseQuickAdapter<FinishLocationBean, BaseViewHolder> {

    private Context mContext = null;
    /**
     * Runs parallel to the location list by position. setMileageData replaces it without
     * refreshing, so it must be set before binding or followed by a refresh.
     */
    private List<MileageBean> mData = new ArrayList<>();

    public SupplyDetailsiTemAdapter(Context context) {
        super(R.layout.layout_supplys_locations_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishLocationBean item) {
        // trim removes stray spaces around the place name; a null name would throw here.
        helper.setText(R.id.name_of_place_tv, item.getAllname().trim());
        if ( helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.supply_rote_place_img, R.mipmap.supply_route_zhuang);
        } else {
            helper.setImageResource(R.id.supply_rote_place_img, R.mipmap.supply_route_xie);
        }
        // Mileage views are filled only when mileage data exists. A shorter list throws
        // IndexOutOfBoundsException for rows past its end. The displayed figure loses its decimal
        // part, so "12.50" shows as "12 km" and "12" stays "12 km".
        if (mData != null && mData.size() > 0) {
            helper.setText(R.id.mileage_startoff_tv, mData.get(helper.getLayoutPosition()).getSetOutName());
            if (!TextUtils.isEmpty(mData.get(helper.getLayoutPosition()).getDestinationName())) {
                helper.setText(R.id.mileage_destination_tv, mData.get(helper.getLayoutPosition()).getDestinationName());
                helper.setVisible(R.id.mileage_destination_tv, true);
                helper.setVisible(R.id.mileage_arrow_img, true);
            } else {
                // Without a destination name, both the name and the arrow are hidden.
                helper.setGone(R.id.mileage_destination_tv, true);
                helper.setGone(R.id.mileage_arrow_img, true);
            }
            // drop the decimal part of the mileage
            helper.setText(R.id.mileage_num_tv, mData.get(helper.getLayoutPosition()).getMileage().replaceAll("\\.\\d+$", "")+" km");
        }

    }

    /**
     * Stores the caller's list by reference.
     */
    public void setMileageData(List<MileageBean> list) {
        mData = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
