/*
 * Holds typed references to the twelve views of the activity_welcome_ad layout: two ImageViews,
 * one RelativeLayout, five LinearLayouts and four TextViews. inflate passes the layout's
 * LinearLayout root to bind, which checks each ID in a fixed order. bind either builds the
 * instance with all twelve views or throws a NullPointerException naming the first one missing.
 * Fields are final and set once by the private constructor, so the bound views cannot change after
 * binding.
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

public final class ActivityWelcomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RelativeLayout adImgRl;

  @NonNull
  public final LinearLayout adTitleLL;

  @NonNull
  public final LinearLayout adTitleSubheadingLl;

  @NonNull
  public final TextView adTitleTv;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final TextView skipAd;

  @NonNull
  public final LinearLayout skipDetailLl;

  @NonNull
  public final TextView skipDetailOnimgTv;

  @NonNull
  public final TextView skipDetailTv;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final LinearLayout soundLl;

  /**
   * Parameter order must match the argument order in bind: several parameters share a type, so a
   * swap would still compile but bind the wrong views.
   */
  private ActivityWelcomeAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImg,
      @NonNull RelativeLayout adImgRl, @NonNull LinearLayout adTitleLL,
      @NonNull LinearLayout adTitleSubheadingLl, @NonNull TextView adTitleTv,
      @NonNull LinearLayout bottomBtnLl, @NonNull TextView skipAd,
      @NonNull LinearLayout skipDetailLl, @NonNull TextView skipDetailOnimgTv,
      @NonNull TextView skipDetailTv, @NonNull ImageView soundImg,
      @NonNull LinearLayout soundLl) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adImgRl = adImgRl;
    this.adTitleLL = adTitleLL;
    this.adTitleSubheadingLl = adTitleSubheadingLl;
    this.adTitleTv = adTitleTv;
    this.bottomBtnLl = bottomBtnLl;
    this.skipAd = skipAd;
    this.skipDetailLl = skipDetailLl;
    this.skipDetailOnimgTv = skipDetailOnimgTv;
    this.skipDetailTv = skipDetailTv;
    this.soundImg = soundImg;
    this.soundLl = soundLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after the block, and later lookups are skipped; with
    // skip_ad and sound_ll both absent, only skip_ad is reported.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_img_rl;
      RelativeLayout adImgRl = ViewBindings.findChildViewById(rootView, id);
      if (adImgRl == null) {
        break missingId;
      }

      // The ID is spelled ad_title_LL with upper-case letters, which is why the field is adTitleLL
      // rather than following the Ll form used elsewhere.
      id = R.id.ad_title_LL;
      LinearLayout adTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLL == null) {
        break missingId;
      }

      id = R.id.ad_title_subheading_ll;
      LinearLayout adTitleSubheadingLl = ViewBindings.findChildViewById(rootView, id);
      if (adTitleSubheadingLl == null) {
        break missingId;
      }

      id = R.id.ad_title_tv;
      TextView adTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.skip_ad;
      TextView skipAd = ViewBindings.findChildViewById(rootView, id);
      if (skipAd == null) {
        break missingId;
      }

      id = R.id.skip_detail_ll;
      LinearLayout skipDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailLl == null) {
        break missingId;
      }

      id = R.id.skip_detail_onimg_tv;
      TextView skipDetailOnimgTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailOnimgTv == null) {
        break missingId;
      }

      id = R.id.skip_detail_tv;
      TextView skipDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDetailTv == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.sound_ll;
      LinearLayout soundLl = ViewBindings.findChildViewById(rootView, id);
      if (soundLl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the LinearLayout cast runs only
      // after all twelve lookups have passed.
      return new ActivityWelcomeAdBinding((LinearLayout) rootView, adImg, adImgRl, adTitleLL,
          adTitleSubheadingLl, adTitleTv, bottomBtnLl, skipAd, skipDetailLl, skipDetailOnimgTv,
          skipDetailTv, soundImg, soundLl);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
