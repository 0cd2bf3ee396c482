/*
 * Binds the layout_search_item layout, a LinearLayout root holding two ImageViews, the ll_fit
 * LinearLayout, an EditText and two TextViews, to typed fields. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id and passes them all to the private constructor,
 * or throws naming the first one missing, so a built binding never holds an absent view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llFit;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvFilt;

  @NonNull
  public final TextView tvScreening;

  private LayoutSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClear, @NonNull LinearLayout llFit, @NonNull EditText searchEt,
      @NonNull TextView tvFilt, @NonNull TextView tvScreening) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClear = ivClear;
    this.llFit = llFit;
    this.searchEt = searchEt;
    this.tvFilt = tvFilt;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here so the returned view is the layout's own root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_search_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id, so a break leaves the first missing view's id; for
    // example, with iv and iv_clear present but ll_fit absent, id holds R.id.ll_fit and nothing
    // after it is checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_fit;
      LinearLayout llFit = ViewBindings.findChildViewById(rootView, id);
      if (llFit == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The view under search_et must be an EditText or a subclass of it; otherwise this
      // assignment fails with a ClassCastException.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_filt;
      TextView tvFilt = ViewBindings.findChildViewById(rootView, id);
      if (tvFilt == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutSearchItemBinding((LinearLayout) rootView, iv, ivClear, llFit, searchEt,
          tvFilt, tvScreening);
    }
    // getResourceName turns the recorded id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
