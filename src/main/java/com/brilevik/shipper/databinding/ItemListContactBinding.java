/*
 * Gives typed access to the item_list_contact layout, whose LinearLayout root holds a single
 * required ListView. Inflating loads the layout and passes the root to bind, which either finds
 * the list and builds the holder or throws naming the missing ID.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ItemListContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contactList;

  private ItemListContactBinding(@NonNull LinearLayout rootView, @NonNull ListView contactList) {
    this.rootView = rootView;
    this.contactList = contactList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; the parent, if any,
    // only shapes its layout params until addView attaches it, and attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_list;
      // The found view is cast to ListView on assignment, so a view with this ID of another class
      // fails with ClassCastException instead of the missing-view error.
      ListView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      return new ItemListContactBinding((LinearLayout) rootView, contactList);
    }
    // Reached only when contact_list is absent; the message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
