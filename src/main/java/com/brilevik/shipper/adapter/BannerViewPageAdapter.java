/*
 * Fills banner pages with images loaded through Glide and sends page taps to a function-button
 * listener. The listener receives the banner's model, link, Android-use value and id as a string.
 * setFlag only changes the placeholder shown while an image loads; the error image is the same in
 * both modes.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.listener.CustomSingleClickListener;
import com.brilevik.shipper.listener.OnFunctionButtonClickListener;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerViewPageAdapter extends BaseBannerAdapter<NewBannerBean.DataBean> {

    private Context mcontext;
    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public BannerViewPageAdapter(Context context) {
        this.mcontext = context;
    }

    private boolean mIsStartAd = false;

    public void setFlag(boolean isStartAd) {
        this.mIsStartAd = isStartAd;
    }

    @Override
    protected void bindData(BaseViewHolder<NewBannerBean.DataBean> holder, NewBannerBean.DataBean data, int position, int pageSize) {
        // When mIsStartAd is true, the loading placeholder is R.mipmap.tran instead of the banner
        // placeholder. Only pages bound after setFlag see the new value.
        if (mIsStartAd) {
            Glide.with(mcontext).load(data.getImg()).error(R.mipmap.placeholder_index_banner).placeholder(R.mipmap.tran).into((ImageView) holder.findViewById(R.id.banner_image));
        } else {
            Glide.with(mcontext).load(data.getImg()).error(R.mipmap.placeholder_index_banner).placeholder(R.mipmap.placeholder_index_banner).into((ImageView) holder.findViewById(R.id.banner_image));
        }

        // Taps arrive through onSingleClick of CustomSingleClickListener. A banner bound while no
        // listener is set ignores taps until a listener is registered, since the field is read at
        // click time.
        holder.itemView.setOnClickListener(new CustomSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (null != onFunctionButtonClickListener) {
                    // The numeric id is turned into a string with String.valueOf before it is
                    // passed on.
                    onFunctionButtonClickListener.itemClick(data.getModel(), data.getLink(), data.getAndroid_use(), String.valueOf(data.getId()));
                }
            }
        });
    }

    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener) {
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_banner_viewpage;
    }
}
