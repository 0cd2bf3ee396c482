/*
 * Collects typed references to the fifteen child views of the layout_dialog_font_size layout.
 * These are a sample TextView, two TextViews named as buttons, and four name groups (small,
 * standard, middle, large), each with a RelativeLayout, an ImageView and a TextView. Callers get
 * an instance from inflate, which builds the tree and hands its root to bind, or by calling bind
 * on a tree they already hold. bind looks up every id before constructing, so an instance never
 * holds a null field. getRoot returns the LinearLayout the tree hangs from.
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

public final class LayoutDialogFontSizeBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView fontSampleTv;

  @NonNull
  public final ImageView largeFontImg;

  @NonNull
  public final RelativeLayout largeFontRl;

  @NonNull
  public final TextView largeFontTv;

  @NonNull
  public final ImageView middleFontImg;

  @NonNull
  public final RelativeLayout middleFontRl;

  @NonNull
  public final TextView middleFontTv;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView smallFontImg;

  @NonNull
  public final RelativeLayout smallFontRl;

  @NonNull
  public final TextView smallFontTv;

  @NonNull
  public final ImageView standardFontImg;

  @NonNull
  public final RelativeLayout standardFontRl;

  @NonNull
  public final TextView standardFontTv;

  /**
   * Private, so instances come only from bind after all fifteen children have been found; each
   * argument is stored as given.
   */
  private LayoutDialogFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView fontSampleTv,
      @NonNull ImageView largeFontImg, @NonNull RelativeLayout largeFontRl,
      @NonNull TextView largeFontTv, @NonNull ImageView middleFontImg,
      @NonNull RelativeLayout middleFontRl, @NonNull TextView middleFontTv,
      @NonNull TextView okButton, @NonNull ImageView smallFontImg,
      @NonNull RelativeLayout smallFontRl, @NonNull TextView smallFontTv,
      @NonNull ImageView standardFontImg, @NonNull RelativeLayout standardFontRl,
      @NonNull TextView standardFontTv) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fontSampleTv = fontSampleTv;
    this.largeFontImg = largeFontImg;
    this.largeFontRl = largeFontRl;
    this.largeFontTv = largeFontTv;
    this.middleFontImg = middleFontImg;
    this.middleFontRl = middleFontRl;
    this.middleFontTv = middleFontTv;
    this.okButton = okButton;
    this.smallFontImg = smallFontImg;
    this.smallFontRl = smallFontRl;
    this.smallFontTv = smallFontTv;
    this.standardFontImg = standardFontImg;
    this.standardFontRl = standardFontRl;
    this.standardFontTv = standardFontTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no parent-derived
    // layout params and is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; false keeps the inflater from attaching, so
    // root is always the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.layout_dialog_font_size, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFontSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // With fifteen lookups in this alphabetical order, only the first gap is reported: if
    // middle_font_tv and small_font_img were both absent, the message names middle_font_tv, and
    // small_font_img would surface only after that one is restored.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.font_sample_tv;
      TextView fontSampleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSampleTv == null) {
        break missingId;
      }

      id = R.id.large_font_img;
      ImageView largeFontImg = ViewBindings.findChildViewById(rootView, id);
      if (largeFontImg == null) {
        break missingId;
      }

      id = R.id.large_font_rl;
      RelativeLayout largeFontRl = ViewBindings.findChildViewById(rootView, id);
      if (largeFontRl == null) {
        break missingId;
      }

      id = R.id.large_font_tv;
      TextView largeFontTv = ViewBindings.findChildViewById(rootView, id);
      if (largeFontTv == null) {
        break missingId;
      }

      id = R.id.middle_font_img;
      ImageView middleFontImg = ViewBindings.findChildViewById(rootView, id);
      if (middleFontImg == null) {
        break missingId;
      }

      id = R.id.middle_font_rl;
      RelativeLayout middleFontRl = ViewBindings.findChildViewById(rootView, id);
      if (middleFontRl == null) {
        break missingId;
      }

      id = R.id.middle_font_tv;
      TextView middleFontTv = ViewBindings.findChildViewById(rootView, id);
      if (middleFontTv == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.small_font_img;
      ImageView smallFontImg = ViewBindings.findChildViewById(rootView, id);
      if (smallFontImg == null) {
        break missingId;
      }

      id = R.id.small_font_rl;
      RelativeLayout smallFontRl = ViewBindings.findChildViewById(rootView, id);
      if (smallFontRl == null) {
        break missingId;
      }

      id = R.id.small_font_tv;
      TextView smallFontTv = ViewBindings.findChildViewById(rootView, id);
      if (smallFontTv == null) {
        break missingId;
      }

      id = R.id.standard_font_img;
      ImageView standardFontImg = ViewBindings.findChildViewById(rootView, id);
      if (standardFontImg == null) {
        break missingId;
      }

      id = R.id.standard_font_rl;
      RelativeLayout standardFontRl = ViewBindings.findChildViewById(rootView, id);
      if (standardFontRl == null) {
        break missingId;
      }

      id = R.id.standard_font_tv;
      TextView standardFontTv = ViewBindings.findChildViewById(rootView, id);
      if (standardFontTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; another type fails here with
      // ClassCastException even when every child was found.
      return new LayoutDialogFontSizeBinding((LinearLayout) rootView, cancelButton, fontSampleTv,
          largeFontImg, largeFontRl, largeFontTv, middleFontImg, middleFontRl, middleFontTv,
          okButton, smallFontImg, smallFontRl, smallFontTv, standardFontImg, standardFontRl,
          standardFontTv);
    }
    // id still holds the lookup that failed, because each step sets it before searching;
    // getResourceName turns the number into a readable name ending in, for example, id/ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
