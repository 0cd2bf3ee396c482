/*
 * Binds fourteen children of the layout_exposure_add_center_item layout to final fields. These are
 * four EditTexts, three RadioButtons and a RadioGroup, one RelativeLayout and one LinearLayout,
 * and four TextViews. Instances come from inflate, which creates the tree and hands its root to
 * bind, or from calling bind on a tree already inflated. bind fills every field before the private
 * constructor runs, so no field is ever null. getRoot returns the LinearLayout that bind received.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutExposureAddCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etExposureMoney;

  @NonNull
  public final EditText etExposureName;

  @NonNull
  public final EditText etExposurePhone;

  @NonNull
  public final RadioButton rbDeal1;

  @NonNull
  public final RadioButton rbDeal2;

  @NonNull
  public final RadioButton rbDeal3;

  @NonNull
  public final RadioGroup rgDetail;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMileageDriven;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private LayoutExposureAddCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departureTimeLl, @NonNull EditText etBankNumber,
      @NonNull EditText etExposureMoney, @NonNull EditText etExposureName,
      @NonNull EditText etExposurePhone, @NonNull RadioButton rbDeal1,
      @NonNull RadioButton rbDeal2, @NonNull RadioButton rbDeal3, @NonNull RadioGroup rgDetail,
      @NonNull RelativeLayout rrContnet, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMileageDriven) {
    this.rootView = rootView;
    this.departureTimeLl = departureTimeLl;
    this.etBankNumber = etBankNumber;
    this.etExposureMoney = etExposureMoney;
    this.etExposureName = etExposureName;
    this.etExposurePhone = etExposurePhone;
    this.rbDeal1 = rbDeal1;
    this.rbDeal2 = rbDeal2;
    this.rbDeal3 = rbDeal3;
    this.rgDetail = rgDetail;
    this.rrContnet = rrContnet;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMileageDriven = tvMileageDriven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root lacks parent-specific layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step because inflating with attach set to true would return
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_exposure_add_center_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddCenterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The same departure_time_ll id is used by other layouts; the search is limited to this
      // rootView, so only this layout's view is returned.
      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_exposure_money;
      EditText etExposureMoney = ViewBindings.findChildViewById(rootView, id);
      if (etExposureMoney == null) {
        break missingId;
      }

      id = R.id.et_exposure_name;
      EditText etExposureName = ViewBindings.findChildViewById(rootView, id);
      if (etExposureName == null) {
        break missingId;
      }

      id = R.id.et_exposure_phone;
      EditText etExposurePhone = ViewBindings.findChildViewById(rootView, id);
      if (etExposurePhone == null) {
        break missingId;
      }

      // The radio buttons and the group are found separately by id; bind does not check that the
      // buttons sit inside rgDetail.
      id = R.id.rb_deal1;
      RadioButton rbDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal1 == null) {
        break missingId;
      }

      id = R.id.rb_deal2;
      RadioButton rbDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal2 == null) {
        break missingId;
      }

      id = R.id.rb_deal3;
      RadioButton rbDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal3 == null) {
        break missingId;
      }

      id = R.id.rg_detail;
      RadioGroup rgDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgDetail == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
        break missingId;
      }

      // Fourteen ids are checked in this order, and the first missing one decides the message: if
      // tv2 and tv_mileage_driven were both absent, only tv2 would be reported.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_mileage_driven;
      TextView tvMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDriven == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even if
      // all fourteen children were found.
      return new LayoutExposureAddCenterItemBinding((LinearLayout) rootView, departureTimeLl,
          etBankNumber, etExposureMoney, etExposureName, etExposurePhone, rbDeal1, rbDeal2, rbDeal3,
          rgDetail, rrContnet, tv1, tv2, tv3, tvMileageDriven);
    }
    // id is the value of the failed step, which getResourceName converts to a readable name ending
    // in, for example, id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
