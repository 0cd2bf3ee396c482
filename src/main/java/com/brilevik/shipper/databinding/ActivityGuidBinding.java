/*
 * Wraps the activity_guid layout by inflating it or taking an already inflated tree, then finding
 * the BannerViewPager and the TextView by id and holding them in final fields. Both inflate
 * overloads end in bind, and bind is the only place an instance is built. bind throws
 * NullPointerException naming the first id it cannot find, so any returned object holds every
 * view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGuidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView tvNext;

  private ActivityGuidBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind must receive,
    // while parent still supplies layout params. Attaching is done by hand afterwards, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityGuidBinding((ConstraintLayout) rootView, bannerView, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id variable still holds the lookup that failed, so the message names that view rather
    // than the last one declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
