/*
 * Connects the fragment_car_sell layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds each required child by id and passes them all to the private
 * constructor, or throws at the first one it cannot find. The object holds references into that
 * one tree, and getRoot returns the root it was built from.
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

public final class FragmentCarSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding that LayoutSearchItemBinding.bind builds over the view found under
   * layout_fit, rather than the raw view itself.
   */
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
  public final RecyclerView rvCarSell;

  private FragmentCarSellBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchItemBinding layoutFit, @NonNull LinearLayout llLiner,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rrContnet, @NonNull RecyclerView rvCarSell) {
    this.rootView = rootView;
    this.layoutFit = layoutFit;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCarSell = rvCarSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it
    // without adding the view. Attaching is done separately below, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return and leaves id at the first view, in lookup
    // order, that was not found. If both ll_liner and rv_car_sell were absent, ll_liner is the one
    // reported.
    missingId: {
      id = R.id.layout_fit;
      // findChildViewById searches the root's descendants at any depth, but not the root itself.
      // Its result is cast to the assigned type, so a view of another class under this id fails
      // with ClassCastException.
      View layoutFit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFit == null) {
        break missingId;
      }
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

      // The root is reused here instead of being looked up, because the lookup never matches the
      // root view itself.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

      id = R.id.rv_car_sell;
      RecyclerView rvCarSell = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSell == null) {
        break missingId;
      }

      return new FragmentCarSellBinding((RelativeLayout) rootView, binding_layoutFit, llLiner,
          newMineSlognTv, refreshLayout, rrContnet, rvCarSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
