/*
 * Wraps one inflated item_publish_end_address row, whose root is a LinearLayout, in a holder with
 * typed references to its child views, so callers read fields instead of repeating id lookups. The
 * two inflate methods create the view tree from the layout and pass it to bind. bind can also take
 * a tree inflated elsewhere. bind resolves each child by id, stops at the first one not found, and
 * only then calls the private constructor, so a returned binding has every field filled. All
 * fields are final, which ties one binding to one row.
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

public final class ItemPublishEndAddressBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed only through getRoot; it is the same view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rrItemAddressXh;

  @NonNull
  public final ImageView subscribeRoteLoadingImg;

  @NonNull
  public final TextView tvItemAddressXh;

  /**
   * Reached only from bind after all six lookups succeed, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ItemPublishEndAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rrItemAddressXh, @NonNull ImageView subscribeRoteLoadingImg,
      @NonNull TextView tvItemAddressXh) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.rlGroup = rlGroup;
    this.rrItemAddressXh = rrItemAddressXh;
    this.subscribeRoteLoadingImg = subscribeRoteLoadingImg;
    this.tvItemAddressXh = tvItemAddressXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishEndAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere; rows placed in a list usually need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishEndAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params, and
    // the root is attached afterwards by addView. Because of that step, attachToParent true with a
    // null parent throws NullPointerException at addView, after inflation has already happened.
    View root = inflater.inflate(R.layout.item_publish_end_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout. Throws NullPointerException
   * naming the first missing id, for example "com.brilevik.shipper:id/iv_add".
   */
  @NonNull
  public static ItemPublishEndAddressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rr_item_address_xh;
      RelativeLayout rrItemAddressXh = ViewBindings.findChildViewById(rootView, id);
      if (rrItemAddressXh == null) {
        break missingId;
      }

      id = R.id.subscribe_rote_loading_img;
      ImageView subscribeRoteLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRoteLoadingImg == null) {
        break missingId;
      }

      id = R.id.tv_item_address_xh;
      TextView tvItemAddressXh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressXh == null) {
        break missingId;
      }

      return new ItemPublishEndAddressBinding((LinearLayout) rootView, ivAdd, ivDelete, rlGroup,
          rrItemAddressXh, subscribeRoteLoadingImg, tvItemAddressXh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
