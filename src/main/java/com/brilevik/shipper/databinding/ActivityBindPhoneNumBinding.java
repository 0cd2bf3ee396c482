/*
 * Typed view holder for a phone-binding form. The root is a RelativeLayout with ten required
 * children: five TextViews, two EditTexts, two LinearLayouts and one ImageView. bind looks up each
 * child by id in a fixed order, stops at the first one missing, and throws NullPointerException
 * naming that id's resource name. It builds the binding only when all ten are found, so every
 * public field is non-null once an instance exists. inflate creates the view tree unattached, adds
 * it to the given parent only when attachToParent is true, and then calls bind. The field names
 * follow the layout ids as they are written, so renaming an id in the layout changes the generated
 * field and every caller that uses it. Because the fields are final and assigned once, a new
 * binding has to be created for each freshly inflated or re-inflated view tree.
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

import com.brilevik.shipper.R;

public final class ActivityBindPhoneNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindPhoneNumTv;

  @NonNull
  public final LinearLayout loginBackLl;

  @NonNull
  public final ImageView loginBindPhonenumAgreeImg;

  @NonNull
  public final TextView loginBindPhonenumAgreeTv;

  @NonNull
  public final TextView loginBindPhonenumErrorTv;

  @NonNull
  public final EditText loginBindPhonenumInputPhoneNumEt;

  @NonNull
  public final EditText loginBindPhonenumInputVerificationCodeEt;

  @NonNull
  public final LinearLayout loginBindPhonenumLl;

  @NonNull
  public final TextView loginBindPhonenumTv;

  @NonNull
  public final TextView logtinBindPhonenumGetVerificationCodeTv;

  /**
   * Private, so instances come only from bind, after all ten children have been found.
   */
  private ActivityBindPhoneNumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindPhoneNumTv, @NonNull LinearLayout loginBackLl,
      @NonNull ImageView loginBindPhonenumAgreeImg, @NonNull TextView loginBindPhonenumAgreeTv,
      @NonNull TextView loginBindPhonenumErrorTv,
      @NonNull EditText loginBindPhonenumInputPhoneNumEt,
      @NonNull EditText loginBindPhonenumInputVerificationCodeEt,
      @NonNull LinearLayout loginBindPhonenumLl, @NonNull TextView loginBindPhonenumTv,
      @NonNull TextView logtinBindPhonenumGetVerificationCodeTv) {
    this.rootView = rootView;
    this.bindPhoneNumTv = bindPhoneNumTv;
    this.loginBackLl = loginBackLl;
    this.loginBindPhonenumAgreeImg = loginBindPhonenumAgreeImg;
    this.loginBindPhonenumAgreeTv = loginBindPhonenumAgreeTv;
    this.loginBindPhonenumErrorTv = loginBindPhonenumErrorTv;
    this.loginBindPhonenumInputPhoneNumEt = loginBindPhonenumInputPhoneNumEt;
    this.loginBindPhonenumInputVerificationCodeEt = loginBindPhonenumInputVerificationCodeEt;
    this.loginBindPhonenumLl = loginBindPhonenumLl;
    this.loginBindPhonenumTv = loginBindPhonenumTv;
    this.logtinBindPhonenumGetVerificationCodeTv = logtinBindPhonenumGetVerificationCodeTv;
  }

  /**
   * The return type is RelativeLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere, and the
    // caller must add it to a view hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_bind_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out here with id still holding the id that was not found, so the
    // code after the block can name it.
    missingId: {
      id = R.id.bind_phone_num_tv;
      TextView bindPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.login_back_ll;
      LinearLayout loginBackLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLl == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_agree_img;
      ImageView loginBindPhonenumAgreeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumAgreeImg == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_agree_tv;
      TextView loginBindPhonenumAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumAgreeTv == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_error_tv;
      TextView loginBindPhonenumErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumErrorTv == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_input_phone_num_et;
      EditText loginBindPhonenumInputPhoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumInputPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_input_verification_code_et;
      EditText loginBindPhonenumInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumInputVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_ll;
      LinearLayout loginBindPhonenumLl = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumLl == null) {
        break missingId;
      }

      id = R.id.login_bind_phonenum_tv;
      TextView loginBindPhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBindPhonenumTv == null) {
        break missingId;
      }

      id = R.id.logtin_bind_phonenum_get_verification_code_tv;
      TextView logtinBindPhonenumGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (logtinBindPhonenumGetVerificationCodeTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException even if
      // all ten children were found.
      return new ActivityBindPhoneNumBinding((RelativeLayout) rootView, bindPhoneNumTv,
          loginBackLl, loginBindPhonenumAgreeImg, loginBindPhonenumAgreeTv, loginBindPhonenumErrorTv,
          loginBindPhonenumInputPhoneNumEt, loginBindPhonenumInputVerificationCodeEt,
          loginBindPhonenumLl, loginBindPhonenumTv, logtinBindPhonenumGetVerificationCodeTv);
    }
    // Example: if all views up to login_bind_phonenum_ll are found but login_bind_phonenum_tv is
    // not, id was last set to that id, so the message names it and the nine views found earlier
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
