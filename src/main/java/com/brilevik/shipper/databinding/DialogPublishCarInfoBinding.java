/*
 * Wraps the dialog_publish_car_info layout under a LinearLayout root. It exposes cancel and OK
 * TextViews and two RecyclerViews, for length and type going by their ids. inflate creates the
 * view tree and hands it to bind. bind resolves the four children in declaration order and throws
 * a NullPointerException naming the first absent id rather than returning a partly filled binding.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class DialogPublishCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView rvDialogLength;

  @NonNull
  public final RecyclerView rvDialogType;

  private DialogPublishCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView okButton,
      @NonNull RecyclerView rvDialogLength, @NonNull RecyclerView rvDialogType) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.rvDialogLength = rvDialogLength;
    this.rvDialogType = rvDialogType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes go unused. Use the three-argument form when the view will sit inside a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishCarInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rv_dialog_length;
      RecyclerView rvDialogLength = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogLength == null) {
        break missingId;
      }

      id = R.id.rv_dialog_type;
      RecyclerView rvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogType == null) {
        break missingId;
      }

      return new DialogPublishCarInfoBinding((LinearLayout) rootView, cancelButton, okButton,
          rvDialogLength, rvDialogType);
    }
    // Worked case: if ok_button and rv_dialog_type are both missing, the break happens at
    // ok_button. id still holds that value, so the message names only it, as package:id/ok_button,
    // and rv_dialog_type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
