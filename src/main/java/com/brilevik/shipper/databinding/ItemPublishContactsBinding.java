/*
 * Gives typed access to the item_publish_contacts layout: two SpinnerEditText fields and one
 * ImageView under a LinearLayout root. Inflating loads the layout and passes the root to bind,
 * which looks the three views up in a fixed order. The holder is returned only when all three are
 * found; otherwise binding throws naming the first missing ID, and the later lookups are skipped.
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
import com.brilevik.shipper.view.SpinnerEditText;

public final class ItemPublishContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinnerEditText edtItemName;

  @NonNull
  public final SpinnerEditText edtItemPhone;

  @NonNull
  public final ImageView ivAddSub;

  private ItemPublishContactsBinding(@NonNull LinearLayout rootView,
      @NonNull SpinnerEditText edtItemName, @NonNull SpinnerEditText edtItemPhone,
      @NonNull ImageView ivAddSub) {
    this.rootView = rootView;
    this.edtItemName = edtItemName;
    this.edtItemPhone = edtItemPhone;
    this.ivAddSub = ivAddSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, with the parent used only for
    // layout params; it is attached by hand on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishContactsBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup so the error after a break can name the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.edt_item_name;
      // findChildViewById is generic, so the result is cast to SpinnerEditText on assignment; a
      // view with this ID of another class throws ClassCastException rather than reaching the null
      // check.
      SpinnerEditText edtItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtItemName == null) {
        break missingId;
      }

      id = R.id.edt_item_phone;
      SpinnerEditText edtItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtItemPhone == null) {
        break missingId;
      }

      id = R.id.iv_add_sub;
      ImageView ivAddSub = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSub == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; for example, if edt_item_phone is absent,
      // iv_add_sub is never searched.
      return new ItemPublishContactsBinding((LinearLayout) rootView, edtItemName, edtItemPhone,
          ivAddSub);
    }
    // The resource name of the last requested ID goes into the NullPointerException that marks a
    // layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
