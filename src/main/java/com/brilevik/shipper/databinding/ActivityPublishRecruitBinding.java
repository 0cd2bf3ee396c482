/*
 * Gives typed access to the activity_publish_recruit layout: its root LinearLayout, two inner
 * LinearLayouts and an included toolbar. inflate produces the tree and hands it to bind, which
 * looks up four children in order. The binding is built only if all four exist; otherwise bind
 * throws a NullPointerException carrying the first missing id's resource name.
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

public final class ActivityPublishRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actPublishRecruitLl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so every instance is built by bind after its four lookups succeed; it only stores
   * references.
   */
  private ActivityPublishRecruitBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself is returned, with any parent used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_publish_recruit, parent, false);
    // parent must be non-null whenever attachToParent is true, because the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecruitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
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
      // Taken as a plain View because the toolbar is an included layout whose children
      // ToolbarLayoutBinding.bind resolves.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-LinearLayout root fails with
      // ClassCastException.
      return new ActivityPublishRecruitBinding((LinearLayout) rootView, actPublishRecruitLl,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    // If both status_bar_ll and toolBar_ll are missing, the lookup stops at status_bar_ll, the
    // second one checked, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
