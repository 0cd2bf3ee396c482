/*
 * Binds the activity_publish_supply_goods layout to typed fields. inflate builds the view tree,
 * adds it to a parent if asked, and passes the root to bind, which looks up each required child by
 * id in a fixed order. incFreight and toolBar are included sub-layouts, so they are wrapped in
 * their own binding classes through those classes' bind methods. If every lookup succeeds, the
 * private constructor stores the RelativeLayout root and all the children in final fields;
 * otherwise bind throws NullPointerException naming the first id it could not find.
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

public final class ActivityPublishSupplyGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, and it is typed
   * RelativeLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through incFreight instead of being fields here.
   */
  @NonNull
  public final LayoutFreightItemBinding incFreight;

  @NonNull
  public final ImageView ivDescr;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarTypeLen;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llMileage;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final RecyclerView rlAddressEnd;

  @NonNull
  public final RelativeLayout rrItemAddressZh;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding for the included toolbar layout, built the same way as incFreight; its root
   * view is reached through toolBar rather than from this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvItemAddressZh;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvRequire;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private ActivityPublishSupplyGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutFreightItemBinding incFreight, @NonNull ImageView ivDescr,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCarTypeLen, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llMileage,
      @NonNull LinearLayout llOther, @NonNull TextView newMineSlognTv,
      @NonNull RecyclerView rlAddressEnd, @NonNull RelativeLayout rrItemAddressZh,
      @NonNull RecyclerView rvContacts, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvBrand, @NonNull TextView tvContacts, @NonNull TextView tvDescr,
      @NonNull TextView tvItemAddressZh, @NonNull TextView tvOther, @NonNull TextView tvPulish,
      @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.incFreight = incFreight;
    this.ivDescr = ivDescr;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llCarTypeLen = llCarTypeLen;
    this.llCenter = llCenter;
    this.llGoodsType = llGoodsType;
    this.llMileage = llMileage;
    this.llOther = llOther;
    this.newMineSlognTv = newMineSlognTv;
    this.rlAddressEnd = rlAddressEnd;
    this.rrItemAddressZh = rrItemAddressZh;
    this.rvContacts = rvContacts;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvBrand = tvBrand;
    this.tvContacts = tvContacts;
    this.tvDescr = tvDescr;
    this.tvItemAddressZh = tvItemAddressZh;
    this.tvOther = tvOther;
    this.tvPulish = tvPulish;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes take effect only once the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. That way the call
    // returns the layout's own root rather than parent, which bind needs for its lookups and cast,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_publish_supply_goods, parent, false);
    // A caller that passes true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSupplyGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if inc_freight and iv_descr are found but iv_image is not, the block exits with id
    // equal to R.id.iv_image, no later lookup runs, and the error names iv_image.
    missingId: {
      id = R.id.inc_freight;
      View incFreight = ViewBindings.findChildViewById(rootView, id);
      if (incFreight == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, so it can throw for a view
      // missing there even though inc_freight itself was found.
      LayoutFreightItemBinding binding_incFreight = LayoutFreightItemBinding.bind(incFreight);

      id = R.id.iv_descr;
      ImageView ivDescr = ViewBindings.findChildViewById(rootView, id);
      if (ivDescr == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car_type_len;
      LinearLayout llCarTypeLen = ViewBindings.findChildViewById(rootView, id);
      if (llCarTypeLen == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_mileage;
      LinearLayout llMileage = ViewBindings.findChildViewById(rootView, id);
      if (llMileage == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      id = R.id.rl_address_end;
      RecyclerView rlAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressEnd == null) {
        break missingId;
      }

      id = R.id.rr_item_address_zh;
      RelativeLayout rrItemAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (rrItemAddressZh == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tv_item_address_zh;
      TextView tvItemAddressZh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressZh == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 23 lookups succeed; a root of another
      // class fails here with ClassCastException, not the missing-view error.
      return new ActivityPublishSupplyGoodsBinding((RelativeLayout) rootView, binding_incFreight,
          ivDescr, ivImage, llBottom, llCarTypeLen, llCenter, llGoodsType, llMileage, llOther,
          newMineSlognTv, rlAddressEnd, rrItemAddressZh, rvContacts, statusBarLl, binding_toolBar,
          toolBarLl, tvBrand, tvContacts, tvDescr, tvItemAddressZh, tvOther, tvPulish, tvRequire);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
