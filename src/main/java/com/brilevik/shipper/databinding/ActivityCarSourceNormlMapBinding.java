/*
 * Gives typed access to the views of the activity_car_source_norml_map layout. inflate builds the
 * layout and passes its root to bind, which searches for each required view by id in a fixed
 * order. The included toolbar is wrapped in a ToolbarLayoutBinding along the way. The object is
 * built only after every lookup succeeds, so no field can be null. The first missing view makes
 * bind throw a NullPointerException carrying that view's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCarSourceNormlMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final CircleImageView ivItemAvatar;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final TextView porformTipsTv;

  @NonNull
  public final RelativeLayout rrContnet;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * The included toolbar layout, held as its own binding so its inner views are reached through
   * it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCarNorml;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemCarStr;

  @NonNull
  public final TextView tvItemDist;

  @NonNull
  public final TextView tvItemNickname;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Only bind calls this, after all lookups have passed, so every argument is known to be
   * non-null.
   */
  private ActivityCarSourceNormlMapBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvView, @NonNull CircleImageView ivItemAvatar, @NonNull View lineView,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llCarInfo,
      @NonNull TextView porformTipsTv, @NonNull RelativeLayout rrContnet,
      @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCarNorml,
      @NonNull TextView tvItem, @NonNull TextView tvItemCarStr, @NonNull TextView tvItemDist,
      @NonNull TextView tvItemNickname, @NonNull TextView tvItemPhone,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.ivItemAvatar = ivItemAvatar;
    this.lineView = lineView;
    this.llCallPhone = llCallPhone;
    this.llCarInfo = llCarInfo;
    this.porformTipsTv = porformTipsTv;
    this.rrContnet = rrContnet;
    this.statusBarLl = statusBarLl;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tvCarNorml = tvCarNorml;
    this.tvItem = tvItem;
    this.tvItemCarStr = tvItemCarStr;
    this.tvItemDist = tvItemDist;
    this.tvItemNickname = tvItemNickname;
    this.tvItemPhone = tvItemPhone;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCarSourceNormlMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSourceNormlMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides which layout params the root gets. Attachment happens afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_source_norml_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSourceNormlMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run from cv_view to tv_item_time, and the first one that comes back null is
      // the id reported.
      id = R.id.cv_view;
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.iv_item_avatar;
      CircleImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.porform_tips_tv;
      TextView porformTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (porformTipsTv == null) {
        break missingId;
      }

      id = R.id.rr_contnet;
      RelativeLayout rrContnet = ViewBindings.findChildViewById(rootView, id);
      if (rrContnet == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Binding the included toolbar here means any failure inside it is raised before
      // tv_car_norml and the later views are checked.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_car_norml;
      TextView tvCarNorml = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNorml == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_car_str;
      TextView tvItemCarStr = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCarStr == null) {
        break missingId;
      }

      id = R.id.tv_item_dist;
      TextView tvItemDist = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDist == null) {
        break missingId;
      }

      id = R.id.tv_item_nickname;
      TextView tvItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView tvItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Only reached with every view found. The cast raises ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityCarSourceNormlMapBinding((LinearLayout) rootView, cvView, ivItemAvatar,
          lineView, llCallPhone, llCarInfo, porformTipsTv, rrContnet, statusBarLl, toolBarLl,
          binding_toolbarInclude, tvCarNorml, tvItem, tvItemCarStr, tvItemDist, tvItemNickname,
          tvItemPhone, tvItemTime);
    }
    // Example: if every view up to tv_item_phone exists but tv_item_time does not, id holds
    // R.id.tv_item_time and the message names it as package:id/tv_item_time. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
