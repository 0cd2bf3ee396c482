/*
 * Turns the inflated activity_personal_data layout into an object whose final fields point at each
 * of its required child views, with a RelativeLayout as root. Both inflate overloads build the
 * view tree and pass it to bind, the only caller of the private constructor. bind searches for
 * each id in a fixed order and throws NullPointerException naming the first one it cannot find, so
 * a half-filled binding is never returned. The included toolbar is stored as a nested
 * ToolbarLayoutBinding rather than a view, and getRoot returns the top layout for the caller to
 * show or attach.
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

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class under black_tran_bg_view satisfies bind; no narrower
   * type is required for this id.
   */
  @NonNull
  public final View blackTranBgView;

  @NonNull
  public final TextView cancelHeagimgDialogTvBtn;

  @NonNull
  public final TextView changePhoneTv;

  @NonNull
  public final RelativeLayout editHeadimgRl;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; if the layout puts a
   * different class under head_img, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView idcardNumTv;

  @NonNull
  public final RelativeLayout idcardRl;

  @NonNull
  public final TextView idcardTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView nicknameImg;

  @NonNull
  public final RelativeLayout nicknameRl;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout systemPicLl;

  @NonNull
  public final RecyclerView systemPicturesRv;

  /**
   * Nested binding for the included toolbar layout; the toolbar's parts are read through this
   * object rather than through a raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tpmyDriverTv;

  /**
   * Several parameters share a type (nine are TextView), so bind must pass its arguments in
   * exactly this order; a swap still compiles but ties the wrong view to a field.
   */
  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackTranBgView, @NonNull TextView cancelHeagimgDialogTvBtn,
      @NonNull TextView changePhoneTv, @NonNull RelativeLayout editHeadimgRl,
      @NonNull CircleImageView headImg, @NonNull TextView idcardNumTv,
      @NonNull RelativeLayout idcardRl, @NonNull TextView idcardTv, @NonNull LinearLayout nameLl,
      @NonNull TextView nickTv, @NonNull ImageView nicknameImg, @NonNull RelativeLayout nicknameRl,
      @NonNull TextView nicknameTv, @NonNull LinearLayout phoneLl, @NonNull TextView phoneNumTv,
      @NonNull TextView phoneTv, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout systemPicLl, @NonNull RecyclerView systemPicturesRv,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tpmyDriverTv) {
    this.rootView = rootView;
    this.blackTranBgView = blackTranBgView;
    this.cancelHeagimgDialogTvBtn = cancelHeagimgDialogTvBtn;
    this.changePhoneTv = changePhoneTv;
    this.editHeadimgRl = editHeadimgRl;
    this.headImg = headImg;
    this.idcardNumTv = idcardNumTv;
    this.idcardRl = idcardRl;
    this.idcardTv = idcardTv;
    this.nameLl = nameLl;
    this.nickTv = nickTv;
    this.nicknameImg = nicknameImg;
    this.nicknameRl = nicknameRl;
    this.nicknameTv = nicknameTv;
    this.phoneLl = phoneLl;
    this.phoneNumTv = phoneNumTv;
    this.phoneTv = phoneTv;
    this.statusBarLl = statusBarLl;
    this.systemPicLl = systemPicLl;
    this.systemPicturesRv = systemPicturesRv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tpmyDriverTv = tpmyDriverTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which bind
    // expects; parent is still used to generate layout params, and the optional attach follows by
    // hand.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.black_tran_bg_view;
      // Lookups follow the same order as the field declarations, and that order decides which id
      // is reported when several are absent: with both phone_tv and tpmy_driver_tv missing, the
      // error names phone_tv.
      View blackTranBgView = ViewBindings.findChildViewById(rootView, R.id.black_tran_bg_view);
      if (blackTranBgView == null) {
        break missingId;
      }

      id = R.id.cancel_heagimg_dialog_tv_btn;
      TextView cancelHeagimgDialogTvBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_heagimg_dialog_tv_btn);
      if (cancelHeagimgDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.change_phone_tv;
      TextView changePhoneTv = ViewBindings.findChildViewById(rootView, R.id.change_phone_tv);
      if (changePhoneTv == null) {
        break missingId;
      }

      id = R.id.edit_headimg_rl;
      RelativeLayout editHeadimgRl = ViewBindings.findChildViewById(rootView, R.id.edit_headimg_rl);
      if (editHeadimgRl == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.idcard_num_tv;
      TextView idcardNumTv = ViewBindings.findChildViewById(rootView, R.id.idcard_num_tv);
      if (idcardNumTv == null) {
        break missingId;
      }

      id = R.id.idcard_rl;
      RelativeLayout idcardRl = ViewBindings.findChildViewById(rootView, R.id.idcard_rl);
      if (idcardRl == null) {
        break missingId;
      }

      id = R.id.idcard_tv;
      TextView idcardTv = ViewBindings.findChildViewById(rootView, R.id.idcard_tv);
      if (idcardTv == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, R.id.name_ll);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, R.id.nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.nickname_img;
      ImageView nicknameImg = ViewBindings.findChildViewById(rootView, R.id.nickname_img);
      if (nicknameImg == null) {
        break missingId;
      }

      id = R.id.nickname_rl;
      RelativeLayout nicknameRl = ViewBindings.findChildViewById(rootView, R.id.nickname_rl);
      if (nicknameRl == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, R.id.nickname_tv);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, R.id.phone_ll);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, R.id.phone_num_tv);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, R.id.status_bar_ll);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.system_pic_ll;
      LinearLayout systemPicLl = ViewBindings.findChildViewById(rootView, R.id.system_pic_ll);
      if (systemPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures_rv;
      RecyclerView systemPicturesRv = ViewBindings.findChildViewById(rootView, R.id.system_pictures_rv);
      if (systemPicturesRv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Only the include's root view is located here; ToolbarLayoutBinding.bind then wraps it, and
      // the resulting binding, not this View, is stored in the toolBar field.
      View toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, R.id.toolBar_ll);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tpmy_driver_tv;
      TextView tpmyDriverTv = ViewBindings.findChildViewById(rootView, R.id.tpmy_driver_tv);
      if (tpmyDriverTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, which matches the
      // rootView field and getRoot; any other root type throws ClassCastException here.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, blackTranBgView,
          cancelHeagimgDialogTvBtn, changePhoneTv, editHeadimgRl, headImg, idcardNumTv, idcardRl,
          idcardTv, nameLl, nickTv, nicknameImg, nicknameRl, nicknameTv, phoneLl, phoneNumTv,
          phoneTv, statusBarLl, systemPicLl, systemPicturesRv, binding_toolBar, toolBarLl,
          tpmyDriverTv);
    }
    // Runs only after a break, while id still holds the id that failed; getResourceName turns the
    // int into the full package:id/entry name, so the message ends in something like id/phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
