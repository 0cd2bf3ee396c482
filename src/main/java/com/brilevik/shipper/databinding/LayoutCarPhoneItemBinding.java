/*
 * Binds the car phone item layout: a LinearLayout root with a phone EditText, add and delete
 * ImageViews, a nested LinearLayout and two RelativeLayouts. The inflate overloads build the tree
 * from R.layout.layout_car_phone_item and give the root to bind, which looks up six children in
 * order and throws with the resource name of the first missing one. The binding only holds
 * references; reading the EditText's text or listening to it is left to whoever holds the binding.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutCarPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the live EditText, so its current text is read from the view each time rather than
   * stored here.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llName2;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rrAdd;

  private LayoutCarPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull LinearLayout llName2,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rrAdd) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.llName2 = llName2;
    this.rlGroup = rlGroup;
    this.rrAdd = rrAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LayoutCarPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind always receives the inflated root itself; with
    // attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_car_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPhoneItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // For example, with et_phone and iv_add present but iv_delete absent, the message names
      // iv_delete and the last three lookups never run.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_name2;
      LinearLayout llName2 = ViewBindings.findChildViewById(rootView, id);
      if (llName2 == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rr_add;
      RelativeLayout rrAdd = ViewBindings.findChildViewById(rootView, id);
      if (rrAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here,
      // after all six children were found.
      return new LayoutCarPhoneItemBinding((LinearLayout) rootView, etPhone, ivAdd, ivDelete,
          llName2, rlGroup, rrAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
