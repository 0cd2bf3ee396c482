/*
 * Binds the children of the layout_customer_service_two layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which resolves six child ids in a fixed order. The object is built only when all
 * six are present. getRoot returns the same RelativeLayout that bind received.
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

public final class LayoutCustomerServiceTwoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the public child fields are set once in the
   * constructor and never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final LinearLayout tellCustomerServiceLl;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wxCustomerServiceLl;

  private LayoutCustomerServiceTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull LinearLayout selectionLl,
      @NonNull LinearLayout tellCustomerServiceLl, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTitle, @NonNull LinearLayout wxCustomerServiceLl) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.selectionLl = selectionLl;
    this.tellCustomerServiceLl = tellCustomerServiceLl;
    this.tvServiceTime = tvServiceTime;
    this.tvTitle = tvTitle;
    this.wxCustomerServiceLl = wxCustomerServiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerServiceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerServiceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops it
    // attaching. With true, inflate would return the parent instead of the layout's own root, so
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_customer_service_two, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so a null parent works when attachToParent is false but
      // throws NullPointerException here when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerServiceTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Ids are checked in the order below and the first absent one ends the search; if both ll_time
    // and tv_title were missing, the exception would name ll_time.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.selection_ll;
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionLl == null) {
        break missingId;
      }

      id = R.id.tell_customer_service_ll;
      LinearLayout tellCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (tellCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wx_customer_service_ll;
      LinearLayout wxCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxCustomerServiceLl == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout; any other root type
      // fails here with ClassCastException rather than the missing-view message.
      return new LayoutCustomerServiceTwoBinding((RelativeLayout) rootView, llTime, selectionLl,
          tellCustomerServiceLl, tvServiceTime, tvTitle, wxCustomerServiceLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
