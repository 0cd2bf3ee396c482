/*
 * Renders navigation menu entries as fixed-width buttons, each with an icon, a nickname and an
 * optional corner badge. Taps go to Utils.jumpClick with the entry's model, link and android_use
 * values. The Context passed in must be an Activity, because the click handler casts it to one.
 */
package com.brilevik.shipper.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.Utils;

public class FunctionButtonAdapter extends BaseQuickAdapter<NavigationMenuBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public FunctionButtonAdapter(Context mContext) {
        super(R.layout.layout_function_btn_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NavigationMenuBean.DataBean model) {

        // Five buttons share the screen width minus a 20dp margin. If the screen width is 1080 and
        // Utils.dp2px returns 60 for 20, each item is (1080 - 60) / 5 = 204 pixels wide.
        int itemWidth = (int) ((Utils.getScreenWidth() - Utils.dp2px(mContext, 20)) / 5.0f);
        baseViewHolder.itemView.getLayoutParams().width = itemWidth;
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        Glide.with(mContext).load(model.getIcon()).apply(options).into((ImageView) baseViewHolder.getView(R.id.function_btn_img));
        baseViewHolder.setText(R.id.function_btn_tv, model.getNick_name());
        // Empty or null corner text hides the badge with GONE, so it takes no space. Otherwise the
        // text is set and the badge made visible, which also undoes a GONE left over from a
        // recycled row.
        if (!TextUtils.isEmpty(model.getCorner())) {
            baseViewHolder.setText(R.id.function_corner_tv, model.getCorner());
            baseViewHolder.setVisible(R.id.function_corner_tv, true);
        } else {
            baseViewHolder.setGone(R.id.function_corner_tv, true);
        }
        baseViewHolder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Utils.jumpClick((Activity) mContext, model.getModel(), model.getLink(), model.getAndroid_use(), 0);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so a holder is never
        // reused for a different position.
        return position;
    }

}
