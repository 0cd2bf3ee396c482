/*
 * Gives typed access to the views of the layout_exposure_item layout: an ImageView and six
 * TextViews under a LinearLayout root. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds the seven children by id in a fixed order and builds the holder only when
 * every one is present. Otherwise it stops at the first missing id and throws with that id's
 * resource name.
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

public final class LayoutExposureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so whatever the name suggests, the layout must give bt_staus a
   * TextView or a TextView subclass.
   */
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

  private LayoutExposureItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btStaus,
      @NonNull ImageView ivInfo, @NonNull TextView tvCreateTime, @NonNull TextView tvExposureMoney,
      @NonNull TextView tvExposureName, @NonNull TextView tvExposurePhone,
      @NonNull TextView tvReport) {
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
  public static LayoutExposureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exposure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bt_staus, iv_info, tv_create_time, tv_exposure_money, tv_exposure_name,
    // tv_exposure_phone, tv_report. For example, if both tv_exposure_name and tv_report are
    // missing, the break happens at tv_exposure_name and only that id is reported.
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

      // The cast requires a LinearLayout root; the return type of getRoot depends on it.
      return new LayoutExposureItemBinding((LinearLayout) rootView, btStaus, ivInfo, tvCreateTime,
          tvExposureMoney, tvExposureName, tvExposurePhone, tvReport);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
