/*
 * Shows image URLs as rounded thumbnails and opens a full-screen preview when one is tapped. The
 * preview does not use the adapter's own data. It uses a separate list of Image objects built by
 * setPrevewIamgData. Both should be given the same URLs in the same order, so that the tapped
 * position opens the matching picture.
 */
package com.brilevik.shipper.adapter.exposure;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.imageselector.entry.Image;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.perview.CommonPreviewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Collection;

public class ExposureDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    private final ArrayList<Image> tempImages = new ArrayList<>();

    public ExposureDetailImageAdapter(Context mContext) {
        super(R.layout.layout_exposure_image_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_image);
        GlideUtils.loadRoundCircleImage(mContext, item, ivImg, 20);
        baseViewHolder.getView(R.id.iv_image).setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The position is read at click time rather than at bind time, so it stays correct
                // after items shift.
                int position = baseViewHolder.getAbsoluteAdapterPosition();
                CommonPreviewActivity.openActivity((Activity) mContext, tempImages, false, tempImages.size(), position);
            }
        });
    }

    @Override
    public void setList(Collection<? extends String> list) {
        super.setList(list);
    }

    public void setPrevewIamgData(Collection<? extends String> list) {
        // Replaces the preview list rather than appending to it. A null list leaves the preview
        // list empty, and each URL is wrapped with its other fields zeroed or empty.
        tempImages.clear();
        if (list != null) {
            for (String str : list) {
                Image image = new Image(str, 0, "", "", null);
                tempImages.add(image);
            }
        }
    }
}
