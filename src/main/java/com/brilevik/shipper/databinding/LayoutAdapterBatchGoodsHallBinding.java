/*
 * Gives typed field access to the seventeen child views of the layout_adapter_batch_goods_hall
 * layout and to its LinearLayout root. The one-argument inflate delegates to the three-argument
 * form with no parent, and both end in bind. bind is also the entry point for a tree inflated
 * elsewhere. bind resolves every child id in a fixed sequence, and the private constructor
 * receives the views only after all of them are found. Otherwise bind throws, naming the first id
 * it could not find, and no instance exists.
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

import com.brilevik.shipper.R;

public final class LayoutAdapterBatchGoodsHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final RelativeLayout goodItemRl;

  /**
   * Declared as plain View, so whatever view class sits under line_view is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtEdit;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final ImageView placeArrowImg;

  /**
   * Typed as RelativeLayout, so the view under supply_goods_tag_ll must be that class or bind
   * throws ClassCastException during the lookup.
   */
  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument here is
   * already checked. Adding a view means changing this signature, the field list and the call in
   * bind together.
   */
  private LayoutAdapterBatchGoodsHallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomToolRl, @NonNull RelativeLayout detailRl,
      @NonNull RelativeLayout goodItemRl, @NonNull View lineView,
      @NonNull LinearLayout llBtEdit, @NonNull LinearLayout llPublish,
      @NonNull ImageView placeArrowImg, @NonNull RelativeLayout supplyGoodsTagLl,
      @NonNull RecyclerView supplyGoodsTagRv, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvDelist, @NonNull TextView tvDescription, @NonNull TextView tvEndAddress,
      @NonNull TextView tvPerfect, @NonNull TextView tvPhone, @NonNull TextView tvPublish,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.bottomToolRl = bottomToolRl;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.lineView = lineView;
    this.llBtEdit = llBtEdit;
    this.llPublish = llPublish;
    this.placeArrowImg = placeArrowImg;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.titleRl = titleRl;
    this.tvDelist = tvDelist;
    this.tvDescription = tvDescription;
    this.tvEndAddress = tvEndAddress;
    this.tvPerfect = tvPerfect;
    this.tvPhone = tvPhone;
    this.tvPublish = tvPublish;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterBatchGoodsHallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML attributes and the caller
    // must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterBatchGoodsHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root and never the
    // parent. That keeps the cast inside bind valid.
    View root = inflater.inflate(R.layout.layout_adapter_batch_goods_hall, parent, false);
    if (attachToParent) {
      // attachToParent as true with a null parent throws NullPointerException, so callers that
      // attach must also pass the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterBatchGoodsHallBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in this fixed order and the first null one jumps past the return. For
    // example, if ll_publish and tv_phone are both absent, only ll_publish is reported, because
    // its check comes earlier.
    missingId: {
      id = R.id.bottom_tool_rl;
      // findChildViewById inspects only the descendants of rootView, never rootView itself. Its
      // generic result is cast at this assignment, so a wrong view class under the id surfaces as
      // ClassCastException rather than as a missing view.
      RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolRl == null) {
        break missingId;
      }

      id = R.id.detail_rl;
      RelativeLayout detailRl = ViewBindings.findChildViewById(rootView, id);
      if (detailRl == null) {
        break missingId;
      }

      id = R.id.good_item_rl;
      RelativeLayout goodItemRl = ViewBindings.findChildViewById(rootView, id);
      if (goodItemRl == null) {
        break missingId;
      }

      id = R.id.line_view;
      // A null check still applies even though any View type is accepted; line_view must exist
      // somewhere under the root.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_bt_edit;
      LinearLayout llBtEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBtEdit == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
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

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_perfect;
      TextView tvPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfect == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the inflated root
      // element to be a LinearLayout, matching the field type.
      return new LayoutAdapterBatchGoodsHallBinding((LinearLayout) rootView, bottomToolRl,
          detailRl, goodItemRl, lineView, llBtEdit, llPublish, placeArrowImg, supplyGoodsTagLl,
          supplyGoodsTagRv, titleRl, tvDelist, tvDescription, tvEndAddress, tvPerfect, tvPhone,
          tvPublish, tvStartAddress);
    }
    // id still holds the lookup that failed, because every break happens right after its own
    // assignment. getResourceName expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout child is reported as NullPointerException, not as a resource or state
    // exception, so callers catching failures here must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
