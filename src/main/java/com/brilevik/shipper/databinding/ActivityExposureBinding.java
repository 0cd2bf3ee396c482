/*
 * Binds the views of the activity_exposure layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate creates the view tree detached from any container and passes its root to bind.
 * bind looks up eight required children in order and wraps the toolbar include in a
 * ToolbarLayoutBinding. The instance is built only if all eight are found; the first absent id
 * ends the lookups and goes into an exception message.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.view.DragFloatActionButton;

public final class ActivityExposureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityExposureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DragFloatActionButton dragButton, @NonNull ImageView ivClear,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull EditText searchEt, @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.ivClear = ivClear;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchEt = searchEt;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Returns the same CoordinatorLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root. With attachToParent true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after the labeled block it names the view that failed.
    // For example, it holds R.id.rv_list when dragButton, ivClear and refreshLayout were found but
    // rvList was not.
    int id;
    missingId: {
      id = R.id.drag_button;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class fails with a ClassCastException rather than giving null.
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind checks the toolbar's own children and can throw its own
      // missing-view exception before this binding is built.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityExposureBinding((CoordinatorLayout) rootView, dragButton, ivClear,
          refreshLayout, rvList, searchEt, statusBarLl, toolBarLl, binding_toolbarInclude);
    }
    // The message carries the full resource name of the first missing id, such as
    // "com.brilevik.shipper:id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
