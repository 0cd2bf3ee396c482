/*
 * Gives typed access to the views of the layout_exposure_bottom_item layout: a RecyclerView and
 * two TextViews inside a RelativeLayout root. Instances come only from inflate or bind. Both
 * inflate overloads end in bind, which looks up each required child by id and passes them all to
 * the private constructor at once, so a holder never has a missing view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutExposureBottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProofImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  private LayoutExposureBottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvProofImages, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.rvProofImages = rvProofImages;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exposure_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being looked up. The
    // exception therefore names the first missing view in the order rv_proof_images, tv_content,
    // tv_create_time.
    missingId: {
      id = R.id.rv_proof_images;
      RecyclerView rvProofImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProofImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutExposureBottomItemBinding((RelativeLayout) rootView, rvProofImages,
          tvContent, tvCreateTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_content yields a message
    // ending in something like com.brilevik.shipper:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
