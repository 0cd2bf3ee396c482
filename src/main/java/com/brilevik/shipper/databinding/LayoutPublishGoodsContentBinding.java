/*
 * Binds the layout_publish_goods_content layout, whose LinearLayout root holds three CardViews,
 * four ImageViews and three TextViews. inflate builds the tree and passes its root to bind. bind
 * looks each child up by id and gives them to the private constructor, throwing on the first one
 * absent. The root is stored twice, as rootView and as llGoodsContent, because the root itself
 * carries the ll_goods_content id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutPublishGoodsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBatchGoods;

  @NonNull
  public final CardView cvCustome;

  @NonNull
  public final CardView cvSupplyGoods;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  /**
   * Refers to the same object as rootView; bind assigns the cast root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llGoodsContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDecribe;

  @NonNull
  public final TextView tvTitle;

  private LayoutPublishGoodsContentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBatchGoods, @NonNull CardView cvCustome, @NonNull CardView cvSupplyGoods,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull LinearLayout llGoodsContent, @NonNull TextView tv,
      @NonNull TextView tvDecribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBatchGoods = cvBatchGoods;
    this.cvCustome = cvCustome;
    this.cvSupplyGoods = cvSupplyGoods;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llGoodsContent = llGoodsContent;
    this.tv = tv;
    this.tvDecribe = tvDecribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's root rather than parent;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_publish_goods_content, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGoodsContentBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being sought, so a break leaves the name of the
    // first absent view for the message below; views after it are not checked.
    missingId: {
      id = R.id.cv_batch_goods;
      CardView cvBatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvBatchGoods == null) {
        break missingId;
      }

      id = R.id.cv_custome;
      CardView cvCustome = ViewBindings.findChildViewById(rootView, id);
      if (cvCustome == null) {
        break missingId;
      }

      id = R.id.cv_supply_goods;
      CardView cvSupplyGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvSupplyGoods == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, and the root is this
      // view, so it is cast directly. No null check is needed and id is left unchanged; a later
      // missing tv still reports R.id.tv.
      LinearLayout llGoodsContent = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_decribe;
      TextView tvDecribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDecribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException; llGoodsContent
      // already passed the same cast above.
      return new LayoutPublishGoodsContentBinding((LinearLayout) rootView, cvBatchGoods, cvCustome,
          cvSupplyGoods, ivIcon, ivIcon2, ivIcon3, ivIcon4, llGoodsContent, tv, tvDecribe, tvTitle);
    }
    // getResourceName maps the recorded id to its full resource name so the exception says which
    // view is missing, e.g. iv_icon3 when the first two icons exist but the third does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
