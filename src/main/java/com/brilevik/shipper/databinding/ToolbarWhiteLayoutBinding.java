/*
 * Wraps the inflated toolbar_white_layout tree in an object whose final fields point straight at
 * its child views, so callers read views from fields instead of searching for them each time.
 * Control enters through either inflate overload, which inflates the layout and passes the root to
 * bind, or through bind directly with a root that is already inflated. bind resolves 22 ids in a
 * fixed order and calls the private constructor only once every one of them is found. Otherwise it
 * throws, naming the first id that is absent. The root must be a Toolbar, and the public toolbar
 * field holds that same root object.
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
 * Instances cannot change after construction: every field is final and assigned once. None is
 * null, because only bind calls the constructor and it does so only after every lookup has
 * returned a view.
 */
public final class ToolbarWhiteLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot and holds the same object as the public toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView titleReceiveTv;

  @NonNull
  public final LinearLayout titleSendReceiveLl;

  @NonNull
  public final TextView titleSendTv;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is identical to getRoot().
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
  public final RelativeLayout toolbarPushRightBtn;

  @NonNull
  public final ImageView toolbarPushRightBtnImg;

  @NonNull
  public final TextView toolbarPushRightBtnTv;

  @NonNull
  public final RelativeLayout toolbarRight;

  @NonNull
  public final RelativeLayout toolbarRightBtn;

  @NonNull
  public final ImageView toolbarRightBtnImg;

  @NonNull
  public final TextView toolbarRightBtnTv;

  @NonNull
  public final RelativeLayout toolbarRightWebShareBtn;

  @NonNull
  public final ImageView toolbarRightWebShareBtnImg;

  @NonNull
  public final TextView toolbarRightWebShareBtnTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance; that guarantees each argument was
   * checked for null before it arrives here.
   */
  private ToolbarWhiteLayoutBinding(@NonNull Toolbar rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout shareLl, @NonNull TextView titleReceiveTv,
      @NonNull LinearLayout titleSendReceiveLl, @NonNull TextView titleSendTv,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBg,
      @NonNull LinearLayout toolbarExitBtn, @NonNull ImageView toolbarExitImg,
      @NonNull LinearLayout toolbarForkBtn, @NonNull ImageView toolbarForkImg,
      @NonNull LinearLayout toolbarLeftBtn, @NonNull RelativeLayout toolbarPushRightBtn,
      @NonNull ImageView toolbarPushRightBtnImg, @NonNull TextView toolbarPushRightBtnTv,
      @NonNull RelativeLayout toolbarRight, @NonNull RelativeLayout toolbarRightBtn,
      @NonNull ImageView toolbarRightBtnImg, @NonNull TextView toolbarRightBtnTv,
      @NonNull RelativeLayout toolbarRightWebShareBtn,
      @NonNull ImageView toolbarRightWebShareBtnImg, @NonNull TextView toolbarRightWebShareBtnTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.shareLl = shareLl;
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
    this.toolbarPushRightBtn = toolbarPushRightBtn;
    this.toolbarPushRightBtnImg = toolbarPushRightBtnImg;
    this.toolbarPushRightBtnTv = toolbarPushRightBtnTv;
    this.toolbarRight = toolbarRight;
    this.toolbarRightBtn = toolbarRightBtn;
    this.toolbarRightBtnImg = toolbarRightBtnImg;
    this.toolbarRightBtnTv = toolbarRightBtnTv;
    this.toolbarRightWebShareBtn = toolbarRightWebShareBtn;
    this.toolbarRightWebShareBtnImg = toolbarRightWebShareBtnImg;
    this.toolbarRightWebShareBtnTv = toolbarRightWebShareBtnTv;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to Toolbar, so callers can use toolbar methods
   * without a cast.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params that the root's layout_ attributes would need
   * are not generated; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced below to add
   * the root.
   */
  @NonNull
  public static ToolbarWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root gets layout params built from it. Attachment is always
    // false so that inflate returns the layout root rather than parent; attaching is done
    // explicitly on the next lines instead.
    View root = inflater.inflate(R.layout.toolbar_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is absent the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must really be a Toolbar for the cast below to succeed. Child
   * lookups use ViewBindings.findChildViewById, which searches the views under the root.
   */
  @NonNull
  public static ToolbarWhiteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still holding the identifier that was just searched
    // for, and the code after the block reads it to name the missing view. A successful pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ll_back;
      // A null result means no view with this id exists under the root. The result is assigned
      // through a generic return type, so a view of another class with this id fails with
      // ClassCastException at this assignment.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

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

      // No lookup is needed, because the root doubles as the toolbar. If bind was given a root
      // that is not a Toolbar, this cast throws ClassCastException, but only when the five lookups
      // above have all succeeded; otherwise the missing-id exception comes first.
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

      id = R.id.toolbar_push_right_btn;
      RelativeLayout toolbarPushRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn_img;
      ImageView toolbarPushRightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_push_right_btn_tv;
      TextView toolbarPushRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPushRightBtnTv == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      RelativeLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn;
      RelativeLayout toolbarRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn_img;
      ImageView toolbarRightBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtnImg == null) {
        break missingId;
      }

      id = R.id.toolbar_right_btn_tv;
      TextView toolbarRightBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightBtnTv == null) {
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

      // Reached only when all 22 lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new ToolbarWhiteLayoutBinding((Toolbar) rootView, llBack, shareLl, titleReceiveTv,
          titleSendReceiveLl, titleSendTv, toolbar, toolbarBg, toolbarExitBtn, toolbarExitImg,
          toolbarForkBtn, toolbarForkImg, toolbarLeftBtn, toolbarPushRightBtn, toolbarPushRightBtnImg,
          toolbarPushRightBtnTv, toolbarRight, toolbarRightBtn, toolbarRightBtnImg, toolbarRightBtnTv,
          toolbarRightWebShareBtn, toolbarRightWebShareBtnImg, toolbarRightWebShareBtnTv,
          toolbarTitle);
    }
    // Example: if toolbar_exit_img is absent, the seven lookups before it succeeded, id equals
    // R.id.toolbar_exit_img, and getResourceName gives its full name in
    // package:id/toolbar_exit_img form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a half-filled binding.
    // Lookups after the missing one are never tried, so only the first absent id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
