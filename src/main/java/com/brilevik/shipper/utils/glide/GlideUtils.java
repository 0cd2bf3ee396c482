/*
 * Loads an image URL into an ImageView through Glide, with one mipmap image shown while loading
 * and again if the load fails; the plain, circle and rounded-corner loaders differ only in the
 * transform they add to those options.
 */
package com.brilevik.shipper.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilevik.shipper.R;

/**
 * 图片加载，加载中和失败时显示默认占位图
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(placeholder())
                .into(imageView);
    }

    /**
     * 圆形图片（头像）
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(placeholder().transform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角半径（px）
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float radius) {
        // CenterCrop runs before RoundedCorners, so the image first fills the view's box and then
        // has its corners rounded; the cast drops the fraction of the radius, so 7.8 px becomes 7.
        Glide.with(context)
                .load(url)
                .apply(placeholder().transform(new CenterCrop(), new RoundedCorners((int) radius)))
                .into(imageView);
    }

    private static RequestOptions placeholder() {
        // A new instance on each call, so a transform added by one loader stays on that request
        // alone.
        return new RequestOptions()
                .placeholder(R.mipmap.placeholder_defult_img)
                .error(R.mipmap.placeholder_defult_img);
    }
}
