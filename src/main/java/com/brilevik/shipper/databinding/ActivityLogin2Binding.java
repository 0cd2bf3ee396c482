/*
 * Holds typed references to 32 views of the activity_login2 layout plus its root, so callers reach
 * them without lookups of their own. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands the new root to bind, or by calling bind on a root that is already
 * inflated. bind looks up each child by resource ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded. All fields are final and set once, and a
 * layout lacking any expected ID makes bind throw rather than return a partial binding.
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
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot without knowing the concrete class.
 */
public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the Captcha view type from the imported captcha library, so the layout must declare that
   * exact class under captCha_view for the field's type to match.
   */
  @NonNull
  public final Captcha captChaView;

  @NonNull
  public final LinearLayout captChaViewLl;

  @NonNull
  public final ImageView closeCaptChaImg;

  @NonNull
  public final TextView equityComparisonTv;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final TextView loginAppnameTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ImageView loginCodeAgreeImg;

  @NonNull
  public final TextView loginCodeAgreeTv;

  @NonNull
  public final LinearLayout loginCodeCipherLl;

  @NonNull
  public final TextView loginCodeErrorTv;

  /**
   * The EditText fields give callers direct access to the typed input; nothing in this class sets
   * text, listeners or input rules on them.
   */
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

  @NonNull
  public final ImageView loginTypeImg;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final LinearLayout loginWxchatLl;

  /**
   * Field names follow their layout IDs exactly, including this spelling, so renaming an ID in the
   * layout changes the field name too.
   */
  @NonNull
  public final TextView logtinCodeGetVerificationCodeTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Private, so bind is the only caller; every instance therefore holds views that bind has
   * already checked for null.
   */
  private ActivityLogin2Binding(@NonNull RelativeLayout rootView, @NonNull Captcha captChaView,
      @NonNull LinearLayout captChaViewLl, @NonNull ImageView closeCaptChaImg,
      @NonNull TextView equityComparisonTv, @NonNull LinearLayout inputLl,
      @NonNull TextView loginAppnameTv, @NonNull LinearLayout loginBackLl,
      @NonNull ImageView loginCodeAgreeImg, @NonNull TextView loginCodeAgreeTv,
      @NonNull LinearLayout loginCodeCipherLl, @NonNull TextView loginCodeErrorTv,
      @NonNull EditText loginCodeInputPhoneNumEt, @NonNull EditText loginCodeInputVerificationCodeEt,
      @NonNull LinearLayout loginCodeLl, @NonNull TextView loginCodeNotReceiveTv,
      @NonNull TextView loginCodeTv, @NonNull ImageView loginLogoImg,
      @NonNull ImageView loginPasswordAgreeImg, @NonNull TextView loginPasswordAgreeTv,
      @NonNull TextView loginPasswordErrorTv, @NonNull TextView loginPasswordForgetTv,
      @NonNull EditText loginPasswordInputPawEt, @NonNull ImageView loginPasswordInputPawImg,
      @NonNull EditText loginPasswordInputPhoneNumEt, @NonNull LinearLayout loginPasswordLl,
      @NonNull TextView loginPasswordTv, @NonNull TextView loginTpmyTv,
      @NonNull ImageView loginTypeImg, @NonNull TextView loginTypeTv,
      @NonNull LinearLayout loginWxchatLl, @NonNull TextView logtinCodeGetVerificationCodeTv,
      @NonNull TextView versionNameTv) {
    // Each parameter is stored unchanged; adding a view means adding a field, a parameter, this
    // assignment and a matching lookup in bind.
    this.rootView = rootView;
    this.captChaView = captChaView;
    this.captChaViewLl = captChaViewLl;
    this.closeCaptChaImg = closeCaptChaImg;
    this.equityComparisonTv = equityComparisonTv;
    this.inputLl = inputLl;
    this.loginAppnameTv = loginAppnameTv;
    this.loginBackLl = loginBackLl;
    this.loginCodeAgreeImg = loginCodeAgreeImg;
    this.loginCodeAgreeTv = loginCodeAgreeTv;
    this.loginCodeCipherLl = loginCodeCipherLl;
    this.loginCodeErrorTv = loginCodeErrorTv;
    this.loginCodeInputPhoneNumEt = loginCodeInputPhoneNumEt;
    this.loginCodeInputVerificationCodeEt = loginCodeInputVerificationCodeEt;
    this.loginCodeLl = loginCodeLl;
    this.loginCodeNotReceiveTv = loginCodeNotReceiveTv;
    this.loginCodeTv = loginCodeTv;
    this.loginLogoImg = loginLogoImg;
    this.loginPasswordAgreeImg = loginPasswordAgreeImg;
    this.loginPasswordAgreeTv = loginPasswordAgreeTv;
    this.loginPasswordErrorTv = loginPasswordErrorTv;
    this.loginPasswordForgetTv = loginPasswordForgetTv;
    this.loginPasswordInputPawEt = loginPasswordInputPawEt;
    this.loginPasswordInputPawImg = loginPasswordInputPawImg;
    this.loginPasswordInputPhoneNumEt = loginPasswordInputPhoneNumEt;
    this.loginPasswordLl = loginPasswordLl;
    this.loginPasswordTv = loginPasswordTv;
    this.loginTpmyTv = loginTpmyTv;
    this.loginTypeImg = loginTypeImg;
    this.loginTypeTv = loginTypeTv;
    this.loginWxchatLl = loginWxchatLl;
    this.logtinCodeGetVerificationCodeTv = logtinCodeGetVerificationCodeTv;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout rather than the
    // interface's plain View.
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout is inflated without parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root instead of the parent; a
    // non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes straight to bind, so a layout missing an expected ID throws
    // from here rather than from the caller's later use of a field.
    return bind(root);
  }

  /**
   * Binds to a root the caller already has; the root must be a RelativeLayout containing all 32
   * expected IDs, or this method throws.
   */
  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so reaching the code below
    // the block always means a view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both captCha_view
      // and version_name_tv are absent, the error names captCha_view, since it is checked first.
      id = R.id.captCha_view;
      // findChildViewById searches the root's children and their descendants and gives null when
      // no view carries the ID; the result is assigned to the declared type without a check.
      Captcha captChaView = ViewBindings.findChildViewById(rootView, id);
      if (captChaView == null) {
        break missingId;
      }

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

      id = R.id.equity_comparison_tv;
      TextView equityComparisonTv = ViewBindings.findChildViewById(rootView, id);
      if (equityComparisonTv == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLl = ViewBindings.findChildViewById(rootView, id);
      if (inputLl == null) {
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

      id = R.id.login_code_cipher_ll;
      LinearLayout loginCodeCipherLl = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeCipherLl == null) {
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

      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
        break missingId;
      }

      id = R.id.login_type_img;
      ImageView loginTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeImg == null) {
        break missingId;
      }

      id = R.id.login_type_tv;
      TextView loginTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTv == null) {
        break missingId;
      }

      id = R.id.login_wxchat_ll;
      LinearLayout loginWxchatLl = ViewBindings.findChildViewById(rootView, id);
      if (loginWxchatLl == null) {
        break missingId;
      }

      id = R.id.logtin_code_get_verification_code_tv;
      TextView logtinCodeGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (logtinCodeGetVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the cast needs the layout root to be a
      // RelativeLayout, and any other root type raises ClassCastException here.
      return new ActivityLogin2Binding((RelativeLayout) rootView, captChaView, captChaViewLl,
          closeCaptChaImg, equityComparisonTv, inputLl, loginAppnameTv, loginBackLl,
          loginCodeAgreeImg, loginCodeAgreeTv, loginCodeCipherLl, loginCodeErrorTv,
          loginCodeInputPhoneNumEt, loginCodeInputVerificationCodeEt, loginCodeLl,
          loginCodeNotReceiveTv, loginCodeTv, loginLogoImg, loginPasswordAgreeImg,
          loginPasswordAgreeTv, loginPasswordErrorTv, loginPasswordForgetTv, loginPasswordInputPawEt,
          loginPasswordInputPawImg, loginPasswordInputPhoneNumEt, loginPasswordLl, loginPasswordTv,
          loginTpmyTv, loginTypeImg, loginTypeTv, loginWxchatLl, logtinCodeGetVerificationCodeTv,
          versionNameTv);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // version_name_tv gives "com.brilevik.shipper:id/version_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the full resource name, so a caller sees which ID was
    // missing instead of a null field failing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
