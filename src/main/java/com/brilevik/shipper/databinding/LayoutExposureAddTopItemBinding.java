/*
 * Binds seven children of the layout_exposure_add_top_item layout: a LinearLayout, an EditText,
 * three RadioButtons, a RadioGroup and a RelativeLayout. inflate builds the tree and passes its
 * root to bind. bind resolves the ids in a fixed order and constructs the object only after all of
 * them are found. getRoot returns the LinearLayout root for the caller to show or attach.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutExposureAddTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgTopContent;

  @NonNull
  public final RelativeLayout rrReportContent;

  /**
   * Reachable only from bind, so every stored reference has already been found and is non-null.
   */
  private LayoutExposureAddTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departureTimeLl, @NonNull EditText etReportContent,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rgTopContent, @NonNull RelativeLayout rrReportContent) {
    this.rootView = rootView;
    this.departureTimeLl = departureTimeLl;
    this.etReportContent = etReportContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgTopContent = rgTopContent;
    this.rrReportContent = rrReportContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; false keeps the inflater from attaching and returning
    // the parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_exposure_add_top_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // This layout reuses the departure_time_ll id, but the lookup only searches this rootView.
      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      // The three buttons and rg_top_content are looked up one by one; whether the buttons belong
      // to that group is not checked here.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_top_content;
      RadioGroup rgTopContent = ViewBindings.findChildViewById(rootView, id);
      if (rgTopContent == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all six earlier ids were found.
      id = R.id.rr_report_content;
      RelativeLayout rrReportContent = ViewBindings.findChildViewById(rootView, id);
      if (rrReportContent == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise this cast throws ClassCastException rather than the
      // missing-view message.
      return new LayoutExposureAddTopItemBinding((LinearLayout) rootView, departureTimeLl,
          etReportContent, rb1, rb2, rb3, rgTopContent, rrReportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
