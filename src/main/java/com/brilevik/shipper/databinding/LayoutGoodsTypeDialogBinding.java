/*
 * Wraps the goods-type dialog layout's view tree in an object with typed references to its
 * RelativeLayout root and seven named descendants, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each child by resource id in a
 * fixed order. It then either builds the instance through the private constructor or throws naming
 * the id it could not find. The fields are final, so a binding stays tied to one view tree once
 * built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * A view binding class for the view "layout/layout_goods_type_dialog.xml".
 */
@SuppressWarnings("unchecked")
public final class LayoutGoodsTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  /**
   * Not a child lookup: bind stores the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView rvSupply;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  private LayoutGoodsTypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearFilterItemTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull RelativeLayout designBottomSheet,
      @NonNull RecyclerView rvSupply, @NonNull RelativeLayout title, @NonNull TextView tvX,
      @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.rvSupply = rvSupply;
    this.title = title;
    this.tvX = tvX;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach; when asked, the root is added on the next lines instead,
    // and parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_goods_type_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsTypeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    // With several views absent, the first one in this lookup order is reported; e.g. if both
    // bottom_ll and tv_x are gone, the message names bottom_ll.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.clear_filter_item_tv_btn;
      TextView clearFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterItemTvBtn == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before rv_supply and the later ids are checked.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.rv_supply;
      RecyclerView rvSupply = ViewBindings.findChildViewById(rootView, id);
      if (rvSupply == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      return new LayoutGoodsTypeDialogBinding(((RelativeLayout) rootView), bottomLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, designBottomSheet, rvSupply, title, tvX,
          verifyFilterItemTvBtn);
    }
    // Reached only by a break, so id holds the resource whose lookup returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
