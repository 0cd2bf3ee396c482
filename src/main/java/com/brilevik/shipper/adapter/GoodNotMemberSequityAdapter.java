/*
 * Shows the equity entries for non-members as quarter-width cells holding a title and a
 * description.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.GoodsEquityBean;
import com.brilevik.shipper.utils.Utils;

import java.util.List;

public class GoodNotMemberSequityAdapter extends BaseQuickAdapter<GoodsEquityBean.DataBean.NotMemberBean, BaseViewHolder> {
    private Context context;

    public GoodNotMemberSequityAdapter(Context context, List<GoodsEquityBean.DataBean.NotMemberBean> list) {
        super(R.layout.layout_goods_not_member_item, list);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsEquityBean.DataBean.NotMemberBean model) {
        // Each cell is a quarter of the screen width after subtracting dip2px(context, 81), and
        // its height fills the parent. For example, on a 1080-pixel screen where that call returns
        // 243, the width is (1080 - 243) / 4, truncated to 209 pixels.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) ((context.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(context, 81)) / 4), ViewGroup.LayoutParams.MATCH_PARENT);
        baseViewHolder.itemView.setLayoutParams(param);
        baseViewHolder.setText(R.id.not_member_title_tv,model.getTitle());
        baseViewHolder.setText(R.id.not_member_decribe_tv,model.getDescription());
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position so each row gets its own view type.
        return position;
    }
}
