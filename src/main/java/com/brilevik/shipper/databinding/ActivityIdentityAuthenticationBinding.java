/*
 * Binds the activity_identity_authentication layout. Its LinearLayout root holds seven TextViews,
 * two ImageViews, two LinearLayouts and one included toolbar layout. Creation always ends in bind,
 * whichever inflate overload is used. bind looks each view up by id in field order, wraps the
 * included toolbar in a ToolbarLayoutBinding, and only then constructs the object. The first
 * missing id aborts with a NullPointerException naming it, so no partial binding is ever returned.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driverCardTv;

  @NonNull
  public final TextView driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView faceAuthenticationTv;

  @NonNull
  public final ImageView idcardReverseSideImg;

  @NonNull
  public final ImageView idcardRightSideImg;

  @NonNull
  public final TextView star01;

  @NonNull
  public final TextView star02;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding for the included layout, not a View, so code reaches the toolbar's children
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so every instance comes from bind with twelve views it has already checked for null.
   */
  private ActivityIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView driverCardTv, @NonNull TextView driverIdcardTv,
      @NonNull TextView driverNameTv, @NonNull TextView driverTv,
      @NonNull TextView faceAuthenticationTv, @NonNull ImageView idcardReverseSideImg,
      @NonNull ImageView idcardRightSideImg, @NonNull TextView star01, @NonNull TextView star02,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.driverCardTv = driverCardTv;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.driverTv = driverTv;
    this.faceAuthenticationTv = faceAuthenticationTv;
    this.idcardReverseSideImg = idcardReverseSideImg;
    this.idcardRightSideImg = idcardRightSideImg;
    this.star01 = star01;
    this.star02 = star02;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects; attaching, when
    // asked for, is done by hand next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.driver_card_tv;
      // The lookup casts to the declared type, so a view with this id but of another class throws
      // ClassCastException rather than reaching the break.
      TextView driverCardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverCardTv == null) {
        break missingId;
      }

      id = R.id.driver_idcard_tv;
      TextView driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.driver_tv;
      TextView driverTv = ViewBindings.findChildViewById(rootView, id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.face_authentication_tv;
      TextView faceAuthenticationTv = ViewBindings.findChildViewById(rootView, id);
      if (faceAuthenticationTv == null) {
        break missingId;
      }

      id = R.id.idcard_reverse_side_img;
      ImageView idcardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.idcard_right_side_img;
      ImageView idcardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idcardRightSideImg == null) {
        break missingId;
      }

      // star_01 and star_02 are separate required ids, and either one missing stops the search at
      // that point.
      id = R.id.star_01;
      TextView star01 = ViewBindings.findChildViewById(rootView, id);
      if (star01 == null) {
        break missingId;
      }

      id = R.id.star_02;
      TextView star02 = ViewBindings.findChildViewById(rootView, id);
      if (star02 == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include's root is fetched as a plain View because only the nested binding built from
      // it is kept.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets an existing view;
      // toolBar_ll is still checked afterwards.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityIdentityAuthenticationBinding((LinearLayout) rootView, driverCardTv,
          driverIdcardTv, driverNameTv, driverTv, faceAuthenticationTv, idcardReverseSideImg,
          idcardRightSideImg, star01, star02, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: if face_authentication_tv is absent, the four earlier lookups passed, id holds
    // R.id.face_authentication_tv, and the message ends with its resource name while the seven
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
