/*
 * Binds the layout_car_wash_item layout. It exposes a RelativeLayout root, three ImageViews, a
 * RecyclerView and two TextViews as final fields. inflate builds the tree and optionally attaches
 * it, then passes it to bind. bind looks up the six ids in order and either constructs the binding
 * or throws for the first id it cannot find.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutCarWashItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDis;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tvDid;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarWashItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDis, @NonNull ImageView ivIcon, @NonNull RecyclerView tagRv,
      @NonNull TextView tvDid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDis = ivDis;
    this.ivIcon = ivIcon;
    this.tagRv = tagRv;
    this.tvDid = tvDid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarWashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarWashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's root. The later addView
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_wash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarWashItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookup order decides the error message: if tag_rv and tv_did are both missing, only tag_rv
    // is named, because it is checked first.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_dis;
      ImageView ivDis = ViewBindings.findChildViewById(rootView, id);
      if (ivDis == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      // bind only locates tagRv. It sets no adapter or layout manager, so callers must configure
      // the list themselves.
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_did;
      TextView tvDid = ViewBindings.findChildViewById(rootView, id);
      if (tvDid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all lookups
      // pass.
      return new LayoutCarWashItemBinding((RelativeLayout) rootView, iv, ivDis, ivIcon, tagRv,
          tvDid, tvTitle);
    }
    // The message carries the full resource name, package:id/entry, of the id left in the variable
    // by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
