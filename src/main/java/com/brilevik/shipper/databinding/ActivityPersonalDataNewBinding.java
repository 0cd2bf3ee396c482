/*
 * Gives typed, ready-made references to the views in the activity_personal_data_new layout, so
 * callers avoid repeated id lookups. inflate builds the layout and passes its root to bind. bind
 * looks up each required id under that root in a fixed order. If one is absent it throws with that
 * id's resource name; otherwise it hands every found view to the private constructor. The included
 * toolbar is stored as its own ToolbarLayoutBinding, not as a raw view. Every field is final and
 * set once, so an instance keeps pointing at the tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind. Every reference has therefore been
 * checked for null before it is stored.
 */
public final class ActivityPersonalDataNewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so binding a tree whose root is another class fails
   * with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View blackTranBgView;

  @NonNull
  public final TextView cancelHeagimgDialogTvBtn;

  @NonNull
  public final LinearLayout idCardInfoLl;

  @NonNull
  public final TextView personalAuthenticationTv;

  @NonNull
  public final TextView personalChangePhonenumTv;

  @NonNull
  public final ImageView personalHeadCameraImg;

  /**
   * The view with this id must be a CircleImageView or a subclass. The generic lookup in bind is
   * assigned straight to this type and fails with ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView personalHeadImg;

  @NonNull
  public final RelativeLayout personalHeadRl;

  @NonNull
  public final ImageView personalIdcardImg;

  @NonNull
  public final TextView personalIdcardNameTv;

  @NonNull
  public final TextView personalIdcardNumTv;

  @NonNull
  public final TextView personalIdcardUploadTvBtn;

  @NonNull
  public final ImageView personalIdentityArrowImg;

  @NonNull
  public final RelativeLayout personalIdentityRl;

  @NonNull
  public final TextView personalIdentityTv;

  @NonNull
  public final TextView personalNameTv;

  @NonNull
  public final TextView personalPhonenumTv;

  @NonNull
  public final TextView personalSeeIdcardTv;

  @NonNull
  public final ImageView personalWechatidArrowImg;

  @NonNull
  public final RelativeLayout personalWechatidArrowRl;

  @NonNull
  public final TextView personalWechatidArrowTv;

  @NonNull
  public final TextView personalWechatidName;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout systemPicLl;

  @NonNull
  public final RecyclerView systemPicturesRv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * This holds the nested binding built from the view with id toolbar_include, so the toolbar's
   * own children are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * It only stores references, and bind is its sole caller. All presence checks therefore happen
   * before it runs, and it does none of its own.
   */
  private ActivityPersonalDataNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackTranBgView, @NonNull TextView cancelHeagimgDialogTvBtn,
      @NonNull LinearLayout idCardInfoLl, @NonNull TextView personalAuthenticationTv,
      @NonNull TextView personalChangePhonenumTv, @NonNull ImageView personalHeadCameraImg,
      @NonNull CircleImageView personalHeadImg, @NonNull RelativeLayout personalHeadRl,
      @NonNull ImageView personalIdcardImg, @NonNull TextView personalIdcardNameTv,
      @NonNull TextView personalIdcardNumTv, @NonNull TextView personalIdcardUploadTvBtn,
      @NonNull ImageView personalIdentityArrowImg, @NonNull RelativeLayout personalIdentityRl,
      @NonNull TextView personalIdentityTv, @NonNull TextView personalNameTv,
      @NonNull TextView personalPhonenumTv, @NonNull TextView personalSeeIdcardTv,
      @NonNull ImageView personalWechatidArrowImg, @NonNull RelativeLayout personalWechatidArrowRl,
      @NonNull TextView personalWechatidArrowTv, @NonNull TextView personalWechatidName,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout systemPicLl,
      @NonNull RecyclerView systemPicturesRv, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.blackTranBgView = blackTranBgView;
    this.cancelHeagimgDialogTvBtn = cancelHeagimgDialogTvBtn;
    this.idCardInfoLl = idCardInfoLl;
    this.personalAuthenticationTv = personalAuthenticationTv;
    this.personalChangePhonenumTv = personalChangePhonenumTv;
    this.personalHeadCameraImg = personalHeadCameraImg;
    this.personalHeadImg = personalHeadImg;
    this.personalHeadRl = personalHeadRl;
    this.personalIdcardImg = personalIdcardImg;
    this.personalIdcardNameTv = personalIdcardNameTv;
    this.personalIdcardNumTv = personalIdcardNumTv;
    this.personalIdcardUploadTvBtn = personalIdcardUploadTvBtn;
    this.personalIdentityArrowImg = personalIdentityArrowImg;
    this.personalIdentityRl = personalIdentityRl;
    this.personalIdentityTv = personalIdentityTv;
    this.personalNameTv = personalNameTv;
    this.personalPhonenumTv = personalPhonenumTv;
    this.personalSeeIdcardTv = personalSeeIdcardTv;
    this.personalWechatidArrowImg = personalWechatidArrowImg;
    this.personalWechatidArrowRl = personalWechatidArrowRl;
    this.personalWechatidArrowTv = personalWechatidArrowTv;
    this.personalWechatidName = personalWechatidName;
    this.statusBarLl = statusBarLl;
    this.systemPicLl = systemPicLl;
    this.systemPicturesRv = systemPicturesRv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * It returns the same root that bind received, typed as RelativeLayout so callers need no cast
   * to use its methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut with no parent and no attaching. The root then gets no layout params from a
   * container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonalDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so the parent only supplies layout
    // params. Passing true would make inflate return the parent instead of the layout's own root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_personal_data_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the same order as the fields. For example, if both personal_head_img
   * and status_bar_ll are absent, the earlier personal_head_img check breaks first, and only that
   * name reaches the exception.
   */
  @NonNull
  public static ActivityPersonalDataNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // On success the block returns from inside, so the lines after it run only after a break.
    missingId: {
      // id must be assigned before each lookup. Setting it after the null check would make the
      // error name the previously found view instead of the missing one.
      id = R.id.black_tran_bg_view;
      View blackTranBgView = ViewBindings.findChildViewById(rootView, id);
      if (blackTranBgView == null) {
        break missingId;
      }

      id = R.id.cancel_heagimg_dialog_tv_btn;
      TextView cancelHeagimgDialogTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelHeagimgDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.id_card_info_ll;
      LinearLayout idCardInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardInfoLl == null) {
        break missingId;
      }

      id = R.id.personal_authentication_tv;
      TextView personalAuthenticationTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthenticationTv == null) {
        break missingId;
      }

      id = R.id.personal_change_phonenum_tv;
      TextView personalChangePhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalChangePhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_head_camera_img;
      ImageView personalHeadCameraImg = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadCameraImg == null) {
        break missingId;
      }

      id = R.id.personal_head_img;
      CircleImageView personalHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadImg == null) {
        break missingId;
      }

      id = R.id.personal_head_rl;
      RelativeLayout personalHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (personalHeadRl == null) {
        break missingId;
      }

      id = R.id.personal_idcard_img;
      ImageView personalIdcardImg = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardImg == null) {
        break missingId;
      }

      id = R.id.personal_idcard_name_tv;
      TextView personalIdcardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardNameTv == null) {
        break missingId;
      }

      id = R.id.personal_idcard_num_tv;
      TextView personalIdcardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardNumTv == null) {
        break missingId;
      }

      id = R.id.personal_idcard_upload_tv_btn;
      TextView personalIdcardUploadTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalIdcardUploadTvBtn == null) {
        break missingId;
      }

      id = R.id.personal_identity_arrow_img;
      ImageView personalIdentityArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityArrowImg == null) {
        break missingId;
      }

      id = R.id.personal_identity_rl;
      RelativeLayout personalIdentityRl = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityRl == null) {
        break missingId;
      }

      id = R.id.personal_identity_tv;
      TextView personalIdentityTv = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityTv == null) {
        break missingId;
      }

      id = R.id.personal_name_tv;
      TextView personalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNameTv == null) {
        break missingId;
      }

      id = R.id.personal_phonenum_tv;
      TextView personalPhonenumTv = ViewBindings.findChildViewById(rootView, id);
      if (personalPhonenumTv == null) {
        break missingId;
      }

      id = R.id.personal_see_idcard_tv;
      TextView personalSeeIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (personalSeeIdcardTv == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_img;
      ImageView personalWechatidArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowImg == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_rl;
      RelativeLayout personalWechatidArrowRl = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowRl == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_arrow_tv;
      TextView personalWechatidArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidArrowTv == null) {
        break missingId;
      }

      id = R.id.personal_wechatid_name;
      TextView personalWechatidName = ViewBindings.findChildViewById(rootView, id);
      if (personalWechatidName == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.system_pic_ll;
      LinearLayout systemPicLl = ViewBindings.findChildViewById(rootView, id);
      if (systemPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures_rv;
      RecyclerView systemPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (systemPicturesRv == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include's root is located like any other view, then wrapped on the next line.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The constructor receives this nested binding rather than the raw include view.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // This is reached only when every lookup above returned non-null. The cast assumes the
      // layout's root element is a RelativeLayout.
      return new ActivityPersonalDataNewBinding((RelativeLayout) rootView, blackTranBgView,
          cancelHeagimgDialogTvBtn, idCardInfoLl, personalAuthenticationTv,
          personalChangePhonenumTv, personalHeadCameraImg, personalHeadImg, personalHeadRl,
          personalIdcardImg, personalIdcardNameTv, personalIdcardNumTv, personalIdcardUploadTvBtn,
          personalIdentityArrowImg, personalIdentityRl, personalIdentityTv, personalNameTv,
          personalPhonenumTv, personalSeeIdcardTv, personalWechatidArrowImg, personalWechatidArrowRl,
          personalWechatidArrowTv, personalWechatidName, statusBarLl, systemPicLl, systemPicturesRv,
          toolBarLl, binding_toolbarInclude);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, whose message ends, for example, in
    // id/personal_name_tv when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
