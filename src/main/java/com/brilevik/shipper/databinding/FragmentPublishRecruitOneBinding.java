/*
 * Maps each view id of the recruit form's first step to a final field under a LinearLayout root.
 * Both inflate overloads end in bind, which checks thirteen ids in field order. It either passes
 * all the views to the private constructor or throws a NullPointerException naming the first id
 * not found. Nothing is set on the views, so text, listeners and visibility are left to the code
 * that holds the binding.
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

/**
 * Holds typed references to the views of R.layout.fragment_publish_recruit_one, the first step
 * of the recruit form. Every field is non-null once bind returns.
 */
public final class FragmentPublishRecruitOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageRequirementLl;

  @NonNull
  public final TextView ageRequirementTv;

  @NonNull
  public final LinearLayout drivingLicenseRequirementLl;

  @NonNull
  public final TextView drivingLicenseRequirementTv;

  @NonNull
  public final LinearLayout experienceRequirementLl;

  @NonNull
  public final TextView experienceRequirementTv;

  @NonNull
  public final LinearLayout jobTitleLl;

  @NonNull
  public final TextView jobTitleTv;

  /**
   * A TextView, not a Button; no click handling is set here, so the code holding the binding must
   * attach it.
   */
  @NonNull
  public final TextView nextStepTvBtn;

  @NonNull
  public final LinearLayout recruitmentPreferenceLl;

  @NonNull
  public final TextView recruitmentPreferenceTv;

  @NonNull
  public final LinearLayout workPlaceLl;

  @NonNull
  public final TextView workPlaceTv;

  /**
   * Private, so only bind creates instances; arguments follow field order, and because most share
   * a type, a swapped pair would compile and bind the wrong views.
   */
  private FragmentPublishRecruitOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ageRequirementLl, @NonNull TextView ageRequirementTv,
      @NonNull LinearLayout drivingLicenseRequirementLl,
      @NonNull TextView drivingLicenseRequirementTv, @NonNull LinearLayout experienceRequirementLl,
      @NonNull TextView experienceRequirementTv, @NonNull LinearLayout jobTitleLl,
      @NonNull TextView jobTitleTv, @NonNull TextView nextStepTvBtn,
      @NonNull LinearLayout recruitmentPreferenceLl, @NonNull TextView recruitmentPreferenceTv,
      @NonNull LinearLayout workPlaceLl, @NonNull TextView workPlaceTv) {
    this.rootView = rootView;
    this.ageRequirementLl = ageRequirementLl;
    this.ageRequirementTv = ageRequirementTv;
    this.drivingLicenseRequirementLl = drivingLicenseRequirementLl;
    this.drivingLicenseRequirementTv = drivingLicenseRequirementTv;
    this.experienceRequirementLl = experienceRequirementLl;
    this.experienceRequirementTv = experienceRequirementTv;
    this.jobTitleLl = jobTitleLl;
    this.jobTitleTv = jobTitleTv;
    this.nextStepTvBtn = nextStepTvBtn;
    this.recruitmentPreferenceLl = recruitmentPreferenceLl;
    this.recruitmentPreferenceTv = recruitmentPreferenceTv;
    this.workPlaceLl = workPlaceLl;
    this.workPlaceTv = workPlaceTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishRecruitOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishRecruitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_recruit_one, parent, false);
    // Attaching is a separate step after inflating, so a null parent with attachToParent true
    // fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Requires an already inflated tree that contains all thirteen ids; extra views in the tree are
   * ignored.
   */
  @NonNull
  public static FragmentPublishRecruitOneBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id for the message.
    int id;
    // Apart from the return, only a break leaves this block, and id then holds the first missing
    // id.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and gives null for a root
      // that is not a ViewGroup, so such a root fails on age_requirement_ll.
      id = R.id.age_requirement_ll;
      LinearLayout ageRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (ageRequirementLl == null) {
        break missingId;
      }

      id = R.id.age_requirement_tv;
      TextView ageRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (ageRequirementTv == null) {
        break missingId;
      }

      id = R.id.driving_license_requirement_ll;
      LinearLayout drivingLicenseRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRequirementLl == null) {
        break missingId;
      }

      id = R.id.driving_license_requirement_tv;
      TextView drivingLicenseRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRequirementTv == null) {
        break missingId;
      }

      id = R.id.experience_requirement_ll;
      LinearLayout experienceRequirementLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementLl == null) {
        break missingId;
      }

      id = R.id.experience_requirement_tv;
      TextView experienceRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementTv == null) {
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

      // Worked case: with next_step_tv_btn missing, eight lookups pass, id becomes
      // R.id.next_step_tv_btn, and the break skips the four lookups after it.
      id = R.id.next_step_tv_btn;
      TextView nextStepTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTvBtn == null) {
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

      id = R.id.work_place_tv;
      TextView workPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all views are found, so a root of another
      // class throws ClassCastException here.
      return new FragmentPublishRecruitOneBinding((LinearLayout) rootView, ageRequirementLl,
          ageRequirementTv, drivingLicenseRequirementLl, drivingLicenseRequirementTv,
          experienceRequirementLl, experienceRequirementTv, jobTitleLl, jobTitleTv, nextStepTvBtn,
          recruitmentPreferenceLl, recruitmentPreferenceTv, workPlaceLl, workPlaceTv);
    }
    // getResourceName yields the package:type/entry form of the id and throws
    // Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull promise of bind, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
