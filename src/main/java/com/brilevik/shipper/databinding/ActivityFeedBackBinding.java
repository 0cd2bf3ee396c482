/*
 * Binds the views of the activity_feed_back layout to typed fields on a LinearLayout root. The
 * inflate overloads create the tree and pass its root to bind. bind checks ten children in a fixed
 * order, wraps the view with id toolBar in a ToolbarLayoutBinding, and calls the private
 * constructor only when every lookup succeeds. A missing view stops the checks at once and is
 * reported through an exception, never through a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPicRl;

  @NonNull
  public final RelativeLayout deleteImgRl;

  /**
   * Typed as EditText, so the view with id feedback_tv must be an EditText or a subclass.
   */
  @NonNull
  public final EditText feedbackTv;

  @NonNull
  public final RecyclerView feedbackTypeRv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView submitFeedbackTvBtn;

  @NonNull
  public final TextView textNumTv;

  /**
   * Holds a nested binding, not a View; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final ImageView uploadPicImg;

  /**
   * Private, so bind is the only way to create an instance and every field is filled with a found
   * view.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPicRl, @NonNull RelativeLayout deleteImgRl,
      @NonNull EditText feedbackTv, @NonNull RecyclerView feedbackTypeRv,
      @NonNull LinearLayout statusBarLl, @NonNull TextView submitFeedbackTvBtn,
      @NonNull TextView textNumTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull ImageView uploadPicImg) {
    this.rootView = rootView;
    this.addPicRl = addPicRl;
    this.deleteImgRl = deleteImgRl;
    this.feedbackTv = feedbackTv;
    this.feedbackTypeRv = feedbackTypeRv;
    this.statusBarLl = statusBarLl;
    this.submitFeedbackTvBtn = submitFeedbackTvBtn;
    this.textNumTv = textNumTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.uploadPicImg = uploadPicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root for bind. Adding it
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it identifies the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.add_pic_rl;
      RelativeLayout addPicRl = ViewBindings.findChildViewById(rootView, id);
      if (addPicRl == null) {
        break missingId;
      }

      id = R.id.delete_img_rl;
      RelativeLayout deleteImgRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgRl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      EditText feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.feedback_type_rv;
      RecyclerView feedbackTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.submit_feedback_tv_btn;
      TextView submitFeedbackTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackTvBtn == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because only ToolbarLayoutBinding.bind uses it, and that call
      // can throw for the toolbar's own missing children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.upload_pic_img;
      ImageView uploadPicImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicImg == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, addPicRl, deleteImgRl, feedbackTv,
          feedbackTypeRv, statusBarLl, submitFeedbackTvBtn, textNumTv, binding_toolBar, toolBarLl,
          uploadPicImg);
    }
    // For example, a layout lacking upload_pic_img reports "com.brilevik.shipper:id/upload_pic_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
