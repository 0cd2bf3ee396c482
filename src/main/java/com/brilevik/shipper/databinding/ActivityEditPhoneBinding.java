/*
 * Binds the views of R.layout.activity_edit_phone, whose root is a LinearLayout, into public
 * fields. These include a ClearEditText from the app's own view package and an included toolbar.
 * The inflate methods inflate that layout and pass the root to bind, which checks ten child IDs in
 * order. The toolbar include becomes a ToolbarLayoutBinding, and any missing ID ends in a
 * NullPointerException that names it.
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

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhoneCodeEt;

  @NonNull
  public final TextView editPhoneCodeGetTv;

  /**
   * Declared as ClearEditText, so the view under edit_phone_et must be of that class; a view of
   * another class there fails with ClassCastException in bind.
   */
  @NonNull
  public final ClearEditText editPhoneEt;

  @NonNull
  public final TextView editPhoneNextTv;

  @NonNull
  public final TextView forgetPwdCodeTimerTv;

  @NonNull
  public final TextView forgetPwdCodeTv;

  @NonNull
  public final TextView forgetPwdPhoneTv;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding for the include under R.id.toolBar, separate from toolBarLl, which uses the ID
   * R.id.toolBar_ll.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhoneCodeEt, @NonNull TextView editPhoneCodeGetTv,
      @NonNull ClearEditText editPhoneEt, @NonNull TextView editPhoneNextTv,
      @NonNull TextView forgetPwdCodeTimerTv, @NonNull TextView forgetPwdCodeTv,
      @NonNull TextView forgetPwdPhoneTv, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.editPhoneCodeEt = editPhoneCodeEt;
    this.editPhoneCodeGetTv = editPhoneCodeGetTv;
    this.editPhoneEt = editPhoneEt;
    this.editPhoneNextTv = editPhoneNextTv;
    this.forgetPwdCodeTimerTv = forgetPwdCodeTimerTv;
    this.forgetPwdCodeTv = forgetPwdCodeTv;
    this.forgetPwdPhoneTv = forgetPwdPhoneTv;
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
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params and
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    // A true attachToParent needs a non-null parent. Attaching is done here because the inflate
    // call above always passes false, which keeps root as the layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Example: if edit_phone_next_tv is absent, the first three lookups pass, the fourth leaves id
    // = R.id.edit_phone_next_tv, the remaining six lookups are skipped and no instance is created.
    missingId: {
      id = R.id.edit_phone_code_et;
      EditText editPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_code_get_tv;
      TextView editPhoneCodeGetTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCodeGetTv == null) {
        break missingId;
      }

      id = R.id.edit_phone_et;
      ClearEditText editPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneEt == null) {
        break missingId;
      }

      id = R.id.edit_phone_next_tv;
      TextView editPhoneNextTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNextTv == null) {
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

      id = R.id.forget_pwd_phone_tv;
      TextView forgetPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdPhoneTv == null) {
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
      // The include's own views are bound by passing its root View, not this layout's root, to
      // ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new ActivityEditPhoneBinding((LinearLayout) rootView, editPhoneCodeEt,
          editPhoneCodeGetTv, editPhoneEt, editPhoneNextTv, forgetPwdCodeTimerTv, forgetPwdCodeTv,
          forgetPwdPhoneTv, statusBarLl, binding_toolBar, toolBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; if several are absent, supplying this one and binding
    // again reveals the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
