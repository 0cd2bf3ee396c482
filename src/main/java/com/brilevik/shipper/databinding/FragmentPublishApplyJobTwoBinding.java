/*
 * Maps each view id of the resume form's second step to a final field under a LinearLayout root.
 * Both inflate overloads delegate to bind, which checks the ids one by one. It either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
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
 * Holds typed references to the views of R.layout.fragment_publish_apply_job_two, the second
 * step of the resume form. Every field is non-null once bind returns.
 */
public final class FragmentPublishApplyJobTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, the root's own class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expectedSalaryLl;

  @NonNull
  public final TextView expectedSalaryTv;

  /**
   * The only EditText among the fields, so it is the one view here that accepts typed input.
   */
  @NonNull
  public final EditText inputPhoneNumEt;

  @NonNull
  public final LinearLayout jobTitleLl;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final TextView publishTvBtn;

  @NonNull
  public final LinearLayout recruitmentPreferenceLl;

  @NonNull
  public final TextView recruitmentPreferenceTv;

  @NonNull
  public final LinearLayout workPlaceLl;

  @NonNull
  public final TextView workPlaceTv;

  /**
   * Private, so an instance exists only when bind has found all ten views; argument order matches
   * field order and must stay so, because swapping two TextViews would still compile.
   */
  private FragmentPublishApplyJobTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expectedSalaryLl, @NonNull TextView expectedSalaryTv,
      @NonNull EditText inputPhoneNumEt, @NonNull LinearLayout jobTitleLl,
      @NonNull TextView jobTitleTv, @NonNull TextView publishTvBtn,
      @NonNull LinearLayout recruitmentPreferenceLl, @NonNull TextView recruitmentPreferenceTv,
      @NonNull LinearLayout workPlaceLl, @NonNull TextView workPlaceTv) {
    this.rootView = rootView;
    this.expectedSalaryLl = expectedSalaryLl;
    this.expectedSalaryTv = expectedSalaryTv;
    this.inputPhoneNumEt = inputPhoneNumEt;
    this.jobTitleLl = jobTitleLl;
    this.jobTitleTv = jobTitleTv;
    this.publishTvBtn = publishTvBtn;
    this.recruitmentPreferenceLl = recruitmentPreferenceLl;
    this.recruitmentPreferenceTv = recruitmentPreferenceTv;
    this.workPlaceLl = workPlaceLl;
    this.workPlaceTv = workPlaceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the layout params on the XML root
   * are not applied by any parent.
   */
  @NonNull
  public static FragmentPublishApplyJobTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishApplyJobTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_apply_job_two, parent, false);
    // addView is reached only when attachToParent is true; with a null parent it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishApplyJobTwoBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id for the message.
    int id;
    // Example: if job_title_ll is absent, the block breaks with id = R.id.job_title_ll, and the
    // lookups from job_title_tv onward never run.
    missingId: {
      id = R.id.expected_salary_ll;
      LinearLayout expectedSalaryLl = ViewBindings.findChildViewById(rootView, id);
      if (expectedSalaryLl == null) {
        break missingId;
      }

      id = R.id.expected_salary_tv;
      TextView expectedSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedSalaryTv == null) {
        break missingId;
      }

      id = R.id.input_phone_num_et;
      // Cast to EditText on assignment; a view with this id but of another class throws
      // ClassCastException rather than the missing-view error.
      EditText inputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.job_title_ll;
      LinearLayout jobTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleLl == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.publish_tv_btn;
      TextView publishTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishTvBtn == null) {
        break missingId;
      }

      id = R.id.recruitment_preference_ll;
      LinearLayout recruitmentPreferenceLl = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentPreferenceLl == null) {
        break missingId;
      }

      id = R.id.recruitment_preference_tv;
      TextView recruitmentPreferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentPreferenceTv == null) {
        break missingId;
      }

      id = R.id.work_place_ll;
      LinearLayout workPlaceLl = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceLl == null) {
        break missingId;
      }

      // Last of ten lookups; passing it means the return below runs.
      id = R.id.work_place_tv;
      TextView workPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another
      // class fails here.
      return new FragmentPublishApplyJobTwoBinding((LinearLayout) rootView, expectedSalaryLl,
          expectedSalaryTv, inputPhoneNumEt, jobTitleLl, jobTitleTv, publishTvBtn,
          recruitmentPreferenceLl, recruitmentPreferenceTv, workPlaceLl, workPlaceTv);
    }
    // Only reached by a break; id then holds the first missing view, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
