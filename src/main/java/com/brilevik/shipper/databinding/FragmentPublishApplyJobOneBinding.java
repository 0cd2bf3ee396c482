/*
 * Binds the fragment_publish_apply_job_one layout to an object with final fields for its 18
 * required child views, rooted at a LinearLayout. inflate builds the tree with a LayoutInflater,
 * optionally adds it to a parent, and passes it to bind; bind can also be called directly on an
 * existing tree. bind resolves each id in a fixed order and throws on the first missing one, so
 * any returned binding has every field set. The fields hold one EditText and one RelativeLayout,
 * and the rest are TextViews and LinearLayouts.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * All fields are final and assigned only in the private constructor, so each instance refers to
 * exactly one view tree for its lifetime.
 */
public final class FragmentPublishApplyJobOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asteriskTv;

  @NonNull
  public final LinearLayout drivingLicenceLl;

  @NonNull
  public final TextView drivingLicenceTv;

  @NonNull
  public final LinearLayout experienceRequirementLl;

  @NonNull
  public final LinearLayout jobSeekerAgeLl;

  @NonNull
  public final TextView jobSeekerAgeTv;

  @NonNull
  public final LinearLayout jobSeekerBirthdayLl;

  @NonNull
  public final TextView jobSeekerBirthdayTv;

  /**
   * This is the only editable view in the binding. The layout must declare an EditText at this id,
   * or bind fails with a ClassCastException when assigning the lookup.
   */
  @NonNull
  public final EditText jobSeekerIntroductionEt;

  /**
   * Unlike the other container fields, this one is a RelativeLayout, so the layout must declare
   * that class at job_seeker_name_ll.
   */
  @NonNull
  public final RelativeLayout jobSeekerNameLl;

  @NonNull
  public final TextView jobSeekerNameTv;

  @NonNull
  public final LinearLayout jobSeekerSexLl;

  @NonNull
  public final TextView jobSeekerSexTv;

  @NonNull
  public final TextView nextStepTvBtn;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final TextView toVerifyTv;

  @NonNull
  public final LinearLayout workExperienceLl;

  @NonNull
  public final TextView workExperienceTv;

  /**
   * Reachable only from bind, after all 18 views were found; it stores them without further
   * checks.
   */
  private FragmentPublishApplyJobOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asteriskTv, @NonNull LinearLayout drivingLicenceLl,
      @NonNull TextView drivingLicenceTv, @NonNull LinearLayout experienceRequirementLl,
      @NonNull LinearLayout jobSeekerAgeLl, @NonNull TextView jobSeekerAgeTv,
      @NonNull LinearLayout jobSeekerBirthdayLl, @NonNull TextView jobSeekerBirthdayTv,
      @NonNull EditText jobSeekerIntroductionEt, @NonNull RelativeLayout jobSeekerNameLl,
      @NonNull TextView jobSeekerNameTv, @NonNull LinearLayout jobSeekerSexLl,
      @NonNull TextView jobSeekerSexTv, @NonNull TextView nextStepTvBtn,
      @NonNull TextView textNumTv, @NonNull TextView toVerifyTv,
      @NonNull LinearLayout workExperienceLl, @NonNull TextView workExperienceTv) {
    this.rootView = rootView;
    this.asteriskTv = asteriskTv;
    this.drivingLicenceLl = drivingLicenceLl;
    this.drivingLicenceTv = drivingLicenceTv;
    this.experienceRequirementLl = experienceRequirementLl;
    this.jobSeekerAgeLl = jobSeekerAgeLl;
    this.jobSeekerAgeTv = jobSeekerAgeTv;
    this.jobSeekerBirthdayLl = jobSeekerBirthdayLl;
    this.jobSeekerBirthdayTv = jobSeekerBirthdayTv;
    this.jobSeekerIntroductionEt = jobSeekerIntroductionEt;
    this.jobSeekerNameLl = jobSeekerNameLl;
    this.jobSeekerNameTv = jobSeekerNameTv;
    this.jobSeekerSexLl = jobSeekerSexLl;
    this.jobSeekerSexTv = jobSeekerSexTv;
    this.nextStepTvBtn = nextStepTvBtn;
    this.textNumTv = textNumTv;
    this.toVerifyTv = toVerifyTv;
    this.workExperienceLl = workExperienceLl;
    this.workExperienceTv = workExperienceTv;
  }

  /**
   * Returns the LinearLayout root that was handed to bind, already cast, so no cast is needed at
   * the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no layout params are built for the root and the caller is
   * responsible for attaching it.
   */
  @NonNull
  public static FragmentPublishApplyJobOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is invoked on it
   * directly.
   */
  @NonNull
  public static FragmentPublishApplyJobOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Using parent only for layout params keeps the
    // return value the inflated root, which is what bind requires.
    View root = inflater.inflate(R.layout.fragment_publish_apply_job_one, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required id is missing the exception is thrown
      // with the view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only for a LinearLayout root whose descendants hold every required id with a matching
   * view type. A missing id throws NullPointerException, and a wrong type throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPublishApplyJobOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is overwritten before each lookup, so at a break it identifies the one that failed. For
    // example, with to_verify_tv absent, fifteen lookups succeed and the sixteenth breaks out with
    // id set to R.id.to_verify_tv.
    missingId: {
      id = R.id.asterisk_tv;
      TextView asteriskTv = ViewBindings.findChildViewById(rootView, id);
      if (asteriskTv == null) {
        break missingId;
      }

      id = R.id.driving_licence_ll;
      LinearLayout drivingLicenceLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceLl == null) {
        break missingId;
      }

      id = R.id.driving_licence_tv;
      TextView drivingLicenceTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceTv == null) {
        break missingId;
      }

      id = R.id.experience_requirement_ll;
      LinearLayout experienceRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_age_ll;
      LinearLayout jobSeekerAgeLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerAgeLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_age_tv;
      TextView jobSeekerAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerAgeTv == null) {
        break missingId;
      }

      id = R.id.job_seeker_birthday_ll;
      LinearLayout jobSeekerBirthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerBirthdayLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_birthday_tv;
      TextView jobSeekerBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerBirthdayTv == null) {
        break missingId;
      }

      id = R.id.job_seeker_introduction_et;
      EditText jobSeekerIntroductionEt = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerIntroductionEt == null) {
        break missingId;
      }

      id = R.id.job_seeker_name_ll;
      RelativeLayout jobSeekerNameLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerNameLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_name_tv;
      TextView jobSeekerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerNameTv == null) {
        break missingId;
      }

      id = R.id.job_seeker_sex_ll;
      LinearLayout jobSeekerSexLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerSexLl == null) {
        break missingId;
      }

      id = R.id.job_seeker_sex_tv;
      TextView jobSeekerSexTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerSexTv == null) {
        break missingId;
      }

      id = R.id.next_step_tv_btn;
      TextView nextStepTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTvBtn == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.to_verify_tv;
      TextView toVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (toVerifyTv == null) {
        break missingId;
      }

      id = R.id.work_experience_ll;
      LinearLayout workExperienceLl = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceLl == null) {
        break missingId;
      }

      id = R.id.work_experience_tv;
      TextView workExperienceTv = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup passed, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentPublishApplyJobOneBinding((LinearLayout) rootView, asteriskTv,
          drivingLicenceLl, drivingLicenceTv, experienceRequirementLl, jobSeekerAgeLl,
          jobSeekerAgeTv, jobSeekerBirthdayLl, jobSeekerBirthdayTv, jobSeekerIntroductionEt,
          jobSeekerNameLl, jobSeekerNameTv, jobSeekerSexLl, jobSeekerSexTv, nextStepTvBtn,
          textNumTv, toVerifyTv, workExperienceLl, workExperienceTv);
    }
    // Converts the failed id to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
