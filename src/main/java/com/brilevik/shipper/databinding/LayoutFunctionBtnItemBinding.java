/*
 * Binds the layout_function_btn_item layout, a LinearLayout root holding functionBtnImg,
 * functionBtnTv and functionCornerTv. inflate builds the tree and hands its root to bind, which
 * finds the three children by id in that order and builds the binding through the private
 * constructor. If a lookup fails, bind throws a NullPointerException naming the first id it could
 * not find.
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

public final class LayoutFunctionBtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionBtnImg;

  @NonNull
  public final TextView functionBtnTv;

  @NonNull
  public final TextView functionCornerTv;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private LayoutFunctionBtnItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView functionBtnImg, @NonNull TextView functionBtnTv,
      @NonNull TextView functionCornerTv) {
    this.rootView = rootView;
    this.functionBtnImg = functionBtnImg;
    this.functionBtnTv = functionBtnTv;
    this.functionCornerTv = functionCornerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true with a null parent,
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_function_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionBtnItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.function_corner_tv;
      TextView functionCornerTv = ViewBindings.findChildViewById(rootView, id);
      if (functionCornerTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new LayoutFunctionBtnItemBinding((LinearLayout) rootView, functionBtnImg,
          functionBtnTv, functionCornerTv);
    }
    // id was assigned just before the lookup that failed, so the name is the missing view's, e.g.
    // "com.brilevik.shipper:id/function_corner_tv" when only the corner text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
