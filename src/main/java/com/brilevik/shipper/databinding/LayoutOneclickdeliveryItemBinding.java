/*
 * Binds the one-click-delivery item layout: a RelativeLayout root plus three TextViews located by
 * id. Both inflate overloads end in bind, which resolves the three views in order and throws a
 * NullPointerException with the resource name of the first one it cannot find. Otherwise it builds
 * a binding whose fields cannot be reassigned.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_oneclickdelivery_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutOneclickdeliveryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataNumTv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView publishnameTv;

  private LayoutOneclickdeliveryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataNumTv, @NonNull TextView publishTv, @NonNull TextView publishnameTv) {
    this.rootView = rootView;
    this.dataNumTv = dataNumTv;
    this.publishTv = publishTv;
    this.publishnameTv = publishnameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneclickdeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneclickdeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if any, only shapes the root's layout params until
    // addView below.
    View root = inflater.inflate(R.layout.layout_oneclickdelivery_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneclickdeliveryItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // The order is data_num_tv, publish_tv, publishname_tv; if only publishname_tv is absent, both
    // earlier lookups succeed and id ends on publishname_tv when the block breaks.
    missingId: {
      id = R.id.data_num_tv;
      TextView dataNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dataNumTv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.publishname_tv;
      TextView publishnameTv = ViewBindings.findChildViewById(rootView, id);
      if (publishnameTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups pass.
      return new LayoutOneclickdeliveryItemBinding(((RelativeLayout) rootView), dataNumTv,
          publishTv, publishnameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
