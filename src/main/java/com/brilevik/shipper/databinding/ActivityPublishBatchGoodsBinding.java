/*
 * Binds the activity_publish_batch_goods layout, whose root is a RelativeLayout. Two included
 * sub-layouts and the toolbar each become their own nested binding; the status-bar and toolbar
 * containers stay plain LinearLayout fields. bind checks the five ids in a fixed order and wraps
 * each include as soon as it is found. It stops at the first absent id and throws with its
 * resource name, and otherwise passes everything to the private constructor.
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

public final class ActivityPublishBatchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view with id inc_lay_bat. Its children are reached through this nested binding.
   */
  @NonNull
  public final LayoutBatchGoodsListBinding incLayBat;

  /**
   * Built from the view with id inc_rec_batc, as a separate nested binding.
   */
  @NonNull
  public final LayoutRecognizeBatchGoodsBinding incRecBatc;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPublishBatchGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBatchGoodsListBinding incLayBat,
      @NonNull LayoutRecognizeBatchGoodsBinding incRecBatc, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.incLayBat = incLayBat;
    this.incRecBatc = incRecBatc;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_batch_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBatchGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.inc_lay_bat;
      View incLayBat = ViewBindings.findChildViewById(rootView, id);
      if (incLayBat == null) {
        break missingId;
      }
      // Each include is wrapped straight after its own null check. For example, when inc_rec_batc
      // is absent, the inc_lay_bat binding has already been created before the break.
      LayoutBatchGoodsListBinding binding_incLayBat = LayoutBatchGoodsListBinding.bind(incLayBat);

      id = R.id.inc_rec_batc;
      View incRecBatc = ViewBindings.findChildViewById(rootView, id);
      if (incRecBatc == null) {
        break missingId;
      }
      LayoutRecognizeBatchGoodsBinding binding_incRecBatc = LayoutRecognizeBatchGoodsBinding.bind(incRecBatc);

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The three nested bindings are passed in place of
      // their raw views.
      return new ActivityPublishBatchGoodsBinding((RelativeLayout) rootView, binding_incLayBat,
          binding_incRecBatc, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Converts the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
