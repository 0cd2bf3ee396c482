/*
 * Binds the car buy item layout: a RelativeLayout root with two nested RelativeLayouts, a round
 * avatar of the CircleImageView library, an ImageView and five text views. The inflate overloads
 * create the tree from R.layout.layout_car_buy_item and pass its root to bind, which resolves nine
 * children by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. Every field is final and non-null once construction finishes, and the object
 * keeps no other state.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCarBuyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final RelativeLayout headRl;

  /**
   * Declared as CircleImageView rather than ImageView, so the layout must use that class for this
   * id or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView headimgImg;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private LayoutCarBuyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomToolRl, @NonNull RelativeLayout headRl,
      @NonNull CircleImageView headimgImg, @NonNull ImageView ivDis,
      @NonNull TextView tvDescription, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomToolRl = bottomToolRl;
    this.headRl = headRl;
    this.headimgImg = headimgImg;
    this.ivDis = ivDis;
    this.tvDescription = tvDescription;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds without a parent: the root is left detached and its layout_ attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static LayoutCarBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done below so it happens at most
    // once.
    View root = inflater.inflate(R.layout.layout_car_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarBuyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: with bottom_tool_rl and head_rl present but headimg_img
      // absent, id is left at headimg_img and the six later lookups are skipped.
      id = R.id.bottom_tool_rl;
      RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolRl == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.headimg_img;
      CircleImageView headimgImg = ViewBindings.findChildViewById(rootView, id);
      if (headimgImg == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = ViewBindings.findChildViewById(rootView, id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No field is assigned until this point, so a failed bind leaves no partly built object.
      return new LayoutCarBuyItemBinding((RelativeLayout) rootView, bottomToolRl, headRl,
          headimgImg, ivDis, tvDescription, tvPhone, tvPrice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
