/*
 * Wraps one inflated item_supply_good_list row, rooted at a RelativeLayout, in a holder with typed
 * references to its views. It carries the same fields as ItemPublishRecordBinding except
 * llItemOffShelf and llItemReset, with lookups in the same relative order. The inflate methods
 * build the tree and forward it to bind, which resolves each child by id, stops at the first
 * missing one, and otherwise builds the binding through the private constructor.
 * publishRecordConstlayout is filled from the root itself, so it and getRoot return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ItemSupplyGoodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemOffShelf;

  /**
   * Same view as rootView: bind takes it from the root cast, not from a lookup, so it always
   * refers to the whole row.
   */
  @NonNull
  public final RelativeLayout publishRecordConstlayout;

  @NonNull
  public final LinearLayout publishRecordDetailLl;

  @NonNull
  public final LinearLayout publishRecordLl;

  /**
   * An ImageView despite the tv prefix; the view under tv_item_arrow must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvItemArrow;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemEndAddress;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemRemark;

  @NonNull
  public final TextView tvItemStartAddress;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Called only from bind once every lookup has succeeded, so each field is non-null from
   * construction on.
   */
  private ItemSupplyGoodListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemOffShelf, @NonNull RelativeLayout publishRecordConstlayout,
      @NonNull LinearLayout publishRecordDetailLl, @NonNull LinearLayout publishRecordLl,
      @NonNull ImageView tvItemArrow, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemEndAddress, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemRemark, @NonNull TextView tvItemStartAddress,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemOffShelf = ivItemOffShelf;
    this.publishRecordConstlayout = publishRecordConstlayout;
    this.publishRecordDetailLl = publishRecordDetailLl;
    this.publishRecordLl = publishRecordLl;
    this.tvItemArrow = tvItemArrow;
    this.tvItemDesc = tvItemDesc;
    this.tvItemEndAddress = tvItemEndAddress;
    this.tvItemPrice = tvItemPrice;
    this.tvItemRemark = tvItemRemark;
    this.tvItemStartAddress = tvItemStartAddress;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplyGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplyGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_supply_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplyGoodListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_item_Off_shelf;
      ImageView ivItemOffShelf = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOffShelf == null) {
        break missingId;
      }

      // Taken from the root with no id check. If the root is not a RelativeLayout this throws
      // ClassCastException, but only after iv_item_Off_shelf was found; a missing
      // iv_item_Off_shelf is reported first as NullPointerException.
      RelativeLayout publishRecordConstlayout = (RelativeLayout) rootView;

      id = R.id.publish_record_detail_ll;
      LinearLayout publishRecordDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordDetailLl == null) {
        break missingId;
      }

      id = R.id.publish_record_ll;
      LinearLayout publishRecordLl = ViewBindings.findChildViewById(rootView, id);
      if (publishRecordLl == null) {
        break missingId;
      }

      id = R.id.tv_item_arrow;
      ImageView tvItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_end_address;
      TextView tvItemEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_remark;
      TextView tvItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_start_address;
      TextView tvItemStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The root cast repeats the one made for publishRecordConstlayout and cannot fail at this
      // point.
      return new ItemSupplyGoodListBinding((RelativeLayout) rootView, ivItemOffShelf,
          publishRecordConstlayout, publishRecordDetailLl, publishRecordLl, tvItemArrow,
          tvItemDesc, tvItemEndAddress, tvItemPrice, tvItemRemark, tvItemStartAddress, tvItemTime);
    }
    // Resolves the last assigned id to its resource name, for example
    // "com.brilevik.shipper:id/publish_record_ll", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; with both tv_item_desc and tv_item_time absent, the
    // message names tv_item_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
