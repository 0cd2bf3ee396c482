/*
 * Wraps the views of the bottom_sheet_car_wash_layout resource in one object with a final,
 * non-null field per view. The type has the same field names and looks up the same view IDs as
 * BottomSheetCarLayoutBinding; only the layout it inflates differs. Callers obtain it by inflating
 * through either inflate overload or by handing an existing root to bind. Both routes run through
 * bind, which fetches the eleven children in a fixed order and throws on the first one that is
 * absent. No state exists beyond the stored view references.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * Because both bottom sheet layouts are checked against the same ID list, removing or renaming a
 * view in one layout makes only that layout's bind throw.
 */
public final class BottomSheetCarWashLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after it has been cast to LinearLayout; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivBuyCar;

  @NonNull
  public final ImageView ivEsc;

  @NonNull
  public final ImageView ivIco;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSellCar;

  @NonNull
  public final RelativeLayout rlBuyCar;

  @NonNull
  public final RelativeLayout rlSellCar;

  @NonNull
  public final TextView tvDecribe;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every argument has already passed a null check there; it only
   * stores the references.
   */
  private BottomSheetCarWashLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
      @NonNull ImageView ivBuyCar, @NonNull ImageView ivEsc, @NonNull ImageView ivIco,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSellCar, @NonNull RelativeLayout rlBuyCar,
      @NonNull RelativeLayout rlSellCar, @NonNull TextView tvDecribe, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.ivBuyCar = ivBuyCar;
    this.ivEsc = ivEsc;
    this.ivIco = ivIco;
    this.ivIcon = ivIcon;
    this.ivSellCar = ivSellCar;
    this.rlBuyCar = rlBuyCar;
    this.rlSellCar = rlSellCar;
    this.tvDecribe = tvDecribe;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unparented, unattached inflation; the root then carries no layout parameters
   * from a container.
   */
  @NonNull
  public static BottomSheetCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; a non-null parent only shapes the root's layout
    // parameters, and attaching happens in the addView call below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_car_wash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarWashLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, once a lookup breaks out, it still names the ID that
    // failed.
    int id;
    // The lookups run in a fixed order and each stores its ID in id first; if, say, rl_buy_car is
    // absent, the six earlier views are found, id holds R.id.rl_buy_car, and the four later views
    // are never searched.
    missingId: {
      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.iv_buy_car;
      ImageView ivBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCar == null) {
        break missingId;
      }

      id = R.id.iv_esc;
      ImageView ivEsc = ViewBindings.findChildViewById(rootView, id);
      if (ivEsc == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sell_car;
      ImageView ivSellCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSellCar == null) {
        break missingId;
      }

      id = R.id.rl_buy_car;
      RelativeLayout rlBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyCar == null) {
        break missingId;
      }

      id = R.id.rl_sell_car;
      RelativeLayout rlSellCar = ViewBindings.findChildViewById(rootView, id);
      if (rlSellCar == null) {
        break missingId;
      }

      id = R.id.tv_decribe;
      TextView tvDecribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDecribe == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new BottomSheetCarWashLayoutBinding((LinearLayout) rootView, btEdit, ivBuyCar, ivEsc,
          ivIco, ivIcon, ivSellCar, rlBuyCar, rlSellCar, tvDecribe, tvSure, tvTitle);
    }
    // Resolves the last attempted ID to its resource name, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
