/*
 * Binds car-for-sale records to layout_car_sell_item rows: a rounded image, the title, tags joined
 * into one description line, the sell price and the creation time. The iv_dis marker is shown only
 * for status 3.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CarSellBean;
import com.brilevik.shipper.utils.glide.GlideUtils;

import java.util.List;

public class CarSellAdapter extends BaseQuickAdapter<CarSellBean.DataDTO.DataDTOx, BaseViewHolder> {
    private Context mContext;

    public CarSellAdapter(Context context) {
        super(R.layout.layout_car_sell_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarSellBean.DataDTO.DataDTOx item) {
        //获取icon控件
        ImageView iconImg = helper.getView(R.id.iv_icon);

        //车辆状态
        int status = item.getStatus();

        // Visibility is set in both branches so a recycled row does not keep the marker from an
        // earlier item.
        if (status == 3) {
            helper.setVisible(R.id.iv_dis, true);
        } else {
            helper.setVisible(R.id.iv_dis, false);
        }

        //加载圆角图片
        GlideUtils.loadRoundCircleImage(mContext, item.getImg(), iconImg, 20.0F);
        StringBuilder builder;
        builder = new StringBuilder();
        //标题
        helper.setText(R.id.tv_title, item.getTitle());

        //描述
        List<String> tags = item.getTags();
        // Tags are joined with " | ", e.g. ["A","B","C"] -> "A | B | C". Without tags the
        // description is empty, so a recycled row shows none of its last item's.
        if (tags != null && tags.size() > 0) {
            //描述
            for (int i = 0; i < tags.size(); i++) {
                String str = tags.get(i);
                // The separator is appended after every tag except the last, so no trailing " | "
                // appears.
                if (i == (tags.size() - 1)) {
                    builder.append(str);
                } else {
                    builder.append(str + " | ");
                }
            }
        }
        helper.setText(R.id.tv_description, builder.toString());

        //卖价
        helper.setText(R.id.tv_sell_price, item.getSell_price());

        //发布时间
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
