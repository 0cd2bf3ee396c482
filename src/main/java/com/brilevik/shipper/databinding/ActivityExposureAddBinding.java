/*
 * Binds the views of the activity_exposure_add layout to typed public fields, so callers do not
 * have to look each one up. The inflate overloads turn the layout into a view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the four
 * exposure-add sections and the toolbar include in their own binding classes, and then calls the
 * private constructor. A binding exists only when every required view was found; otherwise bind
 * throws and returns nothing.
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
import com.brilevik.shipper.view.ScrollTextView;

public final class ActivityExposureAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object that rrContnet holds; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollTextView advertisementEntryTv;

  /**
   * Holds a nested binding for an included layout, not a plain view; the section's inner views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutExposureAddBottomItemBinding layoutExposureAddBottomItem;

  @NonNull
  public final LayoutExposureAddCenterItemBinding layoutExposureAddCenter;

  @NonNull
  public final LayoutExposureAddCenter2ItemBinding layoutExposureAddCenterx;

  @NonNull
  public final LayoutExposureAddTopItemBinding layoutExposureAddTop;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvPulish;

  /**
   * Private, so bind is the only way to build an instance, which keeps every final field non-null.
   */
  private ActivityExposureAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollTextView advertisementEntryTv,
      @NonNull LayoutExposureAddBottomItemBinding layoutExposureAddBottomItem,
      @NonNull LayoutExposureAddCenterItemBinding layoutExposureAddCenter,
      @NonNull LayoutExposureAddCenter2ItemBinding layoutExposureAddCenterx,
      @NonNull LayoutExposureAddTopItemBinding layoutExposureAddTop,
      @NonNull RelativeLayout rrContnet, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvPulish) {
    this.rootView = rootView;
    this.advertisementEntryTv = advertisementEntryTv;
    this.layoutExposureAddBottomItem = layoutExposureAddBottomItem;
    this.layoutExposureAddCenter = layoutExposureAddCenter;
    this.layoutExposureAddCenterx = layoutExposureAddCenterx;
    this.layoutExposureAddTop = layoutExposureAddTop;
    this.rrContnet = rrContnet;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvPulish = tvPulish;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below so that root stays the inflated view, because inflating with attach set to true
    // would return the parent instead. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_exposure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExposureAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the labeled block the code
    // after it knows which view was missing.
    int id;
    missingId: {
      id = R.id.advertisement_entry_tv;
      // A null result means no child has this id; the break skips every later lookup and the
      // constructor.
      ScrollTextView advertisementEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (advertisementEntryTv == null) {
        break missingId;
      }

      id = R.id.layout_exposure_add_bottom_item;
      View layoutExposureAddBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddBottomItem == null) {
        break missingId;
      }
      // The included view is only located here; the nested bind then checks that view's own
      // children and can throw for them.
      LayoutExposureAddBottomItemBinding binding_layoutExposureAddBottomItem = LayoutExposureAddBottomItemBinding.bind(layoutExposureAddBottomItem);

      id = R.id.layout_exposure_add_center;
      View layoutExposureAddCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddCenter == null) {
        break missingId;
      }
      LayoutExposureAddCenterItemBinding binding_layoutExposureAddCenter = LayoutExposureAddCenterItemBinding.bind(layoutExposureAddCenter);

      id = R.id.layout_exposure_add_centerx;
      View layoutExposureAddCenterx = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddCenterx == null) {
        break missingId;
      }
      LayoutExposureAddCenter2ItemBinding binding_layoutExposureAddCenterx = LayoutExposureAddCenter2ItemBinding.bind(layoutExposureAddCenterx);

      id = R.id.layout_exposure_add_top;
      View layoutExposureAddTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutExposureAddTop == null) {
        break missingId;
      }
      LayoutExposureAddTopItemBinding binding_layoutExposureAddTop = LayoutExposureAddTopItemBinding.bind(layoutExposureAddTop);

      // No lookup is made: rrContnet is the root itself, so it and getRoot refer to one object. A
      // root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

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
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityExposureAddBinding((RelativeLayout) rootView, advertisementEntryTv,
          binding_layoutExposureAddBottomItem, binding_layoutExposureAddCenter,
          binding_layoutExposureAddCenterx, binding_layoutExposureAddTop, rrContnet, statusBarLl,
          toolBarLl, binding_toolbarInclude, tvPulish);
    }
    // getResourceName gives "package:type/entry", for example "com.brilevik.shipper:id/tv_pulish" when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound instance. For
    // example, if layout_exposure_add_top is absent, id still holds R.id.layout_exposure_add_top
    // when the block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
