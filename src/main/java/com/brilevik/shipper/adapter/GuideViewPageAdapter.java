/*
 * Feeds a banner with drawable resource ids, putting each id into the banner_image view of the
 * adapter_guide_viewpage layout.
 */
package com.brilevik.shipper.adapter;

import com.brilevik.shipper.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GuideViewPageAdapter extends BaseBannerAdapter<Integer> {

    /**
     * Stores a callback that receives a position. The field stays null until this setter is
     * called.
     */
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface CompleteListener {
        void completeListener(int position);
    }

    private CompleteListener completeListener = null;

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int size) {
        //使用id
        holder.setImageResource(R.id.banner_image, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_guide_viewpage;
    }
}
