/*
 * Binds the layout_goods_car_special_dialog layout, whose RelativeLayout root is also exposed as
 * designBottomSheet, with a title, close image, tvX, the etOther field, the rvSpecial list and a
 * bottom row with clear and verify text views. inflate builds the tree and passes its root to
 * bind. bind looks up eight children by id in a fixed order, reuses the root for
 * designBottomSheet, and passes everything to the private constructor. The first failed lookup
 * ends binding with a NullPointerException naming that id.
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

public final class LayoutGoodsCarSpecialDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * Private; bind is its only caller, after each looked-up view has passed a null check.
   */
  private LayoutGoodsCarSpecialDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearFilterItemTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull RelativeLayout designBottomSheet,
      @NonNull EditText etOther, @NonNull RecyclerView rvSpecial, @NonNull RelativeLayout title,
      @NonNull TextView tvX, @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.etOther = etOther;
    this.rvSpecial = rvSpecial;
    this.title = title;
    this.tvX = tvX;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  /**
   * Narrows the return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCarSpecialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCarSpecialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachment happens below, not in the inflater. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_goods_car_special_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCarSpecialDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // No lookup or null test: the root is reused, and id is left unchanged. The cast throws
      // ClassCastException if the root is not a RelativeLayout, which stops binding before the
      // later lookups run.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.rv_special;
      RecyclerView rvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecial == null) {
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

      // The same cast already succeeded for designBottomSheet, so reaching this line means it
      // cannot fail here.
      return new LayoutGoodsCarSpecialDialogBinding((RelativeLayout) rootView, bottomLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, designBottomSheet, etOther, rvSpecial, title,
          tvX, verifyFilterItemTvBtn);
    }
    // id still holds the last lookup that failed, so the message names that view, e.g.
    // "com.brilevik.shipper:id/rv_special".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
