/*
 * Binds the activity_identification_card layout. Its RelativeLayout root carries four TextViews,
 * five RelativeLayouts, two ImageViews, two LinearLayouts and one included toolbar layout,
 * fourteen required views in all. Both inflate overloads produce the view tree and pass it to
 * bind. bind finds each view by id in field order, wraps the included toolbar in its own
 * ToolbarLayoutBinding, and then builds the instance. The first id it cannot find ends the search
 * with a NullPointerException naming that id, so a returned binding never holds a missing view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityIdentificationCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driverIdcardTv;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final RelativeLayout idCardReverseChangeRl;

  @NonNull
  public final ImageView idCardReverseSideImg;

  @NonNull
  public final RelativeLayout idCardReverseSideRl;

  @NonNull
  public final RelativeLayout idCardRightSideChangeRl;

  @NonNull
  public final ImageView idCardRightSideImg;

  @NonNull
  public final RelativeLayout idCardRightSideRl;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Holds the nested binding for the included layout rather than a View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so the only route to an instance is bind, which supplies views it has already checked
   * for null.
   */
  private ActivityIdentificationCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView driverIdcardTv, @NonNull TextView driverNameTv,
      @NonNull RelativeLayout idCardReverseChangeRl, @NonNull ImageView idCardReverseSideImg,
      @NonNull RelativeLayout idCardReverseSideRl,
      @NonNull RelativeLayout idCardRightSideChangeRl, @NonNull ImageView idCardRightSideImg,
      @NonNull RelativeLayout idCardRightSideRl, @NonNull RelativeLayout personalIdentityRl,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvInfo,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.driverIdcardTv = driverIdcardTv;
    this.driverNameTv = driverNameTv;
    this.idCardReverseChangeRl = idCardReverseChangeRl;
    this.idCardReverseSideImg = idCardReverseSideImg;
    this.idCardReverseSideRl = idCardReverseSideRl;
    this.idCardRightSideChangeRl = idCardRightSideChangeRl;
    this.idCardRightSideImg = idCardRightSideImg;
    this.idCardRightSideRl = idCardRightSideRl;
    this.personalIdentityRl = personalIdentityRl;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvInfo = tvInfo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; with
    // true it would return the parent instead. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_identification_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.driver_idcard_tv;
      // The lookup casts its result to the declared type, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      TextView driverIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (driverIdcardTv == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_change_rl;
      RelativeLayout idCardReverseChangeRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseChangeRl == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_img;
      ImageView idCardReverseSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideImg == null) {
        break missingId;
      }

      id = R.id.id_card_reverse_side_rl;
      RelativeLayout idCardReverseSideRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverseSideRl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_change_rl;
      RelativeLayout idCardRightSideChangeRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideChangeRl == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_img;
      ImageView idCardRightSideImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideImg == null) {
        break missingId;
      }

      id = R.id.id_card_right_side_rl;
      RelativeLayout idCardRightSideRl = ViewBindings.findChildViewById(rootView, id);
      if (idCardRightSideRl == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because its concrete class is not needed
      // here; only the nested binding is kept.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarLayoutBinding.bind always receives an
      // existing view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityIdentificationCardBinding((RelativeLayout) rootView, driverIdcardTv,
          driverNameTv, idCardReverseChangeRl, idCardReverseSideImg, idCardReverseSideRl,
          idCardRightSideChangeRl, idCardRightSideImg, idCardRightSideRl, personalIdentityRl,
          statusBarLl, toolBarLl, binding_toolbarInclude, tvInfo, tvNext);
    }
    // Example: if tv_info is missing, the twelve earlier lookups have passed, id still holds
    // R.id.tv_info, and the message ends with that id's resource name while tv_next is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
