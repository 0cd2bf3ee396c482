/*
 * Binds filter_item_text_layout, a RelativeLayout root over a LinearLayout row and two TextViews.
 * Both inflate overloads go through bind. bind looks up filter_item_tv, filter_type_rl and
 * filter_type_tv in that order and throws a NullPointerException naming the first one absent.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class FilterItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout filterTypeRl;

  @NonNull
  public final TextView filterTypeTv;

  /**
   * Arguments follow the order in which bind finds them. The constructor copies the references and
   * does no checking.
   */
  private FilterItemTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterItemTv, @NonNull LinearLayout filterTypeRl,
      @NonNull TextView filterTypeTv) {
    this.rootView = rootView;
    this.filterItemTv = filterItemTv;
    this.filterTypeRl = filterTypeRl;
    this.filterTypeTv = filterTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, only supplies layout params to the inflater. Attaching happens in
    // the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTextLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.filter_type_rl;
      LinearLayout filterTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeRl == null) {
        break missingId;
      }

      id = R.id.filter_type_tv;
      TextView filterTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every field of the new binding is
      // non-null.
      return new FilterItemTextLayoutBinding((RelativeLayout) rootView, filterItemTv, filterTypeRl,
          filterTypeTv);
    }
    // Example: with filter_type_rl missing, id was last set to that value before the break, so the
    // message reads Missing required view with ID: followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
