/*
 * Binds the layout_goods_sequity_item layout, a LinearLayout holding goodsSequityTitleTv,
 * goodsSequityDescribeTv and goodsSequityImg. inflate builds the tree and passes the root to bind,
 * which looks up the three children by id and builds the binding through the private constructor.
 * A failed lookup ends binding with a NullPointerException naming that id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutGoodsSequityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsSequityDescribeTv;

  @NonNull
  public final ImageView goodsSequityImg;

  @NonNull
  public final TextView goodsSequityTitleTv;

  /**
   * Private, so instances come only from bind, which passes views it has checked for null.
   */
  private LayoutGoodsSequityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsSequityDescribeTv, @NonNull ImageView goodsSequityImg,
      @NonNull TextView goodsSequityTitleTv) {
    this.rootView = rootView;
    this.goodsSequityDescribeTv = goodsSequityDescribeTv;
    this.goodsSequityImg = goodsSequityImg;
    this.goodsSequityTitleTv = goodsSequityTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSequityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSequityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_goods_sequity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run description, image, then title. The error names the first id not found, e.g.
   * "com.brilevik.shipper:id/goods_sequity_img" when only the image is absent.
   */
  @NonNull
  public static LayoutGoodsSequityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goods_sequity_describe_tv;
      TextView goodsSequityDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSequityDescribeTv == null) {
        break missingId;
      }

      id = R.id.goods_sequity_img;
      ImageView goodsSequityImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsSequityImg == null) {
        break missingId;
      }

      id = R.id.goods_sequity_title_tv;
      TextView goodsSequityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSequityTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutGoodsSequityItemBinding((LinearLayout) rootView, goodsSequityDescribeTv,
          goodsSequityImg, goodsSequityTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
