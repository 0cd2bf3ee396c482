/*
 * Gives typed access to the views of the item_date_layout layout. Either inflate overload loads
 * the layout and passes its root to bind, which finds the one required TextView and builds an
 * immutable holder. The root RelativeLayout is exposed twice, through getRoot and through rlItem,
 * and both are the same object.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ItemDateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDate;

  private ItemDateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // but still return the layout's own root; attaching by hand afterwards keeps that root as the
    // result. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateLayoutBinding bind(@NonNull View rootView) {
    // rlItem is the root view itself, not a looked-up child, so it needs no null check; a root
    // that is not a RelativeLayout fails here with a ClassCastException.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemDateLayoutBinding((RelativeLayout) rootView, rlItem, tvDate);
    }
    // Only reached by the break above; getResourceName turns the numeric ID into its full resource
    // name, so the message tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
