/*
 * Binds the function-button item layout to its LinearLayout root and to an ImageView and a
 * TextView found under it by id. Both inflate overloads delegate to bind, which returns a full
 * binding or throws naming the missing view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_mine_function_btn_item.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutMineFunctionBtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionBtnImg;

  @NonNull
  public final TextView functionBtnTv;

  private LayoutMineFunctionBtnItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView functionBtnImg, @NonNull TextView functionBtnTv) {
    this.rootView = rootView;
    this.functionBtnImg = functionBtnImg;
    this.functionBtnTv = functionBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_function_btn_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFunctionBtnItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // The image is looked up before the text, so when both are absent the error names
    // function_btn_img.
    missingId: {
      id = R.id.function_btn_img;
      ImageView functionBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (functionBtnImg == null) {
        break missingId;
      }

      id = R.id.function_btn_tv;
      TextView functionBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (functionBtnTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutMineFunctionBtnItemBinding(((LinearLayout) rootView), functionBtnImg,
          functionBtnTv);
    }
    // getResourceName converts id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
