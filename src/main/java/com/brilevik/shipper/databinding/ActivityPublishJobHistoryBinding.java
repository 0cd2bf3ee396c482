/*
 * Gives typed access to the activity_publish_job_history layout. inflate builds the tree, and bind
 * finds fragment_history_list_ll, status_bar_ll, the toolBar include and toolBar_ll in that order.
 * The include is wrapped in a ToolbarLayoutBinding, and the first missing id ends the lookups with
 * a NullPointerException that names it.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * The constructor is private, so an instance exists only once bind has found all four views.
 */
public final class ActivityPublishJobHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryListLl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPublishJobHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentHistoryListLl, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.fragmentHistoryListLl = fragmentHistoryListLl;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishJobHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_job_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishJobHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_history_list_ll;
      LinearLayout fragmentHistoryListLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryListLl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      // The include comes back as a plain View; ToolbarLayoutBinding.bind on the next line binds
      // its inner views before toolBar_ll is searched.
      id = R.id.toolBar;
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

      // rootView is cast only now, after all four lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityPublishJobHistoryBinding((RelativeLayout) rootView, fragmentHistoryListLl,
          statusBarLl, binding_toolBar, toolBarLl);
    }
    // id still holds the lookup that broke out, for example R.id.toolBar_ll when only that view is
    // absent, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
