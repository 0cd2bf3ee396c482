/*
 * Holds typed references to the views of the layout_freight_item layout so callers can reach its
 * money fields, select row, radio group and three TabRadioButton views without repeated lookups.
 * Either inflate method builds the view tree and hands its root to bind. bind looks up each of the
 * eleven child views by id and passes them, with the root, to the private constructor. A lookup
 * that finds nothing ends binding with a NullPointerException naming that id, so a binding that is
 * returned has every field set.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.TabRadioButton;

public final class LayoutFreightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText etMoneyNumber;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TabRadioButton rbDeal1;

  @NonNull
  public final TabRadioButton rbDeal2;

  @NonNull
  public final TabRadioButton rbDeal3;

  @NonNull
  public final RadioGroup rgDetail;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final TextView tvMoneyType;

  /**
   * Private, so bind is the only way an instance is made; it stores what it is given without
   * checks and relies on bind's null tests.
   */
  private LayoutFreightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departureTimeLl, @NonNull EditText edtMoney,
      @NonNull EditText etMoneyNumber, @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect,
      @NonNull TabRadioButton rbDeal1, @NonNull TabRadioButton rbDeal2,
      @NonNull TabRadioButton rbDeal3, @NonNull RadioGroup rgDetail,
      @NonNull RelativeLayout rrContnet, @NonNull TextView tvMoneyType) {
    this.rootView = rootView;
    this.departureTimeLl = departureTimeLl;
    this.edtMoney = edtMoney;
    this.etMoneyNumber = etMoneyNumber;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.rbDeal1 = rbDeal1;
    this.rbDeal2 = rbDeal2;
    this.rbDeal3 = rbDeal3;
    this.rgDetail = rgDetail;
    this.rrContnet = rrContnet;
    this.tvMoneyType = tvMoneyType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from and nothing is
   * attached, so the caller must add the root to a parent itself.
   */
  @NonNull
  public static LayoutFreightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachment
    // is left to the next step, which keeps one code path for both cases.
    View root = inflater.inflate(R.layout.layout_freight_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the same lookups apply whether the root was added to
    // parent or not.
    return bind(root);
  }

  @NonNull
  public static LayoutFreightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest, e.g. departure_time_ll is reported before edt_money.
      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.et_money_number;
      EditText etMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyNumber == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rb_deal1;
      TabRadioButton rbDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal1 == null) {
        break missingId;
      }

      id = R.id.rb_deal2;
      TabRadioButton rbDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal2 == null) {
        break missingId;
      }

      id = R.id.rb_deal3;
      TabRadioButton rbDeal3 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new LayoutFreightItemBinding((LinearLayout) rootView, departureTimeLl, edtMoney,
          etMoneyNumber, ivSelect, llSelect, rbDeal1, rbDeal2, rbDeal3, rgDetail, rrContnet,
          tvMoneyType);
    }
    // The message carries the full resource name, in the form package:id/name, e.g.
    // "com.brilevik.shipper:id/edt_money".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means a caller gets either a fully bound object or an
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
