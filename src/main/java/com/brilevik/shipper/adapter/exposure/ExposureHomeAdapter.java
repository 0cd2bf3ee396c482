/*
 * Binds exposure records into rows of the home-screen exposure layout, using the same rules as the
 * full exposure list. Type "1", set once at construction, shows an info icon on every row. Any
 * other type hides the icon and shows a status badge whose text is the record's status. Report
 * type, name, phone, amount and creation time are always filled.
 */
package com.brilevik.shipper.adapter.exposure;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.ExposureBean;

public class ExposureHomeAdapter  extends BaseQuickAdapter<ExposureBean.DataDTO.DataDTOx, BaseViewHolder> {
    private Context mContext;
    private String mType;


    public ExposureHomeAdapter(Context context, String type) {
        super(R.layout.layout_home_exposure_item);
        mType = type;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExposureBean.DataDTO.DataDTOx dataDTOx) {
        if (mType.equals("1")) {
            holder.setVisible(R.id.iv_info, true);
            holder.setVisible(R.id.bt_staus, false);
        } else {
            holder.setVisible(R.id.iv_info, false);
            holder.setVisible(R.id.bt_staus, true);

            // Only the three known status texts change the badge style. An unrecognized status
            // leaves the recycled view's previous color and background in place, though its text
            // is still replaced.
            if (dataDTOx.getStatus().equals("审核中")) {
                holder.setTextColor(R.id.bt_staus, mContext.getResources().getColor(R.color.green_05));
                holder.setBackgroundResource(R.id.bt_staus,R.drawable.commom_light_green_shape);
            } else if (dataDTOx.getStatus().equals("未通过")) {
                holder.setTextColor(R.id.bt_staus, mContext.getResources().getColor(R.color.FC4B5F_color));
                holder.setBackgroundResource(R.id.bt_staus,R.drawable.commom_light_red_shape);
            } else if (dataDTOx.getStatus().equals("已曝光")) {
                holder.setTextColor(R.id.bt_staus, mContext.getResources().getColor(R.color.colorPrimary));
                holder.setBackgroundResource(R.id.bt_staus,R.drawable.commom_light_blue_shape);
            }

            holder.setText(R.id.bt_staus,dataDTOx.getStatus());

        }

        holder.setText(R.id.tv_report, dataDTOx.getReport_type());
        holder.setText(R.id.tv_exposure_name, dataDTOx.getExposure_name());
        holder.setText(R.id.tv_exposure_phone, dataDTOx.getExposure_phone());
        // Appends the yuan unit, so 35.5 is shown as "35.5元".
        holder.setText(R.id.tv_exposure_money, dataDTOx.getExposure_money() + "元");
        holder.setText(R.id.tv_create_time, dataDTOx.getCreate_time());
    }
}
