/*
 * Wraps one inflated item_publish_record row, rooted at a RelativeLayout, in a holder with typed
 * references to its text, image and layout views. The inflate methods build the tree from the
 * layout and forward it to bind, and bind can also take a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order, gives up at the first one not found, and otherwise builds the
 * binding through the private constructor. The publishRecordConstlayout field is not a child: bind
 * fills it from the root itself, so it and getRoot return the same object.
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

public final class ItemPublishRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemOffShelf;

  @NonNull
  public final LinearLayout llItemOffShelf;

  @NonNull
  public final LinearLayout llItemReset;

  /**
   * Set from the root cast in bind, never from an id lookup; changing its visibility or padding
   * changes the whole row, exactly as through getRoot.
   */
  @NonNull
  public final RelativeLayout publishRecordConstlayout;

  @NonNull
  public final LinearLayout publishRecordDetailLl;

  @NonNull
  public final LinearLayout publishRecordLl;

  /**
   * Despite the tv prefix this is an ImageView, and bind requires the view under tv_item_arrow to
   * be one, or the assignment fails with ClassCastException.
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
   * Called only from bind, after every lookup has passed, so no field is ever null; rootView and
   * publishRecordConstlayout receive the same view.
   */
  private ItemPublishRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemOffShelf, @NonNull LinearLayout llItemOffShelf,
      @NonNull LinearLayout llItemReset, @NonNull RelativeLayout publishRecordConstlayout,
      @NonNull LinearLayout publishRecordDetailLl, @NonNull LinearLayout publishRecordLl,
      @NonNull ImageView tvItemArrow, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemEndAddress, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemRemark, @NonNull TextView tvItemStartAddress,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemOffShelf = ivItemOffShelf;
    this.llItemOffShelf = llItemOffShelf;
    this.llItemReset = llItemReset;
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
  public static ItemPublishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row root, not the parent, and
    // bind needs that root; the parent still supplies layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_publish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_item_Off_shelf;
      ImageView ivItemOffShelf = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOffShelf == null) {
        break missingId;
      }

      id = R.id.ll_item_Off_shelf;
      LinearLayout llItemOffShelf = ViewBindings.findChildViewById(rootView, id);
      if (llItemOffShelf == null) {
        break missingId;
      }

      id = R.id.ll_item_reset;
      LinearLayout llItemReset = ViewBindings.findChildViewById(rootView, id);
      if (llItemReset == null) {
        break missingId;
      }

      // No lookup is made for this field, so no id is checked for it. A root that is not a
      // RelativeLayout fails here with ClassCastException, but only after iv_item_Off_shelf,
      // ll_item_Off_shelf and ll_item_reset have all been found; if one of those is missing, the
      // NullPointerException comes first.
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

      // This cast cannot fail, since the same root already passed the cast to
      // publishRecordConstlayout above.
      return new ItemPublishRecordBinding((RelativeLayout) rootView, ivItemOffShelf, llItemOffShelf,
          llItemReset, publishRecordConstlayout, publishRecordDetailLl, publishRecordLl,
          tvItemArrow, tvItemDesc, tvItemEndAddress, tvItemPrice, tvItemRemark, tvItemStartAddress,
          tvItemTime);
    }
    // The message takes the form "package:id/name", for example
    // "com.brilevik.shipper:id/tv_item_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding; the
    // exception reports only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
