/*
 * Binds the layout R.layout.show_download_dialog: a LinearLayout root holding one ProgressBar and
 * two TextViews. inflate builds the tree and passes its root to bind. bind resolves progress,
 * progress_progress and progress_tip in that order before calling the private constructor, so all
 * three fields are non-null in any binding.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ShowDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressProgress;

  @NonNull
  public final TextView progressTip;

  private ShowDownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView progressProgress, @NonNull TextView progressTip) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressProgress = progressProgress;
    this.progressTip = progressTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root rather than parent; that root is
   * then added by hand. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ShowDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first of the three ids not found below rootView. For example, a tree with
   * progress but no progress_progress reports progress_progress even if progress_tip is also
   * absent.
   */
  @NonNull
  public static ShowDownloadDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_progress;
      TextView progressProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressProgress == null) {
        break missingId;
      }

      id = R.id.progress_tip;
      TextView progressTip = ViewBindings.findChildViewById(rootView, id);
      if (progressTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ShowDownloadDialogBinding((LinearLayout) rootView, progress, progressProgress,
          progressTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
