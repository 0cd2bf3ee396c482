/*
 * Gives typed access to the views of the layout_filter_item_dialog layout: a RelativeLayout root
 * plus six children, namely a LinearLayout, two TextViews, an ImageView, a RecyclerView and
 * another RelativeLayout. inflate creates the tree and always passes it to bind. bind looks up
 * each child by id in a fixed order and throws at the first absent one. designBottomSheet is not a
 * child: bind sets it to the root itself, so it and getRoot() return the same object.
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

public final class LayoutFilterItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  /**
   * Always the same RelativeLayout as the root; bind sets it from rootView, not by lookup.
   */
  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  private LayoutFilterItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView clearFilterItemTvBtn,
      @NonNull ImageView closeFilterItemImgBtn, @NonNull RelativeLayout designBottomSheet,
      @NonNull RecyclerView popFilterItemRv, @NonNull RelativeLayout title,
      @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.designBottomSheet = designBottomSheet;
    this.popFilterItemRv = popFilterItemRv;
    this.title = title;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens through addView below, which
    // fails without a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_ll, clear_filter_item_tv_btn, close_filter_item_img_btn,
    // pop_filter_item_rv, title, verify_filter_item_tv_btn, with id tracking the current one. A
    // layout lacking both title and bottom_ll reports only bottom_ll.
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

      // ViewBindings.findChildViewById never matches the root view itself, so the root-level
      // design_bottom_sheet entry is obtained by casting rootView. This step has no id check and
      // leaves id unchanged.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      id = R.id.pop_filter_item_rv;
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterItemRv == null) {
        break missingId;
      }

      id = R.id.title;
      // The title field is a RelativeLayout container, not a TextView, so the layout must declare
      // title as a RelativeLayout or subclass.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      return new LayoutFilterItemDialogBinding((RelativeLayout) rootView, bottomLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, designBottomSheet, popFilterItemRv, title,
          verifyFilterItemTvBtn);
    }
    // Reached only through a break; id is the first view whose lookup returned null, turned into
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
