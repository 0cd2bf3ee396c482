/*
 * Binds dialog_ad_layout, exposing a BannerViewPager from the bannerview library and a
 * LinearLayout child beneath a LinearLayout root. Both inflate overloads hand their inflated root
 * to bind. bind finds the two children by ID, in order, and throws on the first one that is
 * absent. The resulting object only holds these three references.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BannerViewPager, so the view with ID banner_view must be of that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout closePointMembershipDialogLl;

  private DialogAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView,
      @NonNull LinearLayout closePointMembershipDialogLl) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.closePointMembershipDialogLl = closePointMembershipDialogLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout parameters come from parent when it is
    // given; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // banner_view is checked before close_point_membership_dialog_ll, so if both are missing only
    // banner_view is reported.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.close_point_membership_dialog_ll;
      LinearLayout closePointMembershipDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (closePointMembershipDialogLl == null) {
        break missingId;
      }

      return new DialogAdLayoutBinding((LinearLayout) rootView, bannerView,
          closePointMembershipDialogLl);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
