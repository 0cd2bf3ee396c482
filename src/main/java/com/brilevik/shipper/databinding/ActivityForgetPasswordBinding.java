/*
 * Binds the views of the activity_forget_password layout, rooted at a LinearLayout, to typed
 * fields. inflate builds the tree detached and passes its root to bind. bind checks eleven
 * required children in a fixed order, wraps the toolBar view in a ToolbarLayoutBinding, and then
 * calls the private constructor. A failed lookup jumps out of the labeled block before
 * construction, so an instance always holds all eleven views; otherwise bind throws with the
 * resource name of the first missing one.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.ClearEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgetPwdCodeEt;

  @NonNull
  public final TextView forgetPwdCodeGetTv;

  @NonNull
  public final TextView forgetPwdCodeNextTv;

  @NonNull
  public final TextView forgetPwdCodeTimerTv;

  @NonNull
  public final TextView forgetPwdCodeTv;

  /**
   * Typed as ClearEditText, so the view with this id must be that class or a subclass, while the
   * code field above is a plain EditText.
   */
  @NonNull
  public final ClearEditText forgetPwdPhoneEt;

  @NonNull
  public final TextView forgetPwdPhoneTv;

  @NonNull
  public final TextView loginTpmyTv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * A nested binding for the toolbar include; its inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private constructor, called from bind only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText forgetPwdCodeEt, @NonNull TextView forgetPwdCodeGetTv,
      @NonNull TextView forgetPwdCodeNextTv, @NonNull TextView forgetPwdCodeTimerTv,
      @NonNull TextView forgetPwdCodeTv, @NonNull ClearEditText forgetPwdPhoneEt,
      @NonNull TextView forgetPwdPhoneTv, @NonNull TextView loginTpmyTv,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.forgetPwdCodeEt = forgetPwdCodeEt;
    this.forgetPwdCodeGetTv = forgetPwdCodeGetTv;
    this.forgetPwdCodeNextTv = forgetPwdCodeNextTv;
    this.forgetPwdCodeTimerTv = forgetPwdCodeTimerTv;
    this.forgetPwdCodeTv = forgetPwdCodeTv;
    this.forgetPwdPhoneEt = forgetPwdPhoneEt;
    this.forgetPwdPhoneTv = forgetPwdPhoneTv;
    this.loginTpmyTv = loginTpmyTv;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root stays the layout root that bind expects, not the
    // parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup. For example, if forget_pwd_code_tv is missing,
    // the four lookups before it have passed and id is left at R.id.forget_pwd_code_tv.
    int id;
    missingId: {
      id = R.id.forget_pwd_code_et;
      // A null here skips every later lookup along with the constructor and goes straight to the
      // exception.
      EditText forgetPwdCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_get_tv;
      TextView forgetPwdCodeGetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeGetTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_next_tv;
      TextView forgetPwdCodeNextTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeNextTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_timer_tv;
      TextView forgetPwdCodeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTimerTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_code_tv;
      TextView forgetPwdCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdCodeTv == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_et;
      ClearEditText forgetPwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone_tv;
      TextView forgetPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneTv == null) {
        break missingId;
      }

      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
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
      // The nested bind validates the toolbar's own children and can throw its own missing-view
      // exception first.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, forgetPwdCodeEt,
          forgetPwdCodeGetTv, forgetPwdCodeNextTv, forgetPwdCodeTimerTv, forgetPwdCodeTv,
          forgetPwdPhoneEt, forgetPwdPhoneTv, loginTpmyTv, statusBarLl, binding_toolBar,
          toolBarLl);
    }
    // Resolves the failing id to a name such as "com.brilevik.shipper:id/login_tpmy_tv" so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
