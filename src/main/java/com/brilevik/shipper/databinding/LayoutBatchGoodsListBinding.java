/*
 * Binds the batch goods list layout: a RelativeLayout root with a RecyclerView, a top bar and two
 * text views. inflate builds the tree from R.layout.layout_batch_goods_list and passes its root to
 * bind, which checks four children in order and throws naming the first one missing. Unlike the
 * other fields, rrListContent is the root view itself, so it and getRoot() return the same object.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutBatchGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcBatchGoods;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rrListContent;

  @NonNull
  public final RelativeLayout rrTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPerfectNum;

  private LayoutBatchGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcBatchGoods, @NonNull RelativeLayout rrListContent,
      @NonNull RelativeLayout rrTop, @NonNull TextView tvCount,
      @NonNull TextView tvPerfectNum) {
    this.rootView = rootView;
    this.rcBatchGoods = rcBatchGoods;
    this.rrListContent = rrListContent;
    this.rrTop = rrTop;
    this.tvCount = tvCount;
    this.tvPerfectNum = tvPerfectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_batch_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchGoodsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rc_batch_goods;
      RecyclerView rcBatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcBatchGoods == null) {
        break missingId;
      }

      // Assigned from the root instead of looked up, since findChildViewById searches only the
      // root's descendants and would never return the root itself; this step cannot fail, so it
      // leaves id alone.
      RelativeLayout rrListContent = (RelativeLayout) rootView;

      id = R.id.rr_top;
      RelativeLayout rrTop = ViewBindings.findChildViewById(rootView, id);
      if (rrTop == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_perfect_num;
      TextView tvPerfectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rrListContent.
      return new LayoutBatchGoodsListBinding((RelativeLayout) rootView, rcBatchGoods, rrListContent,
          rrTop, tvCount, tvPerfectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
