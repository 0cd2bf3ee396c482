/*
 * Binds the layout_goods_car_type_dialog layout: a RelativeLayout root, also exposed as
 * designBottomSheet, holding a title, close image, tvX, two RecyclerViews rvCarLength and
 * rvCarType, and a bottom row with clear and verify text views. inflate builds the tree and passes
 * its root to bind. bind looks up eight children by id in a fixed order, reuses the root for
 * designBottomSheet, and passes them all to the private constructor. The first failed lookup ends
 * binding with a NullPointerException naming that id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutGoodsCarTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  /**
   * Set by bind to the root view itself rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView rvCarLength;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * Private; bind creates every instance and passes only views it has checked for null.
   */
  private LayoutGoodsCarTypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearFilterItemTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull RelativeLayout designBottomSheet,
      @NonNull RecyclerView rvCarLength, @NonNull RecyclerView rvCarType,
      @NonNull RelativeLayout title, @NonNull TextView tvX,
      @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.rvCarLength = rvCarLength;
    this.rvCarType = rvCarType;
    this.title = title;
    this.tvX = tvX;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCarTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCarTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params; attachToParent true with a null parent makes the
    // addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_goods_car_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCarTypeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.clear_filter_item_tv_btn;
      TextView clearFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterItemTvBtn == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      // The root is reused without a lookup, and id is not reassigned. A root that is not a
      // RelativeLayout throws ClassCastException here, before the two list lookups run.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      // Both lists are required; a layout missing either one fails binding even if the other is
      // present.
      id = R.id.rv_car_length;
      RecyclerView rvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (rvCarLength == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      // The earlier cast for designBottomSheet already passed, so this one cannot throw at this
      // point.
      return new LayoutGoodsCarTypeDialogBinding((RelativeLayout) rootView, bottomLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, designBottomSheet, rvCarLength, rvCarType,
          title, tvX, verifyFilterItemTvBtn);
    }
    // The message names the first absent view, e.g. "com.brilevik.shipper:id/rv_car_type" when the
    // type list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
