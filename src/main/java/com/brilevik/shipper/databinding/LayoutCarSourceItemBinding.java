/*
 * Turns the layout_car_source_item layout into a typed holder for a LinearLayout root and eight
 * child views, one of them a CircleImageView from the hdodenhof library. The inflate overloads
 * only build the view tree and optionally attach it. All checking happens in bind, which looks up
 * the eight ids in sequence and stops at the first one that is absent. Callers get a binding whose
 * public fields are final and non-null, or an exception naming the missing id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCarSourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final CircleImageView ivItemAvatar;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final TextView tvCarNorml;

  @NonNull
  public final TextView tvItemCarStr;

  @NonNull
  public final TextView tvItemDist;

  @NonNull
  public final TextView tvItemNickname;

  @NonNull
  public final TextView tvItemTime;

  private LayoutCarSourceItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvView,
      @NonNull CircleImageView ivItemAvatar, @NonNull LinearLayout llCallPhone,
      @NonNull TextView tvCarNorml, @NonNull TextView tvItemCarStr, @NonNull TextView tvItemDist,
      @NonNull TextView tvItemNickname, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.ivItemAvatar = ivItemAvatar;
    this.llCallPhone = llCallPhone;
    this.tvCarNorml = tvCarNorml;
    this.tvItemCarStr = tvItemCarStr;
    this.tvItemDist = tvItemDist;
    this.tvItemNickname = tvItemNickname;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root.
    // When the caller asks, addView attaches it afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_car_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarSourceItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Eight lookups run in this order, so the exception reports the earliest missing id. If both
    // cv_view and tv_item_time are absent, only cv_view is named.
    missingId: {
      id = R.id.cv_view;
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.iv_item_avatar;
      // The lookup returns whatever view carries this id, cast to the variable's type. If
      // iv_item_avatar belongs to a plain ImageView, this assignment throws ClassCastException
      // instead of the missing-view error.
      CircleImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_car_norml;
      TextView tvCarNorml = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNorml == null) {
        break missingId;
      }

      id = R.id.tv_item_car_str;
      TextView tvItemCarStr = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCarStr == null) {
        break missingId;
      }

      id = R.id.tv_item_dist;
      TextView tvItemDist = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDist == null) {
        break missingId;
      }

      id = R.id.tv_item_nickname;
      TextView tvItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new LayoutCarSourceItemBinding((LinearLayout) rootView, cvView, ivItemAvatar,
          llCallPhone, tvCarNorml, tvItemCarStr, tvItemDist, tvItemNickname, tvItemTime);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows the
    // entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
