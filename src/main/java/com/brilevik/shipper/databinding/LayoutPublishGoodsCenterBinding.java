/*
 * Wraps the layout_publish_goods_center layout, whose root is a RelativeLayout with no child views
 * bound. The binding only holds that root and returns it from getRoot. inflate builds the tree and
 * bind checks and casts it.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;

public final class LayoutPublishGoodsCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutPublishGoodsCenterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGoodsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGoodsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by hand so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_publish_goods_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGoodsCenterBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root, so this check fails early
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPublishGoodsCenterBinding((RelativeLayout) rootView);
  }
}
