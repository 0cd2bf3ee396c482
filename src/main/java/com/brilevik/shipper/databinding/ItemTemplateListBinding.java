/*
 * Wraps one inflated item_template_list row, a LinearLayout root, in a holder with typed
 * references to its views, including a CircleImageView from the de.hdodenhof circleimageview
 * library. The inflate methods build the tree from the layout and forward it to bind, which can
 * also receive a tree inflated elsewhere. bind resolves each child by id and builds the binding
 * through the private constructor only once all are found. Fields are final, so one binding stays
 * tied to one row.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTemplateListBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under iv_item_header must be a CircleImageView or a subclass; a plain ImageView there
   * passes the null check but fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivItemHeader;

  @NonNull
  public final LinearLayout llItemDel;

  @NonNull
  public final LinearLayout llItemEdit;

  @NonNull
  public final LinearLayout templatePublishLl;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemEndAddress;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNickname;

  @NonNull
  public final TextView tvItemRemark;

  @NonNull
  public final TextView tvItemStartAddress;

  /**
   * Reached only from bind after all ten lookups succeed, so no field is null.
   */
  private ItemTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivItemHeader, @NonNull LinearLayout llItemDel,
      @NonNull LinearLayout llItemEdit, @NonNull LinearLayout templatePublishLl,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemEndAddress,
      @NonNull TextView tvItemName, @NonNull TextView tvItemNickname, @NonNull TextView tvItemRemark,
      @NonNull TextView tvItemStartAddress) {
    this.rootView = rootView;
    this.ivItemHeader = ivItemHeader;
    this.llItemDel = llItemDel;
    this.llItemEdit = llItemEdit;
    this.templatePublishLl = templatePublishLl;
    this.tvItemDesc = tvItemDesc;
    this.tvItemEndAddress = tvItemEndAddress;
    this.tvItemName = tvItemName;
    this.tvItemNickname = tvItemNickname;
    this.tvItemRemark = tvItemRemark;
    this.tvItemStartAddress = tvItemStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned for bind; attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. The exception names only that
   * id, for example "com.brilevik.shipper:id/ll_item_del".
   */
  @NonNull
  public static ItemTemplateListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_item_header;
      CircleImageView ivItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHeader == null) {
        break missingId;
      }

      id = R.id.ll_item_del;
      LinearLayout llItemDel = ViewBindings.findChildViewById(rootView, id);
      if (llItemDel == null) {
        break missingId;
      }

      id = R.id.ll_item_edit;
      LinearLayout llItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (llItemEdit == null) {
        break missingId;
      }

      id = R.id.template_publish_ll;
      LinearLayout templatePublishLl = ViewBindings.findChildViewById(rootView, id);
      if (templatePublishLl == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_end_address;
      TextView tvItemEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_nickname;
      TextView tvItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_item_remark;
      TextView tvItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_start_address;
      TextView tvItemStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartAddress == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // when every child id was found.
      return new ItemTemplateListBinding((LinearLayout) rootView, ivItemHeader, llItemDel,
          llItemEdit, templatePublishLl, tvItemDesc, tvItemEndAddress, tvItemName, tvItemNickname,
          tvItemRemark, tvItemStartAddress);
    }
    // Resolves the last id assigned before the break into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
