/*
 * Binds the view_status_layout tree, rooted at a ConstraintLayout, to fields for two
 * ConstraintLayout containers, an ImageView, a ProgressWheel, a Button and three TextViews. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves eight ids in a
 * fixed order and constructs the object only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.ProgressWheel;

/**
 * Fields are final and non-null once constructed, because only bind calls the private constructor,
 * and only after every lookup succeeds.
 */
public final class ViewStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final ImageView ivNoDataImg;

  @NonNull
  public final ConstraintLayout llEmptyContainer;

  /**
   * Declared as the app's own ProgressWheel class, and the generic lookup result is cast to it, so
   * the view with R.id.progress must be a ProgressWheel or a subclass.
   */
  @NonNull
  public final ProgressWheel progress;

  /**
   * Typed as a plain TextView, so any TextView subclass used in the layout also binds here;
   * stvRetry below likewise accepts any Button subclass.
   */
  @NonNull
  public final TextView rtvLoadingBg;

  @NonNull
  public final Button stvRetry;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final TextView tvNoDataTip;

  private ViewStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadingContainer, @NonNull ImageView ivNoDataImg,
      @NonNull ConstraintLayout llEmptyContainer, @NonNull ProgressWheel progress,
      @NonNull TextView rtvLoadingBg, @NonNull Button stvRetry, @NonNull TextView tvLoadingTip,
      @NonNull TextView tvNoDataTip) {
    this.rootView = rootView;
    this.clLoadingContainer = clLoadingContainer;
    this.ivNoDataImg = ivNoDataImg;
    this.llEmptyContainer = llEmptyContainer;
    this.progress = progress;
    this.rtvLoadingBg = rtvLoadingBg;
    this.stvRetry = stvRetry;
    this.tvLoadingTip = tvLoadingTip;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so inflate returns the layout root instead of parent. With
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id holding the id just tried. Example: when cl_loading_container and
    // iv_no_data_img exist but ll_empty_container does not, id is R.id.ll_empty_container and the
    // remaining five lookups are skipped.
    missingId: {
      id = R.id.cl_loading_container;
      ConstraintLayout clLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingContainer == null) {
        break missingId;
      }

      id = R.id.iv_no_data_img;
      ImageView ivNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImg == null) {
        break missingId;
      }

      id = R.id.ll_empty_container;
      ConstraintLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rtv_loading_bg;
      TextView rtvLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (rtvLoadingBg == null) {
        break missingId;
      }

      id = R.id.stv_retry;
      Button stvRetry = ViewBindings.findChildViewById(rootView, id);
      if (stvRetry == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; it throws ClassCastException
      // otherwise, but only after all eight lookups have passed.
      return new ViewStatusLayoutBinding((ConstraintLayout) rootView, clLoadingContainer,
          ivNoDataImg, llEmptyContainer, progress, rtvLoadingBg, stvRetry, tvLoadingTip,
          tvNoDataTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
