/*
 * Shows member equity entries as quarter-width cells with a title, a description and an image
 * loaded from the entry's URL through Glide.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.GoodsEquityBean;
import com.brilevik.shipper.utils.Utils;

import java.util.List;

public class GoodSequityAdapter extends BaseQuickAdapter<GoodsEquityBean.DataBean.MemberBean, BaseViewHolder> {

    private Context context;

    public GoodSequityAdapter(Context context, List<GoodsEquityBean.DataBean.MemberBean> list) {
        super(R.layout.layout_goods_sequity_item, list);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsEquityBean.DataBean.MemberBean model) {
        // The width is (screen width - dip2px(context, 81)) / 4, cast to int, and the height fills
        // the parent. For example, 1080 pixels with a result of 243 from dip2px gives 209.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) ((context.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(context, 81)) / 4), ViewGroup.LayoutParams.MATCH_PARENT);
        baseViewHolder.itemView.setLayoutParams(param);
        baseViewHolder.setText(R.id.goods_sequity_title_tv, model.getTitle());
        baseViewHolder.setText(R.id.goods_sequity_describe_tv, model.getDescription());
        // Images are cached on disk in both original and transformed form, with memory caching
        // left on. A failed load falls back to d_vip_privilege_01_icon.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.d_vip_privilege_01_icon);
        Glide.with(context).load(model.getUrl()).apply(options).into((ImageView) baseViewHolder.getView(R.id.goods_sequity_img));
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between positions.
        return position;
    }

}
