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
 * The layout declares no ID'd views, so only the LinearLayout root is held.
 */
public final class WxpayCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WxpayCallbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxpayCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxpayCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wxpay_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxpayCallbackBinding bind(@NonNull View rootView) {
    // The layout has no ID'd views, so only the root is checked and kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WxpayCallbackBinding((LinearLayout) rootView);
  }
}
