/*
 * Binds the layout_recognize_batch_goods layout, whose RelativeLayout root holds a MyEditText with
 * its LinearLayout container, the ll_liner LinearLayout and three TextViews. inflate builds the
 * tree and passes the root to bind. bind resolves each child by id and builds the binding, or
 * throws naming the first absent one. rrContent is the root itself, so rootView and rrContent
 * refer to the same view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.MyEditText;

public final class LayoutRecognizeBatchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's MyEditText; the view under edt_copy_content must be of that type, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyEditText edtCopyContent;

  @NonNull
  public final LinearLayout edtCopyContentRl;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final TextView newMineSlognTv;

  /**
   * Same object as rootView, because the root carries the rr_content id.
   */
  @NonNull
  public final RelativeLayout rrContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRecognize;

  private LayoutRecognizeBatchGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText edtCopyContent, @NonNull LinearLayout edtCopyContentRl,
      @NonNull LinearLayout llLiner, @NonNull TextView newMineSlognTv,
      @NonNull RelativeLayout rrContent, @NonNull TextView tvClear, @NonNull TextView tvRecognize) {
    this.rootView = rootView;
    this.edtCopyContent = edtCopyContent;
    this.edtCopyContentRl = edtCopyContentRl;
    this.llLiner = llLiner;
    this.newMineSlognTv = newMineSlognTv;
    this.rrContent = rrContent;
    this.tvClear = tvClear;
    this.tvRecognize = tvRecognize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecognizeBatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecognizeBatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root rather than parent; parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.layout_recognize_batch_goods, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecognizeBatchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves the first missing id in order; the
    // remaining views are not looked up.
    missingId: {
      id = R.id.edt_copy_content;
      MyEditText edtCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCopyContent == null) {
        break missingId;
      }

      id = R.id.edt_copy_content_rl;
      LinearLayout edtCopyContentRl = ViewBindings.findChildViewById(rootView, id);
      if (edtCopyContentRl == null) {
        break missingId;
      }

      id = R.id.ll_liner;
      LinearLayout llLiner = ViewBindings.findChildViewById(rootView, id);
      if (llLiner == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      // The root is this view and findChildViewById looks only below it, so it is cast directly;
      // id is not updated, so a missing tv_clear still reports tv_clear.
      RelativeLayout rrContent = (RelativeLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_recognize;
      TextView tvRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutRecognizeBatchGoodsBinding((RelativeLayout) rootView, edtCopyContent,
          edtCopyContentRl, llLiner, newMineSlognTv, rrContent, tvClear, tvRecognize);
    }
    // The full resource name of the recorded id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
