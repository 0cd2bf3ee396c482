/*
 * Binds the supply-details marquee item layout to its LinearLayout root and two TextViews. It
 * looks up the same two ids, in the same order, as LayoutMarqueeSupplyCallItemBinding but inflates
 * its own layout resource.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_marquee_supply_details_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutMarqueeSupplyDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marqueeNameTv;

  @NonNull
  public final TextView marqueeNumTv;

  private LayoutMarqueeSupplyDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marqueeNameTv, @NonNull TextView marqueeNumTv) {
    this.rootView = rootView;
    this.marqueeNameTv = marqueeNameTv;
    this.marqueeNumTv = marqueeNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarqueeSupplyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarqueeSupplyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_marquee_supply_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarqueeSupplyDetailsItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // If marquee_name_tv is found but marquee_num_tv is not, id is marquee_num_tv when the break
    // occurs and the message names it.
    missingId: {
      id = R.id.marquee_name_tv;
      TextView marqueeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeNameTv == null) {
        break missingId;
      }

      id = R.id.marquee_num_tv;
      TextView marqueeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeNumTv == null) {
        break missingId;
      }

      return new LayoutMarqueeSupplyDetailsItemBinding(((LinearLayout) rootView), marqueeNameTv,
          marqueeNumTv);
    }
    // Runs only after a break; the thrown NullPointerException carries the full name of the id
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
