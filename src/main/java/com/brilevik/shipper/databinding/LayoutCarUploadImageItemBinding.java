/*
 * Binds the layout_car_upload_image_item layout. Its RelativeLayout root holds two ImageViews and
 * a nested RelativeLayout. inflate builds the tree, optionally adds it to a parent, and hands it
 * to bind. bind requires all three ids before constructing the binding, whose fields are final and
 * set once.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutCarUploadImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rrImg;

  @NonNull
  public final ImageView uploadPicImg;

  private LayoutCarUploadImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rrImg,
      @NonNull ImageView uploadPicImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rrImg = rrImg;
    this.uploadPicImg = uploadPicImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself while still letting parent supply layout
    // params. attachToParent true then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_car_upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarUploadImageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups go iv_delete, rr_img, upload_pic_img, and the first absent one is the id reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rr_img;
      // Unlike the root-only fields in some sibling layouts, rrImg comes from a child lookup, so
      // it is a view separate from getRoot.
      RelativeLayout rrImg = ViewBindings.findChildViewById(rootView, id);
      if (rrImg == null) {
        break missingId;
      }

      id = R.id.upload_pic_img;
      ImageView uploadPicImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails here with
      // ClassCastException.
      return new LayoutCarUploadImageItemBinding((RelativeLayout) rootView, ivDelete, rrImg,
          uploadPicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
