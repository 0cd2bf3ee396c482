/*
 * Binds R.layout.show_readagreement_dialog: a LinearLayout root holding three TextViews and two
 * Buttons, myinf_cancel and myinf_confirm. Both inflate overloads end in bind. bind finds the five
 * children by id in a fixed order and throws on the first absent one; otherwise it hands them to
 * the private constructor, so every public field is non-null once a binding exists.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ShowReadagreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final Button myinfCancel;

  @NonNull
  public final Button myinfConfirm;

  @NonNull
  public final TextView myinfTip;

  @NonNull
  public final TextView yinsixieyiTv;

  /**
   * The two Buttons and three TextViews share types, so this argument order must match the call in
   * bind; a swap would still compile and bind the wrong views.
   */
  private ShowReadagreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTip, @NonNull Button myinfCancel, @NonNull Button myinfConfirm,
      @NonNull TextView myinfTip, @NonNull TextView yinsixieyiTv) {
    this.rootView = rootView;
    this.contentTip = contentTip;
    this.myinfCancel = myinfCancel;
    this.myinfConfirm = myinfConfirm;
    this.myinfTip = myinfTip;
    this.yinsixieyiTv = yinsixieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowReadagreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView after inflation instead of letting the inflater attach it, so
   * the view passed to bind is the layout root and not parent. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ShowReadagreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_readagreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowReadagreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run as content_tip, myinf_cancel, myinf_confirm, myinf_tip, yinsixieyi_tv. A tree
    // lacking both myinf_confirm and myinf_tip fails naming myinf_confirm.
    missingId: {
      id = R.id.content_tip;
      TextView contentTip = ViewBindings.findChildViewById(rootView, id);
      if (contentTip == null) {
        break missingId;
      }

      id = R.id.myinf_cancel;
      Button myinfCancel = ViewBindings.findChildViewById(rootView, id);
      if (myinfCancel == null) {
        break missingId;
      }

      id = R.id.myinf_confirm;
      Button myinfConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myinfConfirm == null) {
        break missingId;
      }

      id = R.id.myinf_tip;
      TextView myinfTip = ViewBindings.findChildViewById(rootView, id);
      if (myinfTip == null) {
        break missingId;
      }

      id = R.id.yinsixieyi_tv;
      TextView yinsixieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinsixieyiTv == null) {
        break missingId;
      }

      return new ShowReadagreementDialogBinding((LinearLayout) rootView, contentTip, myinfCancel,
          myinfConfirm, myinfTip, yinsixieyiTv);
    }
    // Turns the failed integer id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
