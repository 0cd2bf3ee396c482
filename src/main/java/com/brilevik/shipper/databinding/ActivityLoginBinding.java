/*
 * Gives typed access to every view in the activity_login layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads inflate R.layout.activity_login and pass the root to
 * bind. bind looks up each required child by id, in field order, and builds an instance through
 * the private constructor only after all of them are found. If any id is missing, bind throws a
 * NullPointerException naming the first missing resource. The root must be a RelativeLayout,
 * because bind casts it when it builds the result.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luozm.captcha.Captcha;
import com.brilevik.shipper.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, and bind only
 * creates an instance after every child has been found.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Widget from the com.luozm.captcha library. It is found by id like the platform views, so its
   * class must match the layout entry or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final Captcha captChaView;

  @NonNull
  public final LinearLayout captChaViewLl;

  @NonNull
  public final ImageView closeCaptChaImg;

  @NonNull
  public final TextView loginAppnameTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ImageView loginCodeAgreeImg;

  @NonNull
  public final TextView loginCodeAgreeTv;

  @NonNull
  public final TextView loginCodeCipherTv;

  @NonNull
  public final TextView loginCodeErrorTv;

  @NonNull
  public final EditText loginCodeInputPhoneNumEt;

  @NonNull
  public final EditText loginCodeInputVerificationCodeEt;

  @NonNull
  public final LinearLayout loginCodeLl;

  @NonNull
  public final TextView loginCodeNotReceiveTv;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final ImageView loginLogoImg;

  @NonNull
  public final ImageView loginPasswordAgreeImg;

  @NonNull
  public final TextView loginPasswordAgreeTv;

  @NonNull
  public final TextView loginPasswordCodeTv;

  @NonNull
  public final TextView loginPasswordErrorTv;

  @NonNull
  public final TextView loginPasswordForgetTv;

  @NonNull
  public final EditText loginPasswordInputPawEt;

  @NonNull
  public final ImageView loginPasswordInputPawImg;

  @NonNull
  public final EditText loginPasswordInputPhoneNumEt;

  @NonNull
  public final LinearLayout loginPasswordLl;

  @NonNull
  public final TextView loginPasswordTv;

  @NonNull
  public final TextView loginTpmyTv;

  /**
   * The field and its id share the logtin spelling. bind looks up
   * R.id.logtin_code_get_verification_code_tv, so the layout id must keep exactly that name.
   */
  @NonNull
  public final TextView logtinCodeGetVerificationCodeTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass only views
   * that were found. Each argument is stored in the field of the same name.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Captcha captChaView,
      @NonNull LinearLayout captChaViewLl, @NonNull ImageView closeCaptChaImg,
      @NonNull TextView loginAppnameTv, @NonNull LinearLayout loginBackLl,
      @NonNull ImageView loginCodeAgreeImg, @NonNull TextView loginCodeAgreeTv,
      @NonNull TextView loginCodeCipherTv, @NonNull TextView loginCodeErrorTv,
      @NonNull EditText loginCodeInputPhoneNumEt,
      @NonNull EditText loginCodeInputVerificationCodeEt, @NonNull LinearLayout loginCodeLl,
      @NonNull TextView loginCodeNotReceiveTv, @NonNull TextView loginCodeTv,
      @NonNull ImageView loginLogoImg, @NonNull ImageView loginPasswordAgreeImg,
      @NonNull TextView loginPasswordAgreeTv, @NonNull TextView loginPasswordCodeTv,
      @NonNull TextView loginPasswordErrorTv, @NonNull TextView loginPasswordForgetTv,
      @NonNull EditText loginPasswordInputPawEt, @NonNull ImageView loginPasswordInputPawImg,
      @NonNull EditText loginPasswordInputPhoneNumEt, @NonNull LinearLayout loginPasswordLl,
      @NonNull TextView loginPasswordTv, @NonNull TextView loginTpmyTv,
      @NonNull TextView logtinCodeGetVerificationCodeTv, @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.captChaView = captChaView;
    this.captChaViewLl = captChaViewLl;
    this.closeCaptChaImg = closeCaptChaImg;
    this.loginAppnameTv = loginAppnameTv;
    this.loginBackLl = loginBackLl;
    this.loginCodeAgreeImg = loginCodeAgreeImg;
    this.loginCodeAgreeTv = loginCodeAgreeTv;
    this.loginCodeCipherTv = loginCodeCipherTv;
    this.loginCodeErrorTv = loginCodeErrorTv;
    this.loginCodeInputPhoneNumEt = loginCodeInputPhoneNumEt;
    this.loginCodeInputVerificationCodeEt = loginCodeInputVerificationCodeEt;
    this.loginCodeLl = loginCodeLl;
    this.loginCodeNotReceiveTv = loginCodeNotReceiveTv;
    this.loginCodeTv = loginCodeTv;
    this.loginLogoImg = loginLogoImg;
    this.loginPasswordAgreeImg = loginPasswordAgreeImg;
    this.loginPasswordAgreeTv = loginPasswordAgreeTv;
    this.loginPasswordCodeTv = loginPasswordCodeTv;
    this.loginPasswordErrorTv = loginPasswordErrorTv;
    this.loginPasswordForgetTv = loginPasswordForgetTv;
    this.loginPasswordInputPawEt = loginPasswordInputPawEt;
    this.loginPasswordInputPawImg = loginPasswordInputPawImg;
    this.loginPasswordInputPhoneNumEt = loginPasswordInputPhoneNumEt;
    this.loginPasswordLl = loginPasswordLl;
    this.loginPasswordTv = loginPasswordTv;
    this.loginTpmyTv = loginTpmyTv;
    this.logtinCodeGetVerificationCodeTv = logtinCodeGetVerificationCodeTv;
    this.versionNameTv = versionNameTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root is returned unattached, and no
   * parent is available to build its layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. Passing parent still
    // lets the inflater build LayoutParams from it. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind. If bind then throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of activity_login. Children are searched beneath rootView, and rootView
   * itself is cast to RelativeLayout only after every lookup succeeds.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out of this labeled block to the single error path after it, with
    // id still holding the failed id. The return inside the block is reached only when all 28
    // lookups succeed.
    missingId: {
      id = R.id.captCha_view;
      // The generic result type is inferred from the variable. A view of another class under this
      // id therefore throws ClassCastException at this assignment rather than yielding null.
      Captcha captChaView = ViewBindings.findChildViewById(rootView, id);
      if (captChaView == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if both captCha_view_ll and version_name_tv
      // are absent, the exception names only captCha_view_ll.
      id = R.id.captCha_view_ll;
      LinearLayout captChaViewLl = ViewBindings.findChildViewById(rootView, id);
      if (captChaViewLl == null) {
        break missingId;
      }

      id = R.id.close_captCha_img;
      ImageView closeCaptChaImg = ViewBindings.findChildViewById(rootView, id);
      if (closeCaptChaImg == null) {
        break missingId;
      }

      id = R.id.login_appname_tv;
      TextView loginAppnameTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAppnameTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_code_agree_img;
      ImageView loginCodeAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_code_agree_tv;
      TextView loginCodeAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_code_cipher_tv;
      TextView loginCodeCipherTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeCipherTv == null) {
        break missingId;
      }

      id = R.id.login_code_error_tv;
      TextView loginCodeErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeErrorTv == null) {
        break missingId;
      }

      id = R.id.login_code_input_phone_num_et;
      EditText loginCodeInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInputPhoneNumEt == null) {
        break missingId;
      }

      // The code-login inputs (phone number here, then verification code) are each required, like
      // every other view. Removing either from the layout makes bind fail for the whole screen.
      id = R.id.login_code_input_verification_code_et;
      EditText loginCodeInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeInputVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.login_code_ll;
      LinearLayout loginCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeLl == null) {
        break missingId;
      }

      id = R.id.login_code_not_receive_tv;
      TextView loginCodeNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeNotReceiveTv == null) {
        break missingId;
      }

      id = R.id.login_code_tv;
      TextView loginCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTv == null) {
        break missingId;
      }

      id = R.id.login_logo_img;
      ImageView loginLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoImg == null) {
        break missingId;
      }

      id = R.id.login_password_agree_img;
      ImageView loginPasswordAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_password_agree_tv;
      TextView loginPasswordAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_password_code_tv;
      TextView loginPasswordCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordCodeTv == null) {
        break missingId;
      }

      id = R.id.login_password_error_tv;
      TextView loginPasswordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordErrorTv == null) {
        break missingId;
      }

      id = R.id.login_password_forget_tv;
      TextView loginPasswordForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordForgetTv == null) {
        break missingId;
      }

      // The two paw views (the EditText here, the ImageView next) are separate required ids. Each
      // needs its own entry in the layout.
      id = R.id.login_password_input_paw_et;
      EditText loginPasswordInputPawEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPawEt == null) {
        break missingId;
      }

      id = R.id.login_password_input_paw_img;
      ImageView loginPasswordInputPawImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPawImg == null) {
        break missingId;
      }

      id = R.id.login_password_input_phone_num_et;
      EditText loginPasswordInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.login_password_ll;
      LinearLayout loginPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLl == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      TextView loginPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      // Checked the same way as its neighbours: a null result sends control to the error path with
      // this id.
      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
        break missingId;
      }

      id = R.id.logtin_code_get_verification_code_tv;
      TextView logtinCodeGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (logtinCodeGetVerificationCodeTv == null) {
        break missingId;
      }

      // The last lookup. Passing it means every field has a non-null value for the constructor.
      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A layout whose children are all
      // present but whose root is not a RelativeLayout fails here with ClassCastException, not the
      // missing-view exception.
      return new ActivityLoginBinding((RelativeLayout) rootView, captChaView, captChaViewLl,
          closeCaptChaImg, loginAppnameTv, loginBackLl, loginCodeAgreeImg, loginCodeAgreeTv,
          loginCodeCipherTv, loginCodeErrorTv, loginCodeInputPhoneNumEt,
          loginCodeInputVerificationCodeEt, loginCodeLl, loginCodeNotReceiveTv, loginCodeTv,
          loginLogoImg, loginPasswordAgreeImg, loginPasswordAgreeTv, loginPasswordCodeTv,
          loginPasswordErrorTv, loginPasswordForgetTv, loginPasswordInputPawEt,
          loginPasswordInputPawImg, loginPasswordInputPhoneNumEt, loginPasswordLl, loginPasswordTv,
          loginTpmyTv, logtinCodeGetVerificationCodeTv, versionNameTv);
    }
    // Converts the numeric id back to its resource name, so the message shows a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without login_code_tv yields this message ending in that resource's
    // full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
