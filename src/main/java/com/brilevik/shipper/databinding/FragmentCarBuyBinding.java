/*
 * Binds fragment_car_buy, a RelativeLayout root containing a nested search item, a LinearLayout, a
 * TextView, a SmartRefreshLayout and a RecyclerView. bind checks the children in order. For
 * layout_fit, it wraps the found view in a LayoutSearchItemBinding, so callers reach that included
 * layout's views through the nested binding. rrContnet is the root itself, taken by cast, so it
 * can never be the missing view. The first lookup that returns null ends bind with a
 * NullPointerException naming that id.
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

public final class FragmentCarBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View. The included layout's views are reached through
   * that binding's members.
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
  public final RecyclerView rvCarBuy;

  private FragmentCarBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSearchItemBinding layoutFit, @NonNull LinearLayout llLiner,
      @NonNull TextView newMineSlognTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rrContnet, @NonNull RecyclerView rvCarBuy) {
    this.rootView = rootView;
    this.layoutFit = layoutFit;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rvCarBuy = rvCarBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBuyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_fit;
      View layoutFit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFit == null) {
        break missingId;
      }
      // Only the raw view is null-checked here. What the included layout requires is left to
      // LayoutSearchItemBinding.bind.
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

      // rrContnet aliases rootView. Being a cast and not a lookup, this step leaves id at
      // refreshLayout, the value set just before it.
      RelativeLayout rrContnet = (RelativeLayout) rootView;

      id = R.id.rv_car_buy;
      RecyclerView rvCarBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarBuy == null) {
        break missingId;
      }

      // rootView appears twice in this call, as the root and as rrContnet, so getRoot() and
      // rrContnet return one object.
      return new FragmentCarBuyBinding((RelativeLayout) rootView, binding_layoutFit, llLiner,
          newMineSlognTv, refreshLayout, rrContnet, rvCarBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
