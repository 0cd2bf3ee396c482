/*
 * Binds the activity_publish_apply_job layout, whose root is a LinearLayout, to typed fields:
 * three linear layouts and a nested toolbar binding. inflate creates the tree and delegates to
 * bind. bind checks the four ids in order, throws with the first missing one's resource name, and
 * otherwise builds the instance through the private constructor.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityPublishApplyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actPublishRecruitLl;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * This is the nested binding for the view with id toolBar, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPublishApplyJobBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actPublishRecruitLl, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.actPublishRecruitLl = actPublishRecruitLl;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishApplyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own. Attaching, when asked, is
    // done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_apply_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishApplyJobBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.act_publish_recruit_ll;
      LinearLayout actPublishRecruitLl = ViewBindings.findChildViewById(rootView, id);
      if (actPublishRecruitLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped before toolBar_ll is looked up. If toolBar_ll is also absent,
      // anything the nested bind raises comes first.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityPublishApplyJobBinding((LinearLayout) rootView, actPublishRecruitLl,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
