/*
 * Binds the supply-call marquee item layout: a LinearLayout root and two TextViews found under it
 * by id. Inflation goes through bind, which either returns a binding with both views set or throws
 * naming the view it could not find.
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
 * A view binding class for the view "layout/layout_marquee_supply_call_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutMarqueeSupplyCallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marqueeNameTv;

  @NonNull
  public final TextView marqueeNumTv;

  private LayoutMarqueeSupplyCallItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMarqueeSupplyCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarqueeSupplyCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_marquee_supply_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarqueeSupplyCallItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // marquee_name_tv is checked first, so if both views are absent the error names it.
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

      // Casting here means a root that is not a LinearLayout throws ClassCastException even after
      // both lookups pass.
      return new LayoutMarqueeSupplyCallItemBinding(((LinearLayout) rootView), marqueeNameTv,
          marqueeNumTv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
