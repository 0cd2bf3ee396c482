/*
 * Gives typed access to the three TextViews of the payment record item layout, paymentPriceTv,
 * paymentTimeTv and paymentTitleTv, under a LinearLayout root. inflate builds the tree from
 * payment_record_adapter_item_layout and passes it to bind, and bind can also wrap a tree built
 * elsewhere. bind confirms every required id before the private constructor stores the views, and
 * the fields are final and public, so callers read them directly. Nothing here sets any text.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class PaymentRecordAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root. The three public fields point at descendants of this same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentPriceTv;

  @NonNull
  public final TextView paymentTimeTv;

  @NonNull
  public final TextView paymentTitleTv;

  private PaymentRecordAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentPriceTv, @NonNull TextView paymentTimeTv,
      @NonNull TextView paymentTitleTv) {
    this.rootView = rootView;
    this.paymentPriceTv = paymentPriceTv;
    this.paymentTimeTv = paymentTimeTv;
    this.paymentTitleTv = paymentTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not joined here. attachToParent decides whether
    // addView runs, and it requires a non-null parent when true.
    View root = inflater.inflate(R.layout.payment_record_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: payment_price_tv is found, and then payment_time_tv returns null. The break
    // leaves id as R.id.payment_time_tv, so the message reads "Missing required view with ID: "
    // followed by that id's package:id/payment_time_tv name, and payment_title_tv is never
    // searched.
    missingId: {
      id = R.id.payment_price_tv;
      TextView paymentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceTv == null) {
        break missingId;
      }

      id = R.id.payment_time_tv;
      TextView paymentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTimeTv == null) {
        break missingId;
      }

      id = R.id.payment_title_tv;
      TextView paymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Otherwise it throws a
      // ClassCastException even though every child was found.
      return new PaymentRecordAdapterItemLayoutBinding((LinearLayout) rootView, paymentPriceTv,
          paymentTimeTv, paymentTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
