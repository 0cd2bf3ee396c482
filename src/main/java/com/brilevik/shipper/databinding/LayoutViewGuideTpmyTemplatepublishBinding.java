/*
 * Binds the template-publish guide layout: a LinearLayout root plus the required views
 * tpmyGuideNewNext and yuandianTv. Callers use inflate to create the tree, or bind to wrap one
 * that already exists. Either path ends in the same id checks before the private constructor
 * stores the references. getRoot returns the root as a LinearLayout, narrower than the View the
 * interface promises, so callers need no cast.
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

public final class LayoutViewGuideTpmyTemplatepublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tpmyGuideNewNext;

  @NonNull
  public final View yuandianTv;

  private LayoutViewGuideTpmyTemplatepublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tpmyGuideNewNext, @NonNull View yuandianTv) {
    this.rootView = rootView;
    this.tpmyGuideNewNext = tpmyGuideNewNext;
    this.yuandianTv = yuandianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewGuideTpmyTemplatepublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGuideTpmyTemplatepublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps one code path for both
    // cases. The root is always returned, not the parent, so bind below receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.layout_view_guide_tpmy_templatepublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGuideTpmyTemplatepublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each search, so when a break exits the block it always holds the
    // failing id. Example: tpmy_guide_new_next is found, then yuandian_tv is not; id is
    // R.id.yuandian_tv when control reaches the throw.
    missingId: {
      id = R.id.tpmy_guide_new_next;
      TextView tpmyGuideNewNext = ViewBindings.findChildViewById(rootView, id);
      if (tpmyGuideNewNext == null) {
        break missingId;
      }

      id = R.id.yuandian_tv;
      View yuandianTv = ViewBindings.findChildViewById(rootView, id);
      if (yuandianTv == null) {
        break missingId;
      }

      return new LayoutViewGuideTpmyTemplatepublishBinding((LinearLayout) rootView, tpmyGuideNewNext,
          yuandianTv);
    }
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name, not a silent null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
