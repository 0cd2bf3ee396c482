/*
 * Binds the item layout to its RelativeLayout root and one required TextView, tv_date. inflate
 * builds the tree and calls bind, which fails with a NullPointerException naming tv_date when that
 * view is absent.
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

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tvDate;

  private ItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // The root view itself is the "ll" layout.
    RelativeLayout ll = (RelativeLayout) rootView;

    // Only tv_date needs a lookup. With a single check no labeled block is used, and the failure
    // path is written inline.
    int id = R.id.tv_date;
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root and ll are one object, so getRoot() and ll give the same view, and a change made
    // through either shows in both.
    return new ItemBinding((RelativeLayout) rootView, ll, tvDate);
  }
}
