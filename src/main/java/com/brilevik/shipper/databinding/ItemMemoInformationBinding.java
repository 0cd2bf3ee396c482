/*
 * Gives typed access to the item_memo_information layout: a LinearLayout root holding one required
 * TextView. Inflating loads the layout and passes its root to bind, which returns a holder only
 * when that TextView is found and otherwise throws.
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

public final class ItemMemoInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemType;

  private ItemMemoInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemType) {
    this.rootView = rootView;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, while a non-null parent
    // still supplies layout params; addView attaches the root only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_memo_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class fails here with
      // ClassCastException even after the TextView is found.
      return new ItemMemoInformationBinding((LinearLayout) rootView, tvItemType);
    }
    // Only the break above leads here; the resource name of tv_item_type goes into the exception
    // so the missing view is identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
