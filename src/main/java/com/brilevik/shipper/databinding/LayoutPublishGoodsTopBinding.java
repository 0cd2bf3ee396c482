/*
 * Binds the layout_publish_goods_top layout, whose root is a RelativeLayout, to four typed fields:
 * a status Button, a head ImageView, the ll_staus LinearLayout and a status TextView. inflate
 * builds the tree and bind resolves and checks each child, so a built binding never holds a
 * missing view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutPublishGoodsTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llStaus;

  @NonNull
  public final TextView tvStatus;

  private LayoutPublishGoodsTopBinding(@NonNull RelativeLayout rootView, @NonNull Button btStatus,
      @NonNull ImageView ivHead, @NonNull LinearLayout llStaus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btStatus = btStatus;
    this.ivHead = ivHead;
    this.llStaus = llStaus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGoodsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGoodsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root even when parent is given; parent
    // then only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_publish_goods_top, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGoodsTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block by break carries the id of the first
    // missing view; the lookups stop there.
    missingId: {
      id = R.id.bt_status;
      Button btStatus = ViewBindings.findChildViewById(rootView, id);
      if (btStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_staus;
      LinearLayout llStaus = ViewBindings.findChildViewById(rootView, id);
      if (llStaus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new LayoutPublishGoodsTopBinding((RelativeLayout) rootView, btStatus, ivHead, llStaus,
          tvStatus);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
