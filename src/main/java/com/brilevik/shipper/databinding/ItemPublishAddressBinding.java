/*
 * Gives typed access to the six child views of one item_publish_address row under a LinearLayout
 * root. Inflating loads the layout and passes the root to bind, which looks up an EditText, an
 * ImageView, a RelativeLayout and three TextViews in a fixed order. The holder is built only when
 * every lookup succeeds; the first missing ID ends binding with an exception that names it. All
 * fields are final, so the references never change after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ItemPublishAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtItemPrice;

  @NonNull
  public final ImageView ivItemAddOrDel;

  @NonNull
  public final RelativeLayout llItemPrice;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemAddressType;

  @NonNull
  public final TextView tvItemDist;

  private ItemPublishAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText edtItemPrice,
      @NonNull ImageView ivItemAddOrDel, @NonNull RelativeLayout llItemPrice,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemAddressType,
      @NonNull TextView tvItemDist) {
    this.rootView = rootView;
    this.edtItemPrice = edtItemPrice;
    this.ivItemAddOrDel = ivItemAddOrDel;
    this.llItemPrice = llItemPrice;
    this.tvItemAddress = tvItemAddress;
    this.tvItemAddressType = tvItemAddressType;
    this.tvItemDist = tvItemDist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false, so the inflater returns
    // the layout root; attaching happens afterwards on request and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_publish_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishAddressBinding bind(@NonNull View rootView) {
    // Each step writes its ID into id before searching, so when a lookup returns null and breaks
    // out, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.edt_item_price;
      EditText edtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtItemPrice == null) {
        break missingId;
      }

      id = R.id.iv_item_add_or_del;
      ImageView ivItemAddOrDel = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAddOrDel == null) {
        break missingId;
      }

      id = R.id.ll_item_price;
      // The view found for ll_item_price is cast to RelativeLayout on assignment; a view with this
      // ID of another class fails with ClassCastException, not with the missing-view error.
      RelativeLayout llItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (llItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_address_type;
      TextView tvItemAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddressType == null) {
        break missingId;
      }

      id = R.id.tv_item_dist;
      TextView tvItemDist = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDist == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; for example, if tv_item_address is missing,
      // tv_item_address_type and tv_item_dist are never searched and only the first is reported.
      return new ItemPublishAddressBinding((LinearLayout) rootView, edtItemPrice, ivItemAddOrDel,
          llItemPrice, tvItemAddress, tvItemAddressType, tvItemDist);
    }
    // Turns the last requested ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
