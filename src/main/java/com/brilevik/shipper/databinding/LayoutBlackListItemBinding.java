/*
 * Binds the blacklist item layout, a LinearLayout root holding four required text views for a
 * title, name, phone and ID card field. The inflate overloads build it from
 * R.layout.layout_black_list_item and hand the root to bind. bind checks the four ids in
 * declaration order and, at the first one not found, throws with its resource name, so a layout
 * missing several views reports only the first.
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

public final class LayoutBlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackItemIdcardTv;

  @NonNull
  public final TextView blackItemNameTv;

  @NonNull
  public final TextView blackItemPhoneTv;

  @NonNull
  public final TextView blackItemTitleTv;

  private LayoutBlackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blackItemIdcardTv, @NonNull TextView blackItemNameTv,
      @NonNull TextView blackItemPhoneTv, @NonNull TextView blackItemTitleTv) {
    this.rootView = rootView;
    this.blackItemIdcardTv = blackItemIdcardTv;
    this.blackItemNameTv = blackItemNameTv;
    this.blackItemPhoneTv = blackItemPhoneTv;
    this.blackItemTitleTv = blackItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params that match the parent's type;
    // with a null parent the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.layout_black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: with idcard and name present but phone absent, the break leaves id at
      // black_item_phone_tv and the title lookup never runs.
      id = R.id.black_item_idcard_tv;
      TextView blackItemIdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemIdcardTv == null) {
        break missingId;
      }

      id = R.id.black_item_name_tv;
      TextView blackItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemNameTv == null) {
        break missingId;
      }

      id = R.id.black_item_phone_tv;
      TextView blackItemPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemPhoneTv == null) {
        break missingId;
      }

      id = R.id.black_item_title_tv;
      TextView blackItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blackItemTitleTv == null) {
        break missingId;
      }

      return new LayoutBlackListItemBinding((LinearLayout) rootView, blackItemIdcardTv,
          blackItemNameTv, blackItemPhoneTv, blackItemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
