/*
 * Holds typed references to the views of the activity_car_source_norml_list layout, so callers
 * reach them without repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required view by id in a fixed order and wraps the two included
 * layouts in their own bindings. Only then does it call the private constructor, so an instance
 * exists only when every view was found. A missing view ends binding with a NullPointerException
 * naming the first absent id, and an instance keeps no state beyond these references.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class ActivityCarSourceNormlListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LayoutCarSourceLoadingNormlListBinding llLoading;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final RelativeLayout rrEmpty;

  @NonNull
  public final RecyclerView rvNormal;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Wraps the view found at toolbar_include in a ToolbarLayoutBinding rather than exposing the raw
   * View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Private, so bind is the only way in. It stores what bind found and checks nothing itself,
   * which is why the NonNull marks hold for every field.
   */
  private ActivityCarSourceNormlListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LayoutCarSourceLoadingNormlListBinding llLoading,
      @NonNull LinearLayout llTop, @NonNull ImageView placeArrowImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rrContnet,
      @NonNull RelativeLayout rrEmpty, @NonNull RecyclerView rvNormal,
      @NonNull LinearLayout statusBarLl, @NonNull RelativeLayout supplyGoodsTagLl,
      @NonNull RecyclerView supplyGoodsTagRv, @NonNull RelativeLayout titleRl,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tv, @NonNull TextView tvDistance, @NonNull TextView tvEndAddress,
      @NonNull TextView tvPrice, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llLoading = llLoading;
    this.llTop = llTop;
    this.placeArrowImg = placeArrowImg;
    this.refreshLayout = refreshLayout;
    this.rrContnet = rrContnet;
    this.rrEmpty = rrEmpty;
    this.rvNormal = rvNormal;
    this.statusBarLl = statusBarLl;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.titleRl = titleRl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvPrice = tvPrice;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, typed as RelativeLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityCarSourceNormlListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSourceNormlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // below by hand, so attachToParent set to true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_car_source_norml_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSourceNormlListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // iv_empty is checked first and tv_start_address last.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining ids are checked, so a failure inside the
      // included layout comes from that call ahead of any later missing view.
      LayoutCarSourceLoadingNormlListBinding binding_llLoading = LayoutCarSourceLoadingNormlListBinding.bind(llLoading);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
        break missingId;
      }

      id = R.id.rr_empty;
      RelativeLayout rrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rrEmpty == null) {
        break missingId;
      }

      id = R.id.rv_normal;
      RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_ll;
      RelativeLayout supplyGoodsTagLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagLl == null) {
        break missingId;
      }

      id = R.id.supply_goods_tag_rv;
      RecyclerView supplyGoodsTagRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTagRv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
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
      // Same pattern as ll_loading: the included toolbar layout gets its own binding object, built
      // before the later text views are checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityCarSourceNormlListBinding((RelativeLayout) rootView, ivEmpty,
          binding_llLoading, llTop, placeArrowImg, refreshLayout, rrContnet, rrEmpty, rvNormal,
          statusBarLl, supplyGoodsTagLl, supplyGoodsTagRv, titleRl, toolBarLl, binding_toolbarInclude,
          tv, tvDistance, tvEndAddress, tvPrice, tvStartAddress);
    }
    // Example: if iv_empty and ll_loading are found but ll_top is not, id still holds R.id.ll_top
    // and the message ends with its full name in package:id/ll_top form. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
