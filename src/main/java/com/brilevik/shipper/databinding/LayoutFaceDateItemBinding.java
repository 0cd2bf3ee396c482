/*
 * Gives typed access to the one ImageView, face_headimg_img, in the layout_face_date_item layout
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind returns a holder
 * only when that child exists, and otherwise throws NullPointerException naming the id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutFaceDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceHeadimgImg;

  private LayoutFaceDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceHeadimgImg) {
    this.rootView = rootView;
    this.faceHeadimgImg = faceHeadimgImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout params without attaching it.
    // addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_face_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceDateItemBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the root's descendants. It does not match the root,
    // so face_headimg_img must sit below the LinearLayout root.
    int id = R.id.face_headimg_img;
    ImageView faceHeadimgImg = ViewBindings.findChildViewById(rootView, id);
    if (faceHeadimgImg == null) {
      id = R.id.face_headimg_img;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout and throws ClassCastException otherwise.
    return new LayoutFaceDateItemBinding((LinearLayout) rootView, faceHeadimgImg);
  }
}
