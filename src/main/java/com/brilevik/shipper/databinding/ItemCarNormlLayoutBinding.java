/*
 * Binds the item_car_norml_layout layout, rooted at a LinearLayout, to typed references. inflate
 * builds the tree and calls bind, which finds twenty required children by id and passes them to
 * the private constructor. The constructor is reached only after every lookup succeeds, so all
 * public fields of a binding are non-null. When a child is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCarNormlLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to LinearLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationImg;

  @NonNull
  public final RelativeLayout bottomToolRl;

  @NonNull
  public final RelativeLayout detailRl;

  @NonNull
  public final RelativeLayout goodItemRl;

  @NonNull
  public final RelativeLayout headRl;

  /**
   * Typed as CircleImageView from the circleimageview library. The layout element with this id
   * must be of that class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgOwnerHeadimg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView placeArrowImg;

  @NonNull
  public final LinearLayout supplyGoodsDimTellLl;

  /**
   * Its declared type is RelativeLayout, which matches how bind looks it up.
   */
  @NonNull
  public final RelativeLayout supplyGoodsTagLl;

  @NonNull
  public final RecyclerView supplyGoodsTagRv;

  @NonNull
  public final LinearLayout supplyGoodsTellLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvType;

  private ItemCarNormlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationImg, @NonNull RelativeLayout bottomToolRl,
      @NonNull RelativeLayout detailRl, @NonNull RelativeLayout goodItemRl,
      @NonNull RelativeLayout headRl, @NonNull CircleImageView imgOwnerHeadimg,
      @NonNull View lineView, @NonNull ImageView placeArrowImg,
      @NonNull LinearLayout supplyGoodsDimTellLl, @NonNull RelativeLayout supplyGoodsTagLl,
      @NonNull RecyclerView supplyGoodsTagRv, @NonNull LinearLayout supplyGoodsTellLl,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvDelist, @NonNull TextView tvDescription,
      @NonNull TextView tvEndAddress, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddress, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.authenticationImg = authenticationImg;
    this.bottomToolRl = bottomToolRl;
    this.detailRl = detailRl;
    this.goodItemRl = goodItemRl;
    this.headRl = headRl;
    this.imgOwnerHeadimg = imgOwnerHeadimg;
    this.lineView = lineView;
    this.placeArrowImg = placeArrowImg;
    this.supplyGoodsDimTellLl = supplyGoodsDimTellLl;
    this.supplyGoodsTagLl = supplyGoodsTagLl;
    this.supplyGoodsTagRv = supplyGoodsTagRv;
    this.supplyGoodsTellLl = supplyGoodsTellLl;
    this.titleRl = titleRl;
    this.tvDelist = tvDelist;
    this.tvDescription = tvDescription;
    this.tvEndAddress = tvEndAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartAddress = tvStartAddress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does no attaching, so the returned root gets no layout params from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ItemCarNormlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, and attaching is done afterwards by
   * parent.addView. That call needs parent to be non-null whenever attachToParent is true;
   * otherwise it throws a NullPointerException.
   */
  @NonNull
  public static ItemCarNormlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_norml_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarNormlLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Failed checks break out of this labeled block and success returns from within it, so the
    // statements after the block run only for a missing view.
    missingId: {
      // Lookups stop at the first null, so one call reports one id. For example, with both head_rl
      // and tv_price absent, the message names head_rl, and tv_price is reported only once head_rl
      // exists. Reordering the lookups changes which id is reported first.
      id = R.id.authentication_img;
      ImageView authenticationImg = ViewBindings.findChildViewById(rootView, id);
      if (authenticationImg == null) {
        break missingId;
      }

      id = R.id.bottom_tool_rl;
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

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.img_owner_headimg;
      CircleImageView imgOwnerHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnerHeadimg == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.place_arrow_img;
      ImageView placeArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowImg == null) {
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

      id = R.id.supply_goods_tell_ll;
      LinearLayout supplyGoodsTellLl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsTellLl == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast matches the constructor's LinearLayout parameter and is reached only after all
      // twenty children have been found.
      return new ItemCarNormlLayoutBinding((LinearLayout) rootView, authenticationImg,
          bottomToolRl, detailRl, goodItemRl, headRl, imgOwnerHeadimg, lineView, placeArrowImg,
          supplyGoodsDimTellLl, supplyGoodsTagLl, supplyGoodsTagRv, supplyGoodsTellLl, titleRl,
          tvDelist, tvDescription, tvEndAddress, tvName, tvPrice, tvStartAddress, tvType);
    }
    // id still holds the value assigned before the failed check. getResourceName gives its
    // package:type/name form for the message, and it would itself throw for an id these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see any missing view as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
