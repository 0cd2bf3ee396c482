/*
 * Binds the exposure item layout: it takes an inflated LinearLayout root and resolves seven
 * descendants, six TextViews and one ImageView, into public final fields. The inflate overloads
 * funnel into bind, which checks each lookup in turn. It throws a NullPointerException naming the
 * first missing id rather than building a binding with a null field.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_home_exposure_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutHomeExposureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btStaus;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExposureMoney;

  @NonNull
  public final TextView tvExposureName;

  @NonNull
  public final TextView tvExposurePhone;

  @NonNull
  public final TextView tvReport;

  private LayoutHomeExposureItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btStaus, @NonNull ImageView ivInfo, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExposureMoney, @NonNull TextView tvExposureName,
      @NonNull TextView tvExposurePhone, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btStaus = btStaus;
    this.ivInfo = ivInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvExposureMoney = tvExposureMoney;
    this.tvExposureName = tvExposureName;
    this.tvExposurePhone = tvExposurePhone;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeExposureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has none to take layout params from, so layout attributes
    // set on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeExposureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the root is added to parent
    // only after inflation and before bind runs.
    View root = inflater.inflate(R.layout.layout_home_exposure_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeExposureItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // Order matters only for the error: if bt_staus and tv_report were both absent, id would still
    // be bt_staus when the break happens.
    missingId: {
      id = R.id.bt_staus;
      TextView btStaus = ViewBindings.findChildViewById(rootView, id);
      if (btStaus == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast only once all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutHomeExposureItemBinding(((LinearLayout) rootView), btStaus, ivInfo,
          tvCreateTime, tvExposureMoney, tvExposureName, tvExposurePhone, tvReport);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
