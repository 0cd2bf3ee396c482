/*
 * Binds the image item layout, which exposes no child views: the binding holds only its
 * LinearLayout root, and bind just casts the given view after a null check.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_image_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutImageItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Nothing is looked up by id, so bind cannot fail on missing children.
    return bind(root);
  }

  @NonNull
  public static LayoutImageItemBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutImageItemBinding((LinearLayout) rootView);
  }
}
