/*
 * Binds dialog_add_point_layout. Unlike the other bindings here, it looks up only three children
 * by ID; the fourth field, pointRl, is the root view itself, so getRoot and pointRl return the
 * same LinearLayout object. Both inflate overloads create the layout and then call bind. bind
 * checks the children in a fixed order and throws on the first one that is absent.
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

public final class DialogAddPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closePointDialogLl;

  @NonNull
  public final TextView pointContentTv;

  @NonNull
  public final ImageView pointImg;

  /**
   * Refers to the same object as rootView, so layout changes made through either field apply to
   * one view.
   */
  @NonNull
  public final LinearLayout pointRl;

  private DialogAddPointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closePointDialogLl, @NonNull TextView pointContentTv,
      @NonNull ImageView pointImg, @NonNull LinearLayout pointRl) {
    this.rootView = rootView;
    this.closePointDialogLl = closePointDialogLl;
    this.pointContentTv = pointContentTv;
    this.pointImg = pointImg;
    this.pointRl = pointRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only supplies layout parameters, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_add_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close_point_dialog_ll, point_content_tv, point_img, so if the
    // first two are present and point_img is not, id ends as R.id.point_img.
    missingId: {
      id = R.id.close_point_dialog_ll;
      LinearLayout closePointDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closePointDialogLl == null) {
        break missingId;
      }

      id = R.id.point_content_tv;
      TextView pointContentTv = ViewBindings.findChildViewById(rootView, id);
      if (pointContentTv == null) {
        break missingId;
      }

      id = R.id.point_img;
      ImageView pointImg = ViewBindings.findChildViewById(rootView, id);
      if (pointImg == null) {
        break missingId;
      }

      // The root layout itself carries the point_rl ID.
      LinearLayout pointRl = (LinearLayout) rootView;

      // pointRl is taken from the root rather than looked up, so no check confirms the root's ID;
      // a root with another ID still binds without error.
      return new DialogAddPointLayoutBinding((LinearLayout) rootView, closePointDialogLl,
          pointContentTv, pointImg, pointRl);
    }
    // Only the three looked-up IDs can reach this point, because pointRl never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
