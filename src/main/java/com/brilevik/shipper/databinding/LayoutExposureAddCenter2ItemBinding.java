/*
 * Binds three children of the layout_exposure_add_center2_item layout: a LinearLayout, an EditText
 * and a TextView. inflate builds the tree and passes its root to bind. bind resolves the three ids
 * in order and constructs the object only if all exist. The departure_time_ll id also appears in
 * other bindings here; each bind searches only the root it is given, so the shared id does not mix
 * views between layouts.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutExposureAddCenter2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView textNumTv;

  private LayoutExposureAddCenter2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departureTimeLl, @NonNull EditText etContent,
      @NonNull TextView textNumTv) {
    this.rootView = rootView;
    this.departureTimeLl = departureTimeLl;
    this.etContent = etContent;
    this.textNumTv = textNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddCenter2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddCenter2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root for bind;
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.layout_exposure_add_center2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddCenter2ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Checked first, so if this and text_num_tv were both absent, the exception would report
      // departure_time_ll.
      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the tree; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutExposureAddCenter2ItemBinding((LinearLayout) rootView, departureTimeLl,
          etContent, textNumTv);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
