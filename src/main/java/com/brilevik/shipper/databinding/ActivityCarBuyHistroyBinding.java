/*
 * Binds an inflated R.layout.activity_car_buy_histroy tree with a LinearLayout root to typed
 * fields for eight descendants. Two of those descendants are includes, searche_include and
 * toolbar_include, and each is wrapped in its own nested binding class. inflate produces the tree
 * and passes it to bind. bind checks each id in order and throws on the first one it cannot find.
 * As a result, a returned binding always has every field populated.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class ActivityCarBuyHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarBuy;

  /**
   * Holds the nested binding built from the searche_include view, not the included View itself.
   */
  @NonNull
  public final LayoutSearchItemBinding searcheInclude;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityCarBuyHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCarBuy,
      @NonNull LayoutSearchItemBinding searcheInclude, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvCarBuy = rvCarBuy;
    this.searcheInclude = searcheInclude;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBuyHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBuyHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached manually below, so the inflater
    // always returns the new root.
    View root = inflater.inflate(R.layout.activity_car_buy_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBuyHistroyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so when a lookup breaks out, id identifies the
    // view that was missing; e.g. a missing rv_car_buy leaves id = R.id.rv_car_buy for the error
    // message.
    missingId: {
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

      id = R.id.rv_car_buy;
      RecyclerView rvCarBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarBuy == null) {
        break missingId;
      }

      id = R.id.searche_include;
      View searcheInclude = ViewBindings.findChildViewById(rootView, id);
      if (searcheInclude == null) {
        break missingId;
      }
      // The include is checked for null first and then wrapped by LayoutSearchItemBinding.bind; it
      // counts as required like the other views.
      LayoutSearchItemBinding binding_searcheInclude = LayoutSearchItemBinding.bind(searcheInclude);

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

      // Reached only after all eight lookups succeed. The cast assumes the root is a LinearLayout,
      // so any other root type throws ClassCastException here.
      return new ActivityCarBuyHistroyBinding((LinearLayout) rootView, llLiner, newMineSlognTv,
          refreshLayout, rvCarBuy, binding_searcheInclude, statusBarLl, toolBarLl,
          binding_toolbarInclude);
    }
    // The numeric id is turned into its package:type/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
