/*
 * Binds the view_tab_item layout, a LinearLayout root, to fields for an ImageView inside a
 * FrameLayout, a title TextView, and two LinearLayouts, each paired with a TextView. inflate
 * builds the tree and passes the root to bind. bind looks up seven ids under the root, throws
 * naming the first absent one, and otherwise constructs the binding. The viewTabView field is not
 * looked up at all: it is the root itself, so it and getRoot() return the same object.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout messageCountLl;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final FrameLayout rlIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout viewTabView;

  private ViewTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout messageCountLl, @NonNull TextView messageCountTv,
      @NonNull LinearLayout messageLl, @NonNull TextView messageTv, @NonNull FrameLayout rlIcon,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewTabView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.messageCountLl = messageCountLl;
    this.messageCountTv = messageCountTv;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.rlIcon = rlIcon;
    this.tvTitle = tvTitle;
    this.viewTabView = viewTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is false, so the returned view is the item's
    // own root rather than parent, and that root is what bind wraps.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids here mix camelCase and snake_case names, and each must match the layout's id exactly.
    // Example: if rlIcon is missing, id is R.id.rlIcon when the break runs, and tvTitle is never
    // searched for.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message_count_ll;
      LinearLayout messageCountLl = ViewBindings.findChildViewById(rootView, id);
      if (messageCountLl == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      FrameLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs after all seven lookups, and throws ClassCastException if the root is not a
      // LinearLayout. The constructor then receives this root twice, as rootView and as
      // viewTabView.
      LinearLayout viewTabView = (LinearLayout) rootView;

      return new ViewTabItemBinding((LinearLayout) rootView, ivIcon, messageCountLl, messageCountTv,
          messageLl, messageTv, rlIcon, tvTitle, viewTabView);
    }
    // id still holds the identifier whose lookup broke out of the block, so the message names
    // exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
