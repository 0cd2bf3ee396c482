/*
 * Wraps the layout_car_source_loading_norml_list layout. It exposes a CircularProgressBar, a
 * LinearLayout for toolBar_ll, and the RelativeLayout root under a second name. inflate builds and
 * optionally attaches the tree, then bind checks the two child ids and builds the binding. Only
 * cpb_loading and toolBar_ll are looked up; rrLoadContent is the root itself.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.CircularProgressBar;

public final class LayoutCarSourceLoadingNormlListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar cpbLoading;

  @NonNull
  public final RelativeLayout rrLoadContent;

  @NonNull
  public final LinearLayout toolBarLl;

  private LayoutCarSourceLoadingNormlListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar cpbLoading, @NonNull RelativeLayout rrLoadContent,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.cpbLoading = cpbLoading;
    this.rrLoadContent = rrLoadContent;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarSourceLoadingNormlListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarSourceLoadingNormlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_source_loading_norml_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarSourceLoadingNormlListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // cpb_loading is checked first, so its absence is reported even when toolBar_ll is also
      // missing.
      id = R.id.cpb_loading;
      CircularProgressBar cpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpbLoading == null) {
        break missingId;
      }

      // The root itself fills this field without any lookup, so rrLoadContent and getRoot return
      // the same object. A root that is not a RelativeLayout throws ClassCastException here,
      // before toolBar_ll is checked.
      RelativeLayout rrLoadContent = (RelativeLayout) rootView;

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      return new LayoutCarSourceLoadingNormlListBinding((RelativeLayout) rootView, cpbLoading,
          rrLoadContent, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
