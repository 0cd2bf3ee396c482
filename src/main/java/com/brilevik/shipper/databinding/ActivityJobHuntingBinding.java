/*
 * Binds the activity_job_hunting layout, whose RelativeLayout root holds a TabLayout, a
 * DragFloatActionButton, two LinearLayouts, an included toolbar layout and a ViewPager2. Both
 * inflate overloads lead to bind, which finds the six views by id in field order, wraps the
 * included toolbar in a ToolbarLayoutBinding, and then builds the instance. A missing id ends the
 * search with a NullPointerException naming that id, so a returned binding always holds every
 * view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.view.DragFloatActionButton;

public final class ActivityJobHuntingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final DragFloatActionButton publishButton;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds the nested binding of the included layout, not the View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind after all six lookups succeed.
   */
  private ActivityJobHuntingBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mytabSticky, @NonNull DragFloatActionButton publishButton,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mytabSticky = mytabSticky;
    this.publishButton = publishButton;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobHuntingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobHuntingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; attaching, if requested,
    // happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_hunting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobHuntingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.publish_button;
      // The lookup casts to DragFloatActionButton, so a view with this id of another class throws
      // ClassCastException instead of reaching the break.
      DragFloatActionButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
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
      // Runs only after the null check above, so the nested bind always receives an existing view.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityJobHuntingBinding((RelativeLayout) rootView, mytabSticky, publishButton,
          statusBarLl, binding_toolBar, toolBarLl, viewPager);
    }
    // Example: if viewPager is absent, the five earlier lookups passed, id holds R.id.viewPager,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
