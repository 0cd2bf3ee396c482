/*
 * Binds the views of the dialog_one_click_delivery_info layout to typed fields: a cancel TextView,
 * a tips TextView and a RecyclerView under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order. It either returns a binding holding all
 * three or throws, naming the first id it could not find. The fields are final and set once in the
 * private constructor, so callers get instances only through inflate or bind.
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

public final class DialogOneClickDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView oneclickPublishTipsTv;

  @NonNull
  public final RecyclerView rvDialogOneclickdelibery;

  private DialogOneClickDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView oneclickPublishTipsTv,
      @NonNull RecyclerView rvDialogOneclickdelibery) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.oneclickPublishTipsTv = oneclickPublishTipsTv;
    this.rvDialogOneclickdelibery = rvDialogOneclickdelibery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneClickDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneClickDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_click_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneClickDeliveryInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.oneclick_publish_tips_tv;
      TextView oneclickPublishTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (oneclickPublishTipsTv == null) {
        break missingId;
      }

      id = R.id.rv_dialog_oneclickdelibery;
      RecyclerView rvDialogOneclickdelibery = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogOneclickdelibery == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails after all three lookups have
      // succeeded.
      return new DialogOneClickDeliveryInfoBinding((LinearLayout) rootView, cancelButton,
          oneclickPublishTipsTv, rvDialogOneclickdelibery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
