/*
 * Binds filter_item_et_layout, a RelativeLayout holding an EditText and a TextView. Either inflate
 * overload builds the tree and calls bind, which finds et_ml and then filter_item_tv and throws
 * naming whichever is absent first.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class FilterItemEtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMl;

  @NonNull
  public final TextView filterItemTv;

  /**
   * Only bind calls this, after both children have been found, so the two public fields are never
   * null.
   */
  private FilterItemEtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMl,
      @NonNull TextView filterItemTv) {
    this.rootView = rootView;
    this.etMl = etMl;
    this.filterItemTv = filterItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_et_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemEtLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // et_ml is checked first. If both children are missing, the error names et_ml and
      // filter_item_tv is never looked up.
      id = R.id.et_ml;
      EditText etMl = ViewBindings.findChildViewById(rootView, id);
      if (etMl == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a layout whose root is another type
      // fails here with a ClassCastException.
      return new FilterItemEtLayoutBinding((RelativeLayout) rootView, etMl, filterItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
