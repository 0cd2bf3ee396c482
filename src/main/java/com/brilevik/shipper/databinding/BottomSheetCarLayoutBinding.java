/*
 * Wraps the views of the bottom_sheet_car_layout resource in one object with a typed, non-null
 * field per view, so callers can reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every child by ID and stops and throws at the first one it
 * cannot find. Otherwise it passes all eleven views to the private constructor. The object holds
 * only these references and keeps no other state.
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
 * Instances come only from bind, because the constructor is private; every field is final and is
 * set exactly once there.
 */
public final class BottomSheetCarLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type before
   * storing it here.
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
   * Takes the views in the same order bind looks them up; it checks nothing itself and relies on
   * bind having already rejected any null lookup.
   */
  private BottomSheetCarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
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
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout parameters, and the
    // addView below does any attaching; when attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on a null result, so the error reports
    // the first missing view in check order; for example, if bt_edit and iv_buy_car are found but
    // iv_esc is not, id ends as R.id.iv_esc and the later lookups never run.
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

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new BottomSheetCarLayoutBinding((LinearLayout) rootView, btEdit, ivBuyCar, ivEsc,
          ivIco, ivIcon, ivSellCar, rlBuyCar, rlSellCar, tvDecribe, tvSure, tvTitle);
    }
    // Turns the numeric ID left by the failed step into its full resource name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
