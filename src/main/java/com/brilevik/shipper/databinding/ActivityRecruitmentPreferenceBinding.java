/*
 * Binds the activity_recruitment_preference layout to typed fields. inflate creates the tree, adds
 * it to a parent if asked, and passes it to bind. bind checks five required ids in order and
 * either builds the binding around the RelativeLayout root or throws NullPointerException with the
 * name of the first missing id. toolBar is an included layout held through its own binding class.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityRecruitmentPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTvBtn;

  @NonNull
  public final RecyclerView filterItemRv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private and reached only from bind after all five lookups succeed, so none of these fields is
   * null.
   */
  private ActivityRecruitmentPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTvBtn, @NonNull RecyclerView filterItemRv,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.confirmTvBtn = confirmTvBtn;
    this.filterItemRv = filterItemRv;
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
  public static ActivityRecruitmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root and not parent. The root is
    // added to parent by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_recruitment_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentPreferenceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if confirm_tv_btn and filter_item_rv exist but status_bar_ll does not, id is
    // left at R.id.status_bar_ll and the toolBar and toolBar_ll lookups never run.
    missingId: {
      id = R.id.confirm_tv_btn;
      TextView confirmTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvBtn == null) {
        break missingId;
      }

      id = R.id.filter_item_rv;
      RecyclerView filterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemRv == null) {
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
      // ToolbarLayoutBinding.bind validates the included layout's own children and can throw on
      // its own.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and is reached only when every id
      // was found.
      return new ActivityRecruitmentPreferenceBinding((RelativeLayout) rootView, confirmTvBtn,
          filterItemRv, statusBarLl, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
