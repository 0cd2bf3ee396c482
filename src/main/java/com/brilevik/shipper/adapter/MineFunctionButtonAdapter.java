/*
 * Fills a grid of function buttons. Each button shows an icon loaded by Glide and its nick_name
 * label. A click reaches onSingleClick of CustomClickListener and passes the item's model, link,
 * android_use and id to the listener. The listener must be set before the first click, because it
 * is called without a check.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.NavigationMenuBean;
import com.brilevik.shipper.listener.OnFunctionButtonClickListener;
import com.brilevik.shipper.utils.CustomClickListener;

public class MineFunctionButtonAdapter extends BaseQuickAdapter<NavigationMenuBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public MineFunctionButtonAdapter(Context context) {
        super(R.layout.layout_mine_function_btn_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationMenuBean.DataBean item) {
        RequestOptions requestOptions = new RequestOptions();
        // Unlike the news cover images, these icons may also stay in Glide's memory cache.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.function_btn_img));
        helper.setText(R.id.function_btn_tv, item.getNick_name());
        helper.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The id is passed as text, so id 7 arrives as "7".
                onFunctionButtonClickListener.itemClick(item.getModel(), item.getLink(), item.getAndroid_use(), String.valueOf(item.getId()));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the same position.
        return position;
    }

    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener) {
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }
}
