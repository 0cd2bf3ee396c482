/*
 * Gives typed access to the views of the layout_exposure_center_item layout: the root
 * RelativeLayout, a RecyclerView and three TextViews. Both inflate overloads end in bind, which
 * looks up the four child views by id. It then builds the holder only when all of them are found,
 * otherwise it throws an exception naming the first absent id. rrCenter and getRoot() return the
 * same RelativeLayout object.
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

public final class LayoutExposureCenterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child; see bind.
   */
  @NonNull
  public final RelativeLayout rrCenter;

  @NonNull
  public final RecyclerView rvAuditImages;

  @NonNull
  public final TextView tvAuditContent;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvSatus;

  private LayoutExposureCenterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rrCenter, @NonNull RecyclerView rvAuditImages,
      @NonNull TextView tvAuditContent, @NonNull TextView tvAuditTime, @NonNull TextView tvSatus) {
    this.rootView = rootView;
    this.rrCenter = rrCenter;
    this.rvAuditImages = rvAuditImages;
    this.tvAuditContent = tvAuditContent;
    this.tvAuditTime = tvAuditTime;
    this.tvSatus = tvSatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExposureCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExposureCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_exposure_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExposureCenterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root-level rr_center view is taken by casting rootView instead of by lookup.
      RelativeLayout rrCenter = (RelativeLayout) rootView;

      // Lookups run in the order rv_audit_images, tv_audit_content, tv_audit_time, tv_satus. The
      // id variable keeps the current one, so the error reports the first missing view.
      id = R.id.rv_audit_images;
      RecyclerView rvAuditImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAuditImages == null) {
        break missingId;
      }

      id = R.id.tv_audit_content;
      TextView tvAuditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_satus;
      TextView tvSatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSatus == null) {
        break missingId;
      }

      return new LayoutExposureCenterItemBinding((RelativeLayout) rootView, rrCenter,
          rvAuditImages, tvAuditContent, tvAuditTime, tvSatus);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
