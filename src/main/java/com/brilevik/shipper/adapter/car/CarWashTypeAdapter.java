/*
 * Shows car-wash scope names as toggleable tags in layout_tag_item rows. The selected flag lives
 * on each CarWashSconeBean, so any number of tags can be selected, and callers read the choice
 * back from the data.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CarWashSconeBean;

public class CarWashTypeAdapter extends BaseQuickAdapter<CarWashSconeBean.DataDTO, BaseViewHolder> {

    private Context mContext;

    public CarWashTypeAdapter(Context context) {
        super(R.layout.layout_tag_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarWashSconeBean.DataDTO item) {
        helper.setText(R.id.filter_type_tv, item.getName());
        getData();

        // Selected tags get the primary-colour background and text; unselected ones use the grey
        // background and colorPrimary_14 text.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        }

        // A tap flips the bean's flag and refreshes the whole list, so the row redraws in its new
        // colours.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                notifyDataSetChanged();
            }
        });

    }
}
