/*
 * Gives typed access to the activity_publish_goods_new layout, whose main sections are includes
 * with bindings of their own. inflate builds the tree and passes its root to bind. bind finds each
 * include and child by id, binds the three includes through their own bind methods, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * Built only by bind through the private constructor; rootView and rlContent hold the same object.
 */
public final class ActivityPublishGoodsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutPublishGoodsCenterBinding incGoodsCenter;

  @NonNull
  public final LayoutPublishGoodsContentBinding incGoodsContent;

  @NonNull
  public final LayoutPublishGoodsTopBinding incGoodsTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIdentifi;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlContent;

  private ActivityPublishGoodsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPublishGoodsCenterBinding incGoodsCenter,
      @NonNull LayoutPublishGoodsContentBinding incGoodsContent,
      @NonNull LayoutPublishGoodsTopBinding incGoodsTop, @NonNull ImageView ivClose,
      @NonNull LinearLayout llIdentifi, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.incGoodsCenter = incGoodsCenter;
    this.incGoodsContent = incGoodsContent;
    this.incGoodsTop = incGoodsTop;
    this.ivClose = ivClose;
    this.llIdentifi = llIdentifi;
    this.llTop = llTop;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishGoodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_goods_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGoodsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inc_goods_center;
      // Includes are looked up as plain View. The typed access comes from the nested binding
      // created on the next line, and any lookups inside it run before iv_close and the later ids
      // are checked.
      View incGoodsCenter = ViewBindings.findChildViewById(rootView, id);
      if (incGoodsCenter == null) {
        break missingId;
      }
      LayoutPublishGoodsCenterBinding binding_incGoodsCenter = LayoutPublishGoodsCenterBinding.bind(incGoodsCenter);

      id = R.id.inc_goods_content;
      View incGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (incGoodsContent == null) {
        break missingId;
      }
      LayoutPublishGoodsContentBinding binding_incGoodsContent = LayoutPublishGoodsContentBinding.bind(incGoodsContent);

      id = R.id.inc_goods_top;
      View incGoodsTop = ViewBindings.findChildViewById(rootView, id);
      if (incGoodsTop == null) {
        break missingId;
      }
      LayoutPublishGoodsTopBinding binding_incGoodsTop = LayoutPublishGoodsTopBinding.bind(incGoodsTop);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_identifi;
      LinearLayout llIdentifi = ViewBindings.findChildViewById(rootView, id);
      if (llIdentifi == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rlContent is not looked up: it is the root itself, so it needs no null check, and it is
      // the same object that getRoot returns.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // rootView is cast to RelativeLayout here, after the six lookups, so a root of another type
      // throws ClassCastException at this point rather than earlier.
      return new ActivityPublishGoodsNewBinding((RelativeLayout) rootView,
          binding_incGoodsCenter, binding_incGoodsContent, binding_incGoodsTop, ivClose,
          llIdentifi, llTop, rlContent);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName turns the
    // numeric id into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
