/*
 * Binds the activity_car_source_norml layout, whose root is a LinearLayout. It holds references to
 * a MapView, a RecyclerView, an ImageView, a RelativeLayout and several text and container views.
 * inflate creates the tree and passes its root to bind. bind resolves the ten required children in
 * a fixed order and either returns one binding or throws, naming the first id it could not find.
 * The toolbar is an included sub-layout exposed as its own ToolbarLayoutBinding.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.brilevik.shipper.R;

public final class ActivityCarSourceNormlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llMap;

  /**
   * The binding calls nothing on this view; any setup of the map is left to the code that uses the
   * binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView porformTipsTv;

  @NonNull
  public final RelativeLayout rrEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  private ActivityCarSourceNormlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llMap, @NonNull MapView mapView,
      @NonNull TextView porformTipsTv, @NonNull RelativeLayout rrEmpty, @NonNull RecyclerView rv,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llMap = llMap;
    this.mapView = mapView;
    this.porformTipsTv = porformTipsTv;
    this.rrEmpty = rrEmpty;
    this.rv = rv;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSourceNormlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSourceNormlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root; parent only supplies
    // layout parameters, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.activity_car_source_norml, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException; because
    // the add comes before bind, a failing bind still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup and breaks out of the labelled block on the first null,
   * so only that one id is reported. For example, if both rr_empty and tv were absent, rr_empty
   * would be named because it is checked first.
   */
  @NonNull
  public static ActivityCarSourceNormlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.porform_tips_tv;
      TextView porformTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (porformTipsTv == null) {
        break missingId;
      }

      id = R.id.rr_empty;
      RelativeLayout rrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rrEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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
      // Looked up as a plain View since only its nested binding is kept; ToolbarLayoutBinding.bind
      // checks the toolbar's own children.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityCarSourceNormlBinding((LinearLayout) rootView, ivEmpty, llMap, mapView,
          porformTipsTv, rrEmpty, rv, statusBarLl, toolBarLl, binding_toolbarInclude, tv);
    }
    // id holds the resource id of the lookup that failed, and getResourceName turns it into a
    // readable name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
