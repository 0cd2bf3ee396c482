/*
 * Binds the calling item layout, a LinearLayout root holding a name TextView and a plain View,
 * lineViewCall01. inflate builds the tree from R.layout.layout_calling_item and hands the root to
 * bind, which requires both children and throws with the resource name of the first one missing.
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

public final class LayoutCallingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNameTv;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lineViewCall01;

  private LayoutCallingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView callNameTv,
      @NonNull View lineViewCall01) {
    this.rootView = rootView;
    this.callNameTv = callNameTv;
    this.lineViewCall01 = lineViewCall01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.call_name_tv;
      TextView callNameTv = ViewBindings.findChildViewById(rootView, id);
      if (callNameTv == null) {
        break missingId;
      }

      id = R.id.line_view_call_01;
      // Any view class satisfies this lookup, since the result is assigned to View.
      View lineViewCall01 = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCall01 == null) {
        break missingId;
      }

      return new LayoutCallingItemBinding((LinearLayout) rootView, callNameTv, lineViewCall01);
    }
    // Reached only by a break, with id naming call_name_tv or line_view_call_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
