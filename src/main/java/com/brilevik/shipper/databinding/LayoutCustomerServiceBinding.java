/*
 * Binds the layout_customer_service layout. Its RelativeLayout root holds four LinearLayouts, two
 * TextViews and an ImageView, each exposed as a final field. inflate builds the tree, optionally
 * adds it to a parent, and hands it to bind. bind runs seven lookups in a fixed order and
 * constructs the binding only after all succeed. Otherwise it throws a NullPointerException naming
 * the first id it could not find. All the lookups search beneath the root, so the root is held
 * only by the private field and reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout selectionLl;

  @NonNull
  public final LinearLayout tellCustomerServiceLl;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView upArrowImg;

  @NonNull
  public final LinearLayout wxCustomerServiceLl;

  private LayoutCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull LinearLayout selectionLl,
      @NonNull LinearLayout tellCustomerServiceLl, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTitle, @NonNull ImageView upArrowImg,
      @NonNull LinearLayout wxCustomerServiceLl) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.selectionLl = selectionLl;
    this.tellCustomerServiceLl = tellCustomerServiceLl;
    this.tvServiceTime = tvServiceTime;
    this.tvTitle = tvTitle;
    this.upArrowImg = upArrowImg;
    this.wxCustomerServiceLl = wxCustomerServiceLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent, until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent. The explicit
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerServiceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Seven lookups, from ll_time to wx_customer_service_ll, run in this order. For example, with
    // selection_ll and up_arrow_img both missing, only selection_ll is reported.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.selection_ll;
      LinearLayout selectionLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionLl == null) {
        break missingId;
      }

      id = R.id.tell_customer_service_ll;
      LinearLayout tellCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (tellCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.up_arrow_img;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      id = R.id.wx_customer_service_ll;
      LinearLayout wxCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxCustomerServiceLl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It is reached only after every lookup has
      // returned a view, so the constructor never receives a null child.
      return new LayoutCustomerServiceBinding((RelativeLayout) rootView, llTime, selectionLl,
          tellCustomerServiceLl, tvServiceTime, tvTitle, upArrowImg, wxCustomerServiceLl);
    }
    // getResourceName turns the integer id left by the failed lookup into its full name,
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
