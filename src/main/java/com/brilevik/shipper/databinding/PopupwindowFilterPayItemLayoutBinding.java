/*
 * Binds the pay filter popup layout, whose root is a RelativeLayout rather than a LinearLayout. It
 * holds ten required children: two RelativeLayout title bars, a RecyclerView, a LinkageWheelLayout
 * from the wheelpicker library, a salary-range container and several buttons and labels. inflate
 * builds the tree from popupwindow_filter_pay_item_layout and passes it to bind, which looks up
 * every child by id before the private constructor stores them. No adapter, listener or wheel data
 * is set here, so callers configure popFilterItemRv and wheelLinkage themselves.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.brilevik.shipper.R;

public final class PopupwindowFilterPayItemLayoutBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns that narrower type. Code that expects the
   * LinearLayout root of the sibling filter popup binding would not compile against it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeFilterItemImgBtn;

  @NonNull
  public final RecyclerView popFilterItemRv;

  @NonNull
  public final TextView popTitleCenterTv;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final LinearLayout salaryRangeLl;

  /**
   * titlePayRl and titleRl are two distinct RelativeLayouts found under separate ids. Either one
   * being absent aborts the bind.
   */
  @NonNull
  public final RelativeLayout titlePayRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView verifyFilterItemTvBtn;

  /**
   * A LinkageWheelLayout taken from the tree as is. This binding gives it no data provider or
   * selection.
   */
  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  private PopupwindowFilterPayItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView closeFilterItemImgBtn,
      @NonNull RecyclerView popFilterItemRv, @NonNull TextView popTitleCenterTv,
      @NonNull TextView popTitleTv, @NonNull LinearLayout salaryRangeLl,
      @NonNull RelativeLayout titlePayRl, @NonNull RelativeLayout titleRl,
      @NonNull TextView verifyFilterItemTvBtn, @NonNull LinkageWheelLayout wheelLinkage) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeFilterItemImgBtn = closeFilterItemImgBtn;
    this.popFilterItemRv = popFilterItemRv;
    this.popTitleCenterTv = popTitleCenterTv;
    this.popTitleTv = popTitleTv;
    this.salaryRangeLl = salaryRangeLl;
    this.titlePayRl = titlePayRl;
    this.titleRl = titleRl;
    this.verifyFilterItemTvBtn = verifyFilterItemTvBtn;
    this.wheelLinkage = wheelLinkage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call. A true attachToParent is honoured by addView below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.popupwindow_filter_pay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterPayItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run from bottom_ll to wheel_linkage in this order. Example: if salary_range_ll
    // and wheel_linkage are both absent, the break happens at salary_range_ll, so the message
    // names it and wheel_linkage is never searched.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_filter_item_img_btn;
      ImageView closeFilterItemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterItemImgBtn == null) {
        break missingId;
      }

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

      // salaryRangeLl is checked like every other child. Its presence is required even if a caller
      // never shows it.
      id = R.id.salary_range_ll;
      LinearLayout salaryRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeLl == null) {
        break missingId;
      }

      id = R.id.title_pay_rl;
      RelativeLayout titlePayRl = ViewBindings.findChildViewById(rootView, id);
      if (titlePayRl == null) {
        break missingId;
      }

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

      // As the last lookup, this one is reached only when all nine earlier views exist. The
      // LinkageWheelLayout type is not verified by the lookup itself.
      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. A layout whose root has another type
      // throws a ClassCastException here after all children were found.
      return new PopupwindowFilterPayItemLayoutBinding((RelativeLayout) rootView, bottomLl,
          closeFilterItemImgBtn, popFilterItemRv, popTitleCenterTv, popTitleTv, salaryRangeLl,
          titlePayRl, titleRl, verifyFilterItemTvBtn, wheelLinkage);
    }
    // Only a break reaches this line, so id holds the failed lookup's id and the thrown
    // NullPointerException names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
