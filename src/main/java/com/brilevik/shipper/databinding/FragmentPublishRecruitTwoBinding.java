/*
 * Turns the second recruit-form layout into a typed holder of its eight ID'd views. Both inflate
 * overloads build the view tree without attaching it, add it to the parent only on request, then
 * hand it to bind. Bind looks each view up and fails fast with the missing ID's resource name. The
 * constructor is private, so bind is the only way an instance is made, and a holder never exists
 * with one of its views absent.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * Holds typed references to the views of R.layout.fragment_publish_recruit_two, the second step
 * of the recruit form. Every field is non-null once bind returns.
 */
public final class FragmentPublishRecruitTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText decribeEt;

  @NonNull
  public final EditText inputPhoneNumEt;

  @NonNull
  public final TextView nextStepTvBtn;

  @NonNull
  public final LinearLayout salaryRangeLl;

  @NonNull
  public final TextView salaryRangeTv;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout welfareTreatmentLl;

  @NonNull
  public final TextView welfareTreatmentTv;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is checked
   * here.
   */
  private FragmentPublishRecruitTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText decribeEt, @NonNull EditText inputPhoneNumEt,
      @NonNull TextView nextStepTvBtn, @NonNull LinearLayout salaryRangeLl,
      @NonNull TextView salaryRangeTv, @NonNull TextView textNumTv,
      @NonNull LinearLayout welfareTreatmentLl, @NonNull TextView welfareTreatmentTv) {
    this.rootView = rootView;
    this.decribeEt = decribeEt;
    this.inputPhoneNumEt = inputPhoneNumEt;
    this.nextStepTvBtn = nextStepTvBtn;
    this.salaryRangeLl = salaryRangeLl;
    this.salaryRangeTv = salaryRangeTv;
    this.textNumTv = textNumTv;
    this.welfareTreatmentLl = welfareTreatmentLl;
    this.welfareTreatmentTv = welfareTreatmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root are not turned into layout
   * params, so a caller that needs them should use the three-argument form with a parent.
   */
  @NonNull
  public static FragmentPublishRecruitTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishRecruitTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_recruit_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishRecruitTwoBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id for the message.
    int id;
    missingId: {
      id = R.id.decribe_et;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view has the id.
      EditText decribeEt = ViewBindings.findChildViewById(rootView, id);
      if (decribeEt == null) {
        break missingId;
      }

      id = R.id.input_phone_num_et;
      EditText inputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.next_step_tv_btn;
      TextView nextStepTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTvBtn == null) {
        break missingId;
      }

      id = R.id.salary_range_ll;
      LinearLayout salaryRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeLl == null) {
        break missingId;
      }

      id = R.id.salary_range_tv;
      TextView salaryRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeTv == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.welfare_treatment_ll;
      LinearLayout welfareTreatmentLl = ViewBindings.findChildViewById(rootView, id);
      if (welfareTreatmentLl == null) {
        break missingId;
      }

      id = R.id.welfare_treatment_tv;
      TextView welfareTreatmentTv = ViewBindings.findChildViewById(rootView, id);
      if (welfareTreatmentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the layout's
      // root is not a LinearLayout.
      return new FragmentPublishRecruitTwoBinding((LinearLayout) rootView, decribeEt,
          inputPhoneNumEt, nextStepTvBtn, salaryRangeLl, salaryRangeTv, textNumTv,
          welfareTreatmentLl, welfareTreatmentTv);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.brilevik.shipper:id/decribe_et, so the message names the exact view; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
