/*
 * Binds the empty-goods layout, whose only exposed view is its LinearLayout root; bind looks up no
 * children, so it fails only on a null or wrongly typed root.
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
 * A view binding class for the view "layout/layout_nonel_goods.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutNonelGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final LinearLayout nothingGoodsLl;

  private LayoutNonelGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nothingGoodsLl) {
    this.rootView = rootView;
    this.nothingGoodsLl = nothingGoodsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nonel_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonelGoodsBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" if given null, despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout nothingGoodsLl = (LinearLayout) rootView;

    return new LayoutNonelGoodsBinding((LinearLayout) rootView, nothingGoodsLl);
  }
}
