/*
 * Binds dialog_update_layout under a LinearLayout root. It holds two LinearLayout containers and
 * four TextViews: tips and version text, plus left and right buttons going by their ids. inflate
 * produces the view tree and passes it to bind. bind checks the six ids in order and builds the
 * binding only when every one resolves; otherwise it throws with the name of the first missing id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final LinearLayout findNewTypeLl;

  @NonNull
  public final TextView leftBtnTv;

  @NonNull
  public final TextView rightBtnTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView versionCodeTv;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLl, @NonNull LinearLayout findNewTypeLl,
      @NonNull TextView leftBtnTv, @NonNull TextView rightBtnTv, @NonNull TextView tipsContentTv,
      @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.bottomBtnLl = bottomBtnLl;
    this.findNewTypeLl = findNewTypeLl;
    this.leftBtnTv = leftBtnTv;
    this.rightBtnTv = rightBtnTv;
    this.tipsContentTv = tipsContentTv;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the addView branch
    // below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    // addView happens after inflation rather than inside the inflater, because the inflater call
    // passes false for attaching. The inflater still receives parent, so the root's layout
    // attributes are resolved against it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.find_new_type_ll;
      LinearLayout findNewTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (findNewTypeLl == null) {
        break missingId;
      }

      id = R.id.left_btn_tv;
      TextView leftBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnTv == null) {
        break missingId;
      }

      id = R.id.right_btn_tv;
      TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnTv == null) {
        break missingId;
      }

      id = R.id.tips_content_tv;
      TextView tipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTv == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        // Each failed lookup jumps past the constructor call, so a binding is never built with a
        // null field. The exception below is the only other exit.
        break missingId;
      }

      return new DialogUpdateLayoutBinding((LinearLayout) rootView, bottomBtnLl, findNewTypeLl,
          leftBtnTv, rightBtnTv, tipsContentTv, versionCodeTv);
    }
    // getResourceName turns the numeric id into a readable name, e.g. package:id/version_code_tv
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
