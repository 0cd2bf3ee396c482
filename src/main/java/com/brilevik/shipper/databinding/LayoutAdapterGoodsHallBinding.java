/*
 * Gives typed field access to the twenty-two views of the layout_adapter_goods_hall layout, one of
 * which is the LinearLayout root itself. The inflate overloads build the tree and pass it to bind,
 * which is also usable on a tree that already exists. bind resolves twenty-one child ids in a
 * fixed order, takes the root by a cast instead of a lookup, and calls the private constructor
 * once all are present. A missing child stops bind with an exception naming its id. Because the
 * root also appears as llRoot, rootView and llRoot refer to one object.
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

public final class LayoutAdapterGoodsHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final RelativeLayout goodItemRl;

  @NonNull
  public final ImageView ivDeist;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBtDelist;

  @NonNull
  public final LinearLayout llCarNorml;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not found by id: bind assigns the root view itself here, so changes to llRoot affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final LinearLayout supplyGoodsDimTellLl;

  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvCarNorml;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPlaceDeparture;

  /**
   * Only bind calls this, after every lookup is non-null. It receives the root twice, first as
   * rootView and again as llRoot, and both fields store the same object.
   */
  private LayoutAdapterGoodsHallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomToolRl, @NonNull TextView descriptionTv,
      @NonNull RelativeLayout detailRl, @NonNull RelativeLayout goodItemRl,
      @NonNull ImageView ivDeist, @NonNull View lineView, @NonNull LinearLayout llBtDelist,
      @NonNull LinearLayout llCarNorml, @NonNull LinearLayout llRight, @NonNull LinearLayout llRoot,
      @NonNull ImageView placeArrowImg, @NonNull TextView priceTv, @NonNull TextView publishTimeTv,
      @NonNull LinearLayout supplyGoodsDimTellLl, @NonNull RelativeLayout supplyGoodsTagLl,
      @NonNull RecyclerView supplyGoodsTagRv, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvCarNorml, @NonNull TextView tvDelist, @NonNull TextView tvDistance,
      @NonNull TextView tvEndAddress, @NonNull TextView tvPlaceDeparture) {
    this.rootView = rootView;
    this.bottomToolRl = bottomToolRl;
    this.descriptionTv = descriptionTv;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.ivDeist = ivDeist;
    this.lineView = lineView;
    this.llBtDelist = llBtDelist;
    this.llCarNorml = llCarNorml;
    this.llRight = llRight;
    this.llRoot = llRoot;
    this.placeArrowImg = placeArrowImg;
    this.priceTv = priceTv;
    this.publishTimeTv = publishTimeTv;
    this.supplyGoodsDimTellLl = supplyGoodsDimTellLl;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.titleRl = titleRl;
    this.tvCarNorml = tvCarNorml;
    this.tvDelist = tvDelist;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvPlaceDeparture = tvPlaceDeparture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterGoodsHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams, and the view stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterGoodsHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is always the layout root and bind can cast it.
    // The parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_adapter_goods_hall, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; attachToParent as true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterGoodsHallBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups proceed in this order and stop at the first null. For example, with both iv_deist
    // and tv_distance absent, the exception names iv_deist, because its check comes first.
    missingId: {
      id = R.id.bottom_tool_rl;
      // findChildViewById searches only the descendants of rootView and casts its generic result
      // at this assignment. A view of the wrong class under the id throws ClassCastException
      // rather than counting as missing.
      RelativeLayout bottomToolRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolRl == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.iv_deist;
      ImageView ivDeist = ViewBindings.findChildViewById(rootView, id);
      if (ivDeist == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Accepts any View class, since the field is typed as plain View; only its absence makes
      // bind fail.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_bt_delist;
      LinearLayout llBtDelist = ViewBindings.findChildViewById(rootView, id);
      if (llBtDelist == null) {
        break missingId;
      }

      id = R.id.ll_car_norml;
      LinearLayout llCarNorml = ViewBindings.findChildViewById(rootView, id);
      if (llCarNorml == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips rootView itself, so it is
      // cast directly. The cast requires a LinearLayout root element and throws ClassCastException
      // otherwise. No break is possible on this step, so id keeps the value from ll_right.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.publish_time_tv;
      TextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_dim_tell_ll;
      LinearLayout supplyGoodsDimTellLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDimTellLl == null) {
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

      id = R.id.tv_car_norml;
      TextView tvCarNorml = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNorml == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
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

      id = R.id.tv_place_departure;
      TextView tvPlaceDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDeparture == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded; llRoot is passed both as the
      // root and as its own field.
      return new LayoutAdapterGoodsHallBinding(llRoot, bottomToolRl, descriptionTv, detailRl,
          goodItemRl, ivDeist, lineView, llBtDelist, llCarNorml, llRight, llRoot, placeArrowImg,
          priceTv, publishTimeTv, supplyGoodsDimTellLl, supplyGoodsTagLl, supplyGoodsTagRv, titleRl,
          tvCarNorml, tvDelist, tvDistance, tvEndAddress, tvPlaceDeparture);
    }
    // id names the lookup that failed, because each break follows its own assignment immediately.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
