/*
 * Gives typed access to the views of R.layout.activity_car_wash, whose root is a LinearLayout. The
 * inflate methods inflate that layout and pass its root to bind. bind checks nine child IDs in
 * order and wraps the toolbar include in a ToolbarLayoutBinding. It builds the instance only if
 * every ID was found, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.view.DragFloatActionButton;
import com.brilevik.shipper.view.NestedViewPager;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCarWashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DragFloatActionButton dragButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TabLayout tlCarTab;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the nested binding made from the include found under R.id.toolbar_include, not the
   * include's View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final LinearLayout toolbarLinearLayoutLl;

  @NonNull
  public final NestedViewPager vpCarPager;

  private ActivityCarWashBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DragFloatActionButton dragButton,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout statusBarLl,
      @NonNull TabLayout tlCarTab, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull LinearLayout toolbarLinearLayoutLl,
      @NonNull NestedViewPager vpCarPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dragButton = dragButton;
    this.fab = fab;
    this.statusBarLl = statusBarLl;
    this.tlCarTab = tlCarTab;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.toolbarLinearLayoutLl = toolbarLinearLayoutLl;
    this.vpCarPager = vpCarPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_wash, parent, false);
    // A true attachToParent needs a non-null parent. The root is added here by hand because the
    // inflate call above never attaches, which keeps root as the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWashBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both tl_car_tab and vp_car_pager are absent, id stops
    // at R.id.tl_car_tab, the fifth lookup, and that is the ID reported.
    missingId: {
      id = R.id.banner_view;
      // The found view is cast to BannerViewPager at this assignment, so a view of another class
      // under banner_view fails with ClassCastException rather than the missing-ID path.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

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
      // The include root found above becomes a nested ToolbarLayoutBinding, which is what the
      // toolbarInclude field stores.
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

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCarWashBinding((LinearLayout) rootView, bannerView, dragButton, fab,
          statusBarLl, tlCarTab, toolBarLl, binding_toolbarInclude, toolbarLinearLayoutLl,
          vpCarPager);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
