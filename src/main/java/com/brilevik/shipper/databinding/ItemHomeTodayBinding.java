/*
 * Gives typed access to the views of one item_home_today row. Inflating loads the layout and hands
 * its root to bind, which looks up each required child in a fixed order and builds the holder only
 * when all are found. A missing child aborts binding with an exception naming that ID. The root
 * LinearLayout doubles as llItemContent, so both fields point to one view.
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

public final class ItemHomeTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemStatus;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemRate;

  @NonNull
  public final TextView tvItemUnit;

  private ItemHomeTodayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemStatus,
      @NonNull LinearLayout llItemContent, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemRate, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.ivItemStatus = ivItemStatus;
    this.llItemContent = llItemContent;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemRate = tvItemRate;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root and only uses parent for
    // layout params; addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodayBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that was just
    // searched for and the error names exactly that view.
    int id;
    missingId: {
      id = R.id.iv_item_status;
      ImageView ivItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatus == null) {
        break missingId;
      }

      // llItemContent is the root cast again rather than a searched child, so it can never be
      // missing and is the same object that getRoot returns.
      LinearLayout llItemContent = (LinearLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_rate;
      TextView tvItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRate == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. For example, if tv_item_price is absent the
      // block exits there, and tv_item_rate and tv_item_unit are never searched, so only the first
      // missing view is ever reported.
      return new ItemHomeTodayBinding((LinearLayout) rootView, ivItemStatus, llItemContent,
          tvItemName, tvItemPrice, tvItemRate, tvItemUnit);
    }
    // The resource name of the last requested ID goes into the NullPointerException, which signals
    // a layout lacking a required view rather than a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
