/*
 * Gives typed, non-null access to the child views of the web toolbar layout. An inflate overload
 * builds the view tree and passes it to bind. bind resolves each required child by ID in a fixed
 * order and constructs the binding only when all are present, and the first absent ID ends the
 * search with an exception. Compared with ToolbarLayoutBinding it binds fewer views, leaving out
 * the back and share containers and the push-right and right-button groups. Its root must likewise
 * be a Toolbar.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * Every public field is final and set once by the private constructor, which bind calls only after
 * each lookup succeeds, so none is null.
 */
public final class ToolbarWebLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView titleReceiveTv;

  @NonNull
  public final LinearLayout titleSendReceiveLl;

  @NonNull
  public final TextView titleSendTv;

  /**
   * Filled by casting the root itself rather than by an ID lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBg;

  @NonNull
  public final LinearLayout toolbarExitBtn;

  @NonNull
  public final ImageView toolbarExitImg;

  @NonNull
  public final LinearLayout toolbarForkBtn;

  @NonNull
  public final ImageView toolbarForkImg;

  @NonNull
  public final LinearLayout toolbarLeftBtn;

  @NonNull
  public final RelativeLayout toolbarRightWebShareBtn;

  @NonNull
  public final ImageView toolbarRightWebShareBtnImg;

  @NonNull
  public final TextView toolbarRightWebShareBtnTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Does no validation; bind is its sole caller and passes only views already found.
   */
  private ToolbarWebLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView titleReceiveTv,
      @NonNull LinearLayout titleSendReceiveLl, @NonNull TextView titleSendTv,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBg,
      @NonNull LinearLayout toolbarExitBtn, @NonNull ImageView toolbarExitImg,
      @NonNull LinearLayout toolbarForkBtn, @NonNull ImageView toolbarForkImg,
      @NonNull LinearLayout toolbarLeftBtn, @NonNull RelativeLayout toolbarRightWebShareBtn,
      @NonNull ImageView toolbarRightWebShareBtnImg, @NonNull TextView toolbarRightWebShareBtnTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.titleReceiveTv = titleReceiveTv;
    this.titleSendReceiveLl = titleSendReceiveLl;
    this.titleSendTv = titleSendTv;
    this.toolbar = toolbar;
    this.toolbarBg = toolbarBg;
    this.toolbarExitBtn = toolbarExitBtn;
    this.toolbarExitImg = toolbarExitImg;
    this.toolbarForkBtn = toolbarForkBtn;
    this.toolbarForkImg = toolbarForkImg;
    this.toolbarLeftBtn = toolbarLeftBtn;
    this.toolbarRightWebShareBtn = toolbarRightWebShareBtn;
    this.toolbarRightWebShareBtnImg = toolbarRightWebShareBtnImg;
    this.toolbarRightWebShareBtnTv = toolbarRightWebShareBtnTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout params are not applied by any container and nothing
   * is attached; the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ToolbarWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params for the root while
    // the return value stays the inflated Toolbar; attaching is done separately below.
    View root = inflater.inflate(R.layout.toolbar_web_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID that was not
    // found. Example: with title_receive_tv and title_send_receive_ll present but title_send_tv
    // absent, id ends as R.id.title_send_tv and toolbar_bg onward are never looked up.
    missingId: {
      id = R.id.title_receive_tv;
      TextView titleReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (titleReceiveTv == null) {
        break missingId;
      }

      id = R.id.title_send_receive_ll;
      LinearLayout titleSendReceiveLl = ViewBindings.findChildViewById(rootView, id);
      if (titleSendReceiveLl == null) {
        break missingId;
      }

      id = R.id.title_send_tv;
      TextView titleSendTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSendTv == null) {
        break missingId;
      }

      // Runs after the first three lookups. If one of them fails, the missing-ID error is thrown
      // first; otherwise a non-Toolbar root throws ClassCastException here before any further
      // lookups.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_bg;
      RelativeLayout toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_btn;
      LinearLayout toolbarExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_img;
      ImageView toolbarExitImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitImg == null) {
        break missingId;
      }

      id = R.id.toolbar_fork_btn;
      LinearLayout toolbarForkBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForkBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_fork_img;
      ImageView toolbarForkImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForkImg == null) {
        break missingId;
      }

      id = R.id.toolbar_left_btn;
      LinearLayout toolbarLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn;
      RelativeLayout toolbarRightWebShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn_img;
      ImageView toolbarRightWebShareBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_web_share_btn_tv;
      TextView toolbarRightWebShareBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightWebShareBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWebLayoutBinding((Toolbar) rootView, titleReceiveTv, titleSendReceiveLl,
          titleSendTv, toolbar, toolbarBg, toolbarExitBtn, toolbarExitImg, toolbarForkBtn,
          toolbarForkImg, toolbarLeftBtn, toolbarRightWebShareBtn, toolbarRightWebShareBtnImg,
          toolbarRightWebShareBtnTv, toolbarTitle);
    }
    // Converts the failed numeric ID into its package:type/name resource name so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
