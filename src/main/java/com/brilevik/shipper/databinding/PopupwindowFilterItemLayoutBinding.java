/*
 * Binds the filter popup layout: a LinearLayout root holding title views, a RecyclerView for
 * filter items, and bottom buttons to clear, confirm or verify. inflate builds the tree from
 * popupwindow_filter_item_layout and passes it to bind. bind resolves ten children by id and
 * reuses the root itself as popupwindowContentRl. The private constructor runs only when every
 * lookup succeeds. The binding sets no adapter, layout manager or listener, so callers must
 * configure popFilterItemRv and the buttons after creating it.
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

public final class PopupwindowFilterItemLayoutBinding implements ViewBinding {
  /**
   * Same object as popupwindowContentRl. Both getRoot and that field return this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomViewLl;

  @NonNull
  public final TextView clearFilterItemTvBtn;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final TextView confirmFilterItemBtn;

  /**
   * Found by id only. No adapter or layout manager is attached here, so the list shows nothing
   * until a caller supplies them.
   */
  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final TextView popTitleCenterTv;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field can never be the missing
   * view, and it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout popupwindowContentRl;

  /**
   * Unlike the other containers, this title container is a RelativeLayout, and bind types its
   * lookup to match.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * Takes the root twice in effect: as rootView and again as popupwindowContentRl. The two
   * parameters are the same instance when called from bind.
   */
  private PopupwindowFilterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomViewLl,
      @NonNull TextView clearFilterItemTvBtn, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull TextView confirmFilterItemBtn, @NonNull RecyclerView popFilterItemRv,
      @NonNull TextView popTitleCenterTv, @NonNull TextView popTitleTv,
      @NonNull LinearLayout popupwindowContentRl, @NonNull RelativeLayout titleRl,
      @NonNull TextView verifyFilterItemTvBtn) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomViewLl = bottomViewLl;
    this.clearFilterItemTvBtn = clearFilterItemTvBtn;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.confirmFilterItemBtn = confirmFilterItemBtn;
    this.popFilterItemRv = popFilterItemRv;
    this.popTitleCenterTv = popTitleCenterTv;
    this.popTitleTv = popTitleTv;
    this.popupwindowContentRl = popupwindowContentRl;
    this.titleRl = titleRl;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. If attachToParent is
    // true, addView then joins the root to a parent that must be non-null.
    View root = inflater.inflate(R.layout.popupwindow_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Searches run in constructor-argument order. The first id whose view is absent is the one
    // reported, and later ids are never checked.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_view_ll;
      LinearLayout bottomViewLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLl == null) {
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

      id = R.id.confirm_filter_item_btn;
      TextView confirmFilterItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilterItemBtn == null) {
        break missingId;
      }

      // The declared type is RecyclerView. The generic lookup does not check types, so a view of
      // another class under pop_filter_item_rv fails when it is used as a RecyclerView.
      id = R.id.pop_filter_item_rv;
      RecyclerView popFilterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterItemRv == null) {
        break missingId;
      }

      id = R.id.pop_title_center_tv;
      TextView popTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleCenterTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // This step needs no lookup and leaves id unchanged. A break from a later check still
      // reports that later check's id, not the root.
      LinearLayout popupwindowContentRl = (LinearLayout) rootView;

      // title_rl is searched after the root assignment. If only this view is absent, the nine
      // prior views were already found and the message names title_rl.
      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.verify_filter_item_tv_btn;
      TextView verifyFilterItemTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyFilterItemTvBtn == null) {
        break missingId;
      }

      // rootView is cast twice here: once as the binding's root and once through the earlier
      // popupwindowContentRl. A root that is not a LinearLayout throws a ClassCastException at the
      // first cast in bind.
      return new PopupwindowFilterItemLayoutBinding((LinearLayout) rootView, bottomLl, bottomViewLl,
          clearFilterItemTvBtn, closeFilterItemImgBtn, confirmFilterItemBtn, popFilterItemRv,
          popTitleCenterTv, popTitleTv, popupwindowContentRl, titleRl, verifyFilterItemTvBtn);
    }
    // The numeric id is turned into its package:type/entry name so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
