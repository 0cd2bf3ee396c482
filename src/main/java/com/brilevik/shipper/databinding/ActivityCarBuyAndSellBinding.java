/*
 * Binds an inflated R.layout.activity_car_buy_and_sell tree, whose root is a CoordinatorLayout, to
 * typed fields for nine descendants. These include two view classes from the app's own view
 * package and a toolbar include. inflate creates the tree and delegates to bind. bind resolves
 * every required id before it constructs the object, so a binding either has every field set or is
 * never created. The object only holds references; it never inflates or looks anything up again
 * after construction.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.view.DragFloatActionButton;
import com.brilevik.shipper.view.NestedViewPager;

public final class ActivityCarBuyAndSellBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is always the exact view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final NestedViewPager vpCarPager;

  private ActivityCarBuyAndSellBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DragFloatActionButton dragButton, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout llBar, @NonNull LinearLayout statusBarLl, @NonNull TabLayout tlCarTab,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull LinearLayout toolbarLinearLayoutLl, @NonNull NestedViewPager vpCarPager) {
    this.rootView = rootView;
    this.dragButton = dragButton;
    this.fab = fab;
    this.llBar = llBar;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBuyAndSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBuyAndSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is requested; the root is added to parent
    // separately below so that the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_car_buy_and_sell, parent, false);
    // With attachToParent true, parent must be non-null, because parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBuyAndSellBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's id. Lookups
    // run in the listed order, so if both drag_button and vp_car_pager are missing, the error
    // names drag_button.
    missingId: {
      id = R.id.drag_button;
      DragFloatActionButton dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tl_car_tab;
      TabLayout tlCarTab = ViewBindings.findChildViewById(rootView, id);
      if (tlCarTab == null) {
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
      // toolbar_include is resolved as a plain View and then bound as a ToolbarLayoutBinding; the
      // outer binding stores that nested binding, not the View itself.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.toolbar_linearLayout_ll;
      LinearLayout toolbarLinearLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayoutLl == null) {
        break missingId;
      }

      id = R.id.vp_car_pager;
      NestedViewPager vpCarPager = ViewBindings.findChildViewById(rootView, id);
      if (vpCarPager == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every constructor argument is non-null, which matches the
      // @NonNull fields.
      return new ActivityCarBuyAndSellBinding((CoordinatorLayout) rootView, dragButton, fab, llBar,
          statusBarLl, tlCarTab, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl,
          vpCarPager);
    }
    // Only a break reaches this point. The id is converted to its resource name for the message,
    // and the method reports failure with a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
