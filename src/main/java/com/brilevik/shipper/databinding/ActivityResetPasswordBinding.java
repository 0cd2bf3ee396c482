/*
 * Binds the activity_reset_password layout, whose root is a LinearLayout, to typed fields. These
 * include two EditText inputs and two ImageViews with LinearLayout containers named after them.
 * inflate creates the tree and calls bind, which finds 13 required ids in a fixed order, wraps the
 * included toolBar in its own binding, and passes everything to the private constructor. A missing
 * id ends bind with a NullPointerException that carries that id's resource name.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, matching the cast in bind and the
   * return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPwdNewPwdTv;

  @NonNull
  public final TextView forgetPwdVerifyPwdTv;

  /**
   * The two EditText fields are the text inputs in this layout; the binding only holds references
   * and does not read or check their contents.
   */
  @NonNull
  public final EditText inputNewPwd;

  @NonNull
  public final EditText inputNewPwdToo;

  @NonNull
  public final TextView loginTpmyTv;

  @NonNull
  public final TextView newPwdCibfurm;

  @NonNull
  public final ImageView newPwdEye;

  @NonNull
  public final ImageView newPwdEyeToo;

  @NonNull
  public final LinearLayout showNewPwd;

  @NonNull
  public final LinearLayout showNewPwdToo;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding rather than a view, so the toolbar's inner views are reached through toolBar
   * and its root through its getRoot.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Called only from bind once every lookup is non-null, so each final field is set exactly once
   * and never null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPwdNewPwdTv, @NonNull TextView forgetPwdVerifyPwdTv,
      @NonNull EditText inputNewPwd, @NonNull EditText inputNewPwdToo,
      @NonNull TextView loginTpmyTv, @NonNull TextView newPwdCibfurm, @NonNull ImageView newPwdEye,
      @NonNull ImageView newPwdEyeToo, @NonNull LinearLayout showNewPwd,
      @NonNull LinearLayout showNewPwdToo, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.forgetPwdNewPwdTv = forgetPwdNewPwdTv;
    this.forgetPwdVerifyPwdTv = forgetPwdVerifyPwdTv;
    this.inputNewPwd = inputNewPwd;
    this.inputNewPwdToo = inputNewPwdToo;
    this.loginTpmyTv = loginTpmyTv;
    this.newPwdCibfurm = newPwdCibfurm;
    this.newPwdEye = newPwdEye;
    this.newPwdEyeToo = newPwdEyeToo;
    this.showNewPwd = showNewPwd;
    this.showNewPwdToo = showNewPwdToo;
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
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and is not attached yet, so the returned view
    // is the layout's own root, which bind expects. Passing true for attachToParent requires a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if all ids up to new_pwd_eye are present but new_pwd_eye_too is missing, the
    // block exits with id equal to R.id.new_pwd_eye_too, and that name appears in the exception.
    missingId: {
      id = R.id.forget_pwd_new_pwd_tv;
      TextView forgetPwdNewPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdNewPwdTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_verify_pwd_tv;
      TextView forgetPwdVerifyPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdVerifyPwdTv == null) {
        break missingId;
      }

      id = R.id.input_new_pwd;
      EditText inputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwd == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_too;
      EditText inputNewPwdToo = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdToo == null) {
        break missingId;
      }

      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
        break missingId;
      }

      id = R.id.new_pwd_cibfurm;
      TextView newPwdCibfurm = ViewBindings.findChildViewById(rootView, id);
      if (newPwdCibfurm == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye;
      ImageView newPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEye == null) {
        break missingId;
      }

      id = R.id.new_pwd_eye_too;
      ImageView newPwdEyeToo = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEyeToo == null) {
        break missingId;
      }

      id = R.id.show_new_pwd;
      LinearLayout showNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (showNewPwd == null) {
        break missingId;
      }

      id = R.id.show_new_pwd_too;
      LinearLayout showNewPwdToo = ViewBindings.findChildViewById(rootView, id);
      if (showNewPwdToo == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind may throw for a child missing inside the toolbar layout even though the
      // toolBar view itself was found.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a root of another class surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, forgetPwdNewPwdTv,
          forgetPwdVerifyPwdTv, inputNewPwd, inputNewPwdToo, loginTpmyTv, newPwdCibfurm, newPwdEye,
          newPwdEyeToo, showNewPwd, showNewPwdToo, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Resolves the failed id to its resource name so the exception text identifies the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
