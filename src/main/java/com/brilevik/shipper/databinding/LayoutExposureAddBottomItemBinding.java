/*
 * Wraps the layout_exposure_add_bottom_item layout, whose only bound child is a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind finds the RecyclerView or throws, and
 * getRoot returns the LinearLayout root.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutExposureAddBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExposureImage;

  private LayoutExposureAddBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExposureImage) {
    this.rootView = rootView;
    this.rvExposureImage = rvExposureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureAddBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureAddBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exposure_add_bottom_item, parent, false);
    // A null parent is fine only when attachToParent is false; with true, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureAddBottomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // A single lookup: if rv_exposure_image is not below the root, the block exits and the
      // exception names that id.
      id = R.id.rv_exposure_image;
      RecyclerView rvExposureImage = ViewBindings.findChildViewById(rootView, id);
      if (rvExposureImage == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutExposureAddBottomItemBinding((LinearLayout) rootView, rvExposureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
