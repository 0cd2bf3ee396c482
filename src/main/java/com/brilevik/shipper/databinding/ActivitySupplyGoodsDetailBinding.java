/*
 * Gives typed, final references to the views of the goods detail layout so callers skip
 * findViewById and casts. Both inflate overloads end in bind. bind looks up each id under the root
 * and stops at the first one it cannot find; if all are found, it passes every view to the private
 * constructor. The toolbar include is bound through its own binding class in the middle of that
 * sequence. An instance can only come from bind, so holding one means every listed view was
 * present when it was made.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * Binds R.layout.activity_supply_goods_detail (RelativeLayout root) for the goods detail screen.
 * The toolbar is an include with its own binding. bind throws when any listed view is absent.
 */
public final class ActivitySupplyGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView checkOutCarWashCardView;

  @NonNull
  public final ImageView checkOutCarWashTvBtn;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final LinearLayout feedbackInformationLl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final TextView numberVisitorsTv;

  @NonNull
  public final TextView platformAlertTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView supplyDetailClickSeeRemarkTv;

  @NonNull
  public final TextView supplyFollowTvBtn;

  @NonNull
  public final RelativeLayout supplyGoodsCarNumberRl;

  @NonNull
  public final RelativeLayout supplyGoodsCarTypeRl;

  @NonNull
  public final TextView supplyGoodsDetailAnimalTv;

  @NonNull
  public final TextView supplyGoodsDetailCarNumTv;

  @NonNull
  public final TextView supplyGoodsDetailCarTv;

  @NonNull
  public final TextView supplyGoodsDetailHandlingTypeTv;

  @NonNull
  public final TextView supplyGoodsDetailOtherTv;

  @NonNull
  public final TextView supplyGoodsDetailRemarkTv;

  @NonNull
  public final TextView supplyGoodsDetailTimeTv;

  @NonNull
  public final TextView supplyGoodsNumberTv;

  @NonNull
  public final TextView supplyGoodsPriceTv;

  @NonNull
  public final TextView supplyGoodsPublishTimeTv;

  /**
   * bind only locates this list; no adapter or layout manager is set anywhere in this class, so
   * the code holding the binding must supply both.
   */
  @NonNull
  public final RecyclerView supplyOfGoodsDetailsList;

  @NonNull
  public final RelativeLayout supplyShipperRl;

  /**
   * Typed as the toolbar's own binding rather than a View, so views inside the include are reached
   * as toolBar's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvCarNormal;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final CardView wechatGroupCv;

  @NonNull
  public final TextView wechatGroupTv;

  /**
   * Private, so bind is the only caller; the parameters follow field order, and bind must pass
   * them in that order because many share a type and a swapped pair would still compile and bind
   * the wrong views.
   */
  private ActivitySupplyGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView checkOutCarWashCardView, @NonNull ImageView checkOutCarWashTvBtn,
      @NonNull TextView contactNumberTv, @NonNull LinearLayout feedbackInformationLl,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottom2,
      @NonNull TextView numberVisitorsTv, @NonNull TextView platformAlertTv,
      @NonNull LinearLayout statusBarLl, @NonNull TextView supplyDetailClickSeeRemarkTv,
      @NonNull TextView supplyFollowTvBtn, @NonNull RelativeLayout supplyGoodsCarNumberRl,
      @NonNull RelativeLayout supplyGoodsCarTypeRl, @NonNull TextView supplyGoodsDetailAnimalTv,
      @NonNull TextView supplyGoodsDetailCarNumTv, @NonNull TextView supplyGoodsDetailCarTv,
      @NonNull TextView supplyGoodsDetailHandlingTypeTv, @NonNull TextView supplyGoodsDetailOtherTv,
      @NonNull TextView supplyGoodsDetailRemarkTv, @NonNull TextView supplyGoodsDetailTimeTv,
      @NonNull TextView supplyGoodsNumberTv, @NonNull TextView supplyGoodsPriceTv,
      @NonNull TextView supplyGoodsPublishTimeTv, @NonNull RecyclerView supplyOfGoodsDetailsList,
      @NonNull RelativeLayout supplyShipperRl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull TextView tvCarNormal, @NonNull TextView tvDelist, @NonNull TextView tvRetry,
      @NonNull CardView wechatGroupCv, @NonNull TextView wechatGroupTv) {
    this.rootView = rootView;
    this.checkOutCarWashCardView = checkOutCarWashCardView;
    this.checkOutCarWashTvBtn = checkOutCarWashTvBtn;
    this.contactNumberTv = contactNumberTv;
    this.feedbackInformationLl = feedbackInformationLl;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.numberVisitorsTv = numberVisitorsTv;
    this.platformAlertTv = platformAlertTv;
    this.statusBarLl = statusBarLl;
    this.supplyDetailClickSeeRemarkTv = supplyDetailClickSeeRemarkTv;
    this.supplyFollowTvBtn = supplyFollowTvBtn;
    this.supplyGoodsCarNumberRl = supplyGoodsCarNumberRl;
    this.supplyGoodsCarTypeRl = supplyGoodsCarTypeRl;
    this.supplyGoodsDetailAnimalTv = supplyGoodsDetailAnimalTv;
    this.supplyGoodsDetailCarNumTv = supplyGoodsDetailCarNumTv;
    this.supplyGoodsDetailCarTv = supplyGoodsDetailCarTv;
    this.supplyGoodsDetailHandlingTypeTv = supplyGoodsDetailHandlingTypeTv;
    this.supplyGoodsDetailOtherTv = supplyGoodsDetailOtherTv;
    this.supplyGoodsDetailRemarkTv = supplyGoodsDetailRemarkTv;
    this.supplyGoodsDetailTimeTv = supplyGoodsDetailTimeTv;
    this.supplyGoodsNumberTv = supplyGoodsNumberTv;
    this.supplyGoodsPriceTv = supplyGoodsPriceTv;
    this.supplyGoodsPublishTimeTv = supplyGoodsPublishTimeTv;
    this.supplyOfGoodsDetailsList = supplyOfGoodsDetailsList;
    this.supplyShipperRl = supplyShipperRl;
    this.toolBar = toolBar;
    this.tvCarNormal = tvCarNormal;
    this.tvDelist = tvDelist;
    this.tvRetry = tvRetry;
    this.wechatGroupCv = wechatGroupCv;
    this.wechatGroupTv = wechatGroupTv;
  }

  /**
   * Returns the root as passed to bind; the covariant return type lets callers use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is inflated without parent layout
   * params and comes back detached.
   */
  @NonNull
  public static ActivitySupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_supply_goods_detail, parent, false);
    // Attaching happens only after inflating succeeds, and addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree; it only finds views and sets no text,
   * listeners or visibility, so binding an existing tree leaves it unchanged.
   */
  @NonNull
  public static ActivitySupplyGoodsDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id for the message.
    int id;
    // The labelled block exits either through the return at its end or through a break; only a
    // break reaches the code after it, and at that point id still holds the id whose lookup
    // failed.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup, so that case fails at this first
      // lookup.
      id = R.id.check_out_car_wash_cardView;
      // The result is cast to CardView on assignment, so a view with this id but another class
      // throws ClassCastException here instead of the missing-view error below; the same holds for
      // every lookup.
      CardView checkOutCarWashCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutCarWashCardView == null) {
        break missingId;
      }

      id = R.id.check_out_car_wash_tv_btn;
      ImageView checkOutCarWashTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkOutCarWashTvBtn == null) {
        break missingId;
      }

      // Worked case: if contact_number_tv is absent, the break fires here with id =
      // R.id.contact_number_tv, and the message names that id even if later views are also
      // missing.
      id = R.id.contact_number_tv;
      TextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.feedback_information_ll;
      LinearLayout feedbackInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInformationLl == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.number_visitors_tv;
      TextView numberVisitorsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberVisitorsTv == null) {
        break missingId;
      }

      id = R.id.platform_alert_tv;
      TextView platformAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (platformAlertTv == null) {
        break missingId;
      }

      // Null only if the id is absent from the tree; a view that exists but is invisible or gone
      // is still found and bound.
      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_detail_click_see_remark_tv;
      TextView supplyDetailClickSeeRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyDetailClickSeeRemarkTv == null) {
        break missingId;
      }

      id = R.id.supply_follow_tv_btn;
      TextView supplyFollowTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplyFollowTvBtn == null) {
        break missingId;
      }

      id = R.id.supply_goods_car_number_rl;
      RelativeLayout supplyGoodsCarNumberRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsCarNumberRl == null) {
        break missingId;
      }

      id = R.id.supply_goods_car_type_rl;
      RelativeLayout supplyGoodsCarTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsCarTypeRl == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_animal_tv;
      TextView supplyGoodsDetailAnimalTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailAnimalTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_num_tv;
      TextView supplyGoodsDetailCarNumTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarNumTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_car_tv;
      TextView supplyGoodsDetailCarTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailCarTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_handling_type_tv;
      TextView supplyGoodsDetailHandlingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailHandlingTypeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_other_tv;
      TextView supplyGoodsDetailOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailOtherTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_remark_tv;
      TextView supplyGoodsDetailRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailRemarkTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_detail_time_tv;
      TextView supplyGoodsDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_number_tv;
      TextView supplyGoodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsNumberTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_price_tv;
      TextView supplyGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.supply_goods_publish_time_tv;
      TextView supplyGoodsPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsPublishTimeTv == null) {
        break missingId;
      }

      // If the tree holds this id more than once, the first match in child order is taken and any
      // later one is never bound.
      id = R.id.supply_of_goods_details_list;
      RecyclerView supplyOfGoodsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsDetailsList == null) {
        break missingId;
      }

      id = R.id.supply_shipper_rl;
      RelativeLayout supplyShipperRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyShipperRl == null) {
        break missingId;
      }

      // Found as a plain View; checking its concrete type is left to ToolbarLayoutBinding.bind.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method at once, so the lookups
      // after it do not run and the missing-view message below is not built.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_car_normal;
      TextView tvCarNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNormal == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.wechat_group_cv;
      CardView wechatGroupCv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupCv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-one lookups, the toolbar included,
      // succeeded.
      id = R.id.wechat_group_tv;
      TextView wechatGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroupTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup, so a root of another class
      // fails here with ClassCastException rather than a missing-view error.
      return new ActivitySupplyGoodsDetailBinding((RelativeLayout) rootView,
          checkOutCarWashCardView, checkOutCarWashTvBtn, contactNumberTv, feedbackInformationLl,
          llBottom, llBottom2, numberVisitorsTv, platformAlertTv, statusBarLl,
          supplyDetailClickSeeRemarkTv, supplyFollowTvBtn, supplyGoodsCarNumberRl,
          supplyGoodsCarTypeRl, supplyGoodsDetailAnimalTv, supplyGoodsDetailCarNumTv,
          supplyGoodsDetailCarTv, supplyGoodsDetailHandlingTypeTv, supplyGoodsDetailOtherTv,
          supplyGoodsDetailRemarkTv, supplyGoodsDetailTimeTv, supplyGoodsNumberTv,
          supplyGoodsPriceTv, supplyGoodsPublishTimeTv, supplyOfGoodsDetailsList, supplyShipperRl,
          binding_toolBar, tvCarNormal, tvDelist, tvRetry, wechatGroupCv, wechatGroupTv);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/tv_retry, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets bind and both inflate methods be marked
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
