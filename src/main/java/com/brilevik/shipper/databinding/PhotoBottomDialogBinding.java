/*
 * Binds the photo bottom dialog layout, a LinearLayout root with five required children: the
 * TextViews cancel, chooseAlbum, systemPictures and takingPictures, and the LinearLayout
 * systemDialogPicLl. inflate creates the tree and delegates to bind. bind looks each view up by id
 * in a fixed order and fails on the first one it cannot find. The private constructor is reached
 * only after all five lookups succeed, so every public field is non-null. The class holds no
 * listeners or text, only the view references that callers wire up.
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

public final class PhotoBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points into the tree returned by
   * getRoot.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final LinearLayout systemDialogPicLl;

  @NonNull
  public final TextView systemPictures;

  @NonNull
  public final TextView takingPictures;

  private PhotoBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseAlbum, @NonNull LinearLayout systemDialogPicLl,
      @NonNull TextView systemPictures, @NonNull TextView takingPictures) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseAlbum = chooseAlbum;
    this.systemDialogPicLl = systemDialogPicLl;
    this.systemPictures = systemPictures;
    this.takingPictures = takingPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment through addView, not through the inflater. When it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.photo_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findChildViewById searches below the root, so a view nested inside systemDialogPicLl is
    // still found. The root itself is never matched by these ids.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      // systemDialogPicLl is typed as LinearLayout. The assignment is unchecked, so if the view
      // with this id has another type, the failure shows up where the value is used as a
      // LinearLayout.
      id = R.id.system_dialog_pic_ll;
      LinearLayout systemDialogPicLl = ViewBindings.findChildViewById(rootView, id);
      if (systemDialogPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures;
      TextView systemPictures = ViewBindings.findChildViewById(rootView, id);
      if (systemPictures == null) {
        break missingId;
      }

      // This is the last lookup. If taking_pictures is the only absent view, the four earlier
      // views are found first and the message names taking_pictures.
      id = R.id.taking_pictures;
      TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
      if (takingPictures == null) {
        break missingId;
      }

      return new PhotoBottomDialogBinding((LinearLayout) rootView, cancel, chooseAlbum,
          systemDialogPicLl, systemPictures, takingPictures);
    }
    // The exception is thrown only after a break. A successful bind returns inside the block and
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
