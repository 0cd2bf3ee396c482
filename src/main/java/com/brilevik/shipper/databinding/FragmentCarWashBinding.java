/*
 * Connects the fragment_car_wash layout to typed fields through the same inflate-then-bind path.
 * The root is inflated, optionally added to a parent, and handed to bind. bind either collects
 * every required child or throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class FragmentCarWashBinding implements ViewBinding {
  /**
   * rootView and rrContnet refer to the same RelativeLayout, because bind supplies the cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutSearchItemBinding layoutFit;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RecyclerView rvCar;

  private FragmentCarWashBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchItemBinding layoutFit, @NonNull LinearLayout llLiner,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rrContnet, @NonNull RecyclerView rvCar) {
    this.rootView = rootView;
    this.layoutFit = layoutFit;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCar = rvCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_wash, parent, false);
    // Attaching happens here, after the inflater has only used parent for layout parameters. When
    // this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarWashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The checks run in field order, and a break leaves id at the first missing view. With rv_car
    // as the only absent view, every earlier lookup succeeds and rv_car is the one reported.
    missingId: {
      id = R.id.layout_fit;
      View layoutFit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFit == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups run.
      LayoutSearchItemBinding binding_layoutFit = LayoutSearchItemBinding.bind(layoutFit);

      id = R.id.ll_liner;
      LinearLayout llLiner = ViewBindings.findChildViewById(rootView, id);
      if (llLiner == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      RelativeLayout rrContnet = (RelativeLayout) rootView;

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      return new FragmentCarWashBinding((RelativeLayout) rootView, binding_layoutFit, llLiner,
          newMineSlognTv, refreshLayout, rrContnet, rvCar);
    }
    // Resources.getResourceName returns the package:type/entry form, so a missing rv_car gives a
    // message ending in id/rv_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
