/*
 * Binds the member set-meal item layout: a RelativeLayout root, seven descendants found by id, and
 * priceLl, which is the root itself. bind resolves the descendants one by one and stops at the
 * first null, throwing with that view's resource name. Once all are found it builds the binding
 * through the private constructor. inflate only inflates, optionally attaches and delegates to
 * bind.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_member_set_meal_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutMemberSetMealItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstSetMealLl;

  @NonNull
  public final TextView memberEventsTv;

  @NonNull
  public final TextView memberOriginalPriceTv;

  @NonNull
  public final TextView memberPriceSignTv;

  @NonNull
  public final TextView memberPriceTv;

  @NonNull
  public final LinearLayout memberSellPriceLl;

  @NonNull
  public final TextView memberTimeTv;

  /**
   * Same object as the root returned by getRoot, not a separate child; bind fills it by casting
   * rootView.
   */
  @NonNull
  public final RelativeLayout priceLl;

  private LayoutMemberSetMealItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstSetMealLl, @NonNull TextView memberEventsTv,
      @NonNull TextView memberOriginalPriceTv, @NonNull TextView memberPriceSignTv,
      @NonNull TextView memberPriceTv, @NonNull LinearLayout memberSellPriceLl,
      @NonNull TextView memberTimeTv, @NonNull RelativeLayout priceLl) {
    this.rootView = rootView;
    this.firstSetMealLl = firstSetMealLl;
    this.memberEventsTv = memberEventsTv;
    this.memberOriginalPriceTv = memberOriginalPriceTv;
    this.memberPriceSignTv = memberPriceSignTv;
    this.memberPriceTv = memberPriceTv;
    this.memberSellPriceLl = memberSellPriceLl;
    this.memberTimeTv = memberTimeTv;
    this.priceLl = priceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberSetMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberSetMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attach is false;
    // adding to parent happens below when asked.
    View root = inflater.inflate(R.layout.layout_member_set_meal_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberSetMealItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // Seven lookups in fixed order; e.g. with member_price_tv and member_time_tv both absent, the
    // block breaks at member_price_tv and that is the id reported.
    missingId: {
      id = R.id.first_set_meal_ll;
      LinearLayout firstSetMealLl = ViewBindings.findChildViewById(rootView, id);
      if (firstSetMealLl == null) {
        break missingId;
      }

      id = R.id.member_events_tv;
      TextView memberEventsTv = ViewBindings.findChildViewById(rootView, id);
      if (memberEventsTv == null) {
        break missingId;
      }

      id = R.id.member_original_price_tv;
      TextView memberOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.member_price_sign_tv;
      TextView memberPriceSignTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceSignTv == null) {
        break missingId;
      }

      id = R.id.member_price_tv;
      TextView memberPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceTv == null) {
        break missingId;
      }

      id = R.id.member_sell_price_ll;
      LinearLayout memberSellPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (memberSellPriceLl == null) {
        break missingId;
      }

      id = R.id.member_time_tv;
      TextView memberTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTimeTv == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only once all seven children have been found.
      RelativeLayout priceLl = (RelativeLayout) rootView;

      return new LayoutMemberSetMealItemBinding(((RelativeLayout) rootView), firstSetMealLl,
          memberEventsTv, memberOriginalPriceTv, memberPriceSignTv, memberPriceTv,
          memberSellPriceLl, memberTimeTv, priceLl);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
