/*
 * Binds each buy-request record to one row of layout_car_buy_item: title, budget, description and
 * creation time, plus an avatar and phone number, both taken from the record's driver user. A
 * status of 3 shows the iv_dis marker.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CallBuyBean;
import com.brilevik.shipper.utils.glide.GlideUtils;

/**
 * 用于求购车辆信息
 */
public class CarBuyAdapter extends BaseQuickAdapter<CallBuyBean.DataDTO.DataDTOx, BaseViewHolder> {
    private Context mContex;

    public CarBuyAdapter(Context context) {
        super(R.layout.layout_car_buy_item);
        mContex = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CallBuyBean.DataDTO.DataDTOx item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // Both branches set visibility because rows are recycled. Without the else, a row that
        // once showed the marker for a status-3 item would keep it for later items.
        if (item.getStatus() == 3) {
            helper.setVisible(R.id.iv_dis, true);
        } else {
            helper.setVisible(R.id.iv_dis, false);
        }

        //加载头像
        ImageView headimg_img = helper.getView(R.id.headimg_img);
        // The avatar is drawn through GlideUtils as a circular image, using the context kept from
        // the constructor.
        GlideUtils.loadCircleImage(mContex, item.getDriverUser().getAvatar(), headimg_img);

        //价格
        helper.setText(R.id.tv_price, item.getBudget());
        //说明
        helper.setText(R.id.tv_description, item.getDescribe());
        //发布时间
        helper.setText(R.id.tv_time, item.getCreate_time());
        //手机号
        helper.setText(R.id.tv_phone, item.getDriverUser().getPhone());
    }
}
