/*
 * Binds dialog_authentication_layout, gathering seven child views of a LinearLayout root into
 * final fields: two TextView controls, two ImageViews, a LinearLayout container and two more
 * TextViews. Callers create it through either inflate overload or by passing an existing root to
 * bind. Every path runs through bind, which looks the children up by ID in a fixed order. bind
 * throws at the first one it cannot find, so a partly built binding never exists. The object holds
 * no state beyond these references.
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
 * Constructed only from bind, because the constructor is private; every field is assigned once and
 * never reassigned.
 */
public final class DialogAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeDialogImg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView okButton;

  /**
   * The only container among the bound children; any ViewGroup operations callers perform on it
   * depend on its being a LinearLayout in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout renzhengHaoLl;

  @NonNull
  public final TextView renzhengTv;

  @NonNull
  public final TextView shenfenTv;

  /**
   * Arguments arrive in bind's lookup order and have all passed its null checks; nothing is
   * validated again here.
   */
  private DialogAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeDialogImg, @NonNull ImageView imgBg,
      @NonNull TextView okButton, @NonNull LinearLayout renzhengHaoLl,
      @NonNull TextView renzhengTv, @NonNull TextView shenfenTv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeDialogImg = closeDialogImg;
    this.imgBg = imgBg;
    this.okButton = okButton;
    this.renzhengHaoLl = renzhengHaoLl;
    this.renzhengTv = renzhengTv;
    this.shenfenTv = shenfenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-derived layout parameters
    // without attaching it; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Declared before the block so the value survives a break and identifies the failed lookup.
    int id;
    // Seven lookups run in order, each storing its ID in id first; for example, if renzheng_hao_ll
    // is missing, the four earlier views are found, id holds R.id.renzheng_hao_ll, and renzheng_tv
    // and shenfen_tv are never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_dialog_img;
      ImageView closeDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.renzheng_hao_ll;
      LinearLayout renzhengHaoLl = ViewBindings.findChildViewById(rootView, id);
      if (renzhengHaoLl == null) {
        break missingId;
      }

      id = R.id.renzheng_tv;
      TextView renzhengTv = ViewBindings.findChildViewById(rootView, id);
      if (renzhengTv == null) {
        break missingId;
      }

      id = R.id.shenfen_tv;
      TextView shenfenTv = ViewBindings.findChildViewById(rootView, id);
      if (shenfenTv == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new DialogAuthenticationLayoutBinding((LinearLayout) rootView, cancelButton,
          closeDialogImg, imgBg, okButton, renzhengHaoLl, renzhengTv, shenfenTv);
    }
    // Maps the failed numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
