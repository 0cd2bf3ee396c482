/*
 * Binds the layout_goods_not_member_item layout, a LinearLayout holding the text views
 * notMemberTitleTv and notMemberDecribeTv. inflate builds the tree and calls bind, which looks up
 * the description view first and then the title. It returns a binding holding both, or throws a
 * NullPointerException naming the first id not found.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutGoodsNotMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notMemberDecribeTv;

  @NonNull
  public final TextView notMemberTitleTv;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private LayoutGoodsNotMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notMemberDecribeTv, @NonNull TextView notMemberTitleTv) {
    this.rootView = rootView;
    this.notMemberDecribeTv = notMemberDecribeTv;
    this.notMemberTitleTv = notMemberTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsNotMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsNotMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_goods_not_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsNotMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.not_member_decribe_tv;
      TextView notMemberDecribeTv = ViewBindings.findChildViewById(rootView, id);
      if (notMemberDecribeTv == null) {
        break missingId;
      }

      id = R.id.not_member_title_tv;
      TextView notMemberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notMemberTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayoutGoodsNotMemberItemBinding((LinearLayout) rootView, notMemberDecribeTv,
          notMemberTitleTv);
    }
    // If both views are missing, the name is not_member_decribe_tv, because that lookup runs first
    // and breaks out before the title is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
