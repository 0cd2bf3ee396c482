/*
 * Binds the four child views of R.layout.activity_common_preview under a RelativeLayout root. Both
 * inflate methods end in bind, which finds the IDs in order and builds the instance only when all
 * four exist. When one is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.imageselector.view.MyViewPager;
import com.brilevik.shipper.R;

public final class ActivityCommonPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout because that is the class bind casts the btn_back view to; a view of
   * another class there fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final MyViewPager vpImage;

  private ActivityCommonPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull RelativeLayout rlTopBar,
      @NonNull TextView tvIndicator, @NonNull MyViewPager vpImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlTopBar = rlTopBar;
    this.tvIndicator = tvIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_preview, parent, false);
    // A true attachToParent needs a non-null parent; the inflate call above never attaches, so
    // bind always gets the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPreviewBinding bind(@NonNull View rootView) {
    int id;
    // There is no nested binding in this layout; each of the four steps is a direct ID lookup, and
    // a break leaves id on the failed one.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image;
      MyViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityCommonPreviewBinding((RelativeLayout) rootView, btnBack, rlTopBar,
          tvIndicator, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
