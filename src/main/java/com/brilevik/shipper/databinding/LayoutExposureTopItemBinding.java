/*
 * Gives typed access to the four TextViews of the layout_exposure_top_item layout, whose root is a
 * RelativeLayout. inflate creates the view tree and always goes through bind. bind checks each
 * required id in turn and builds the immutable holder only when all four views are found.
 * tvExposureMoney, tvExposureName and tvExposurePhone use the same field names as the matching
 * views in LayoutExposureItemBinding, but each binding holds its own instances from its own
 * layout.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutExposureTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvExposureMoney;

  @NonNull
  public final TextView tvExposureName;

  @NonNull
  public final TextView tvExposurePhone;

  private LayoutExposureTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDealType, @NonNull TextView tvExposureMoney,
      @NonNull TextView tvExposureName, @NonNull TextView tvExposurePhone) {
    this.rootView = rootView;
    this.tvDealType = tvDealType;
    this.tvExposureMoney = tvExposureMoney;
    this.tvExposureName = tvExposureName;
    this.tvExposurePhone = tvExposurePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. The root is added
    // by addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exposure_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set, so the exception names the first missing view
    // in the order tv_deal_type, tv_exposure_money, tv_exposure_name, tv_exposure_phone.
    missingId: {
      id = R.id.tv_deal_type;
      TextView tvDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tv_exposure_money;
      TextView tvExposureMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureMoney == null) {
        break missingId;
      }

      id = R.id.tv_exposure_name;
      TextView tvExposureName = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureName == null) {
        break missingId;
      }

      id = R.id.tv_exposure_phone;
      TextView tvExposurePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExposurePhone == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new LayoutExposureTopItemBinding((RelativeLayout) rootView, tvDealType,
          tvExposureMoney, tvExposureName, tvExposurePhone);
    }
    // getResourceName maps the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
