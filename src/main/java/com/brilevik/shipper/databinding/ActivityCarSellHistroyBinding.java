/*
 * Binds the activity_car_sell_histroy layout, whose root is a LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind looks up the eight required children in a fixed
 * order and either builds the binding or throws, naming the first missing id. The searche_include
 * and toolbar_include sub-layouts are kept as their own binding objects, so their children are
 * reached through those.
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

public final class ActivityCarSellHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarSell;

  /**
   * Nested binding for the searche_include view rather than the view; the search layout's own
   * children are accessed through it.
   */
  @NonNull
  public final LayoutSearchItemBinding searcheInclude;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  private ActivityCarSellHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCarSell,
      @NonNull LayoutSearchItemBinding searcheInclude, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.refreshLayout = refreshLayout;
    this.rvCarSell = rvCarSell;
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
  public static ActivityCarSellHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSellHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_car_sell_histroy, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind runs, so
    // it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, and a null result breaks out of the labelled block, so
   * the code after it knows which view was missing. rootView must be a LinearLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityCarSellHistroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.rv_car_sell;
      RecyclerView rvCarSell = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSell == null) {
        break missingId;
      }

      id = R.id.searche_include;
      // Found as a plain View; LayoutSearchItemBinding.bind then validates the included layout's
      // children and may throw for them after this method's own earlier checks have passed.
      View searcheInclude = ViewBindings.findChildViewById(rootView, id);
      if (searcheInclude == null) {
        break missingId;
      }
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

      return new ActivityCarSellHistroyBinding((LinearLayout) rootView, llLiner, newMineSlognTv,
          refreshLayout, rvCarSell, binding_searcheInclude, statusBarLl, toolBarLl,
          binding_toolbarInclude);
    }
    // Converts the id left by the failed check into a resource name, so the NullPointerException
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
