/*
 * Gives typed, final references to the views of the activity_payment_record layout, so callers
 * read fields instead of searching the view tree. Both inflate overloads build the tree and end in
 * bind, the only caller of the private constructor. bind resolves every required child by id and
 * throws on the first one that is absent. The included toolbar is kept as a nested
 * ToolbarLayoutBinding, and getRoot returns the top LinearLayout for the caller to show or attach.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classfooter;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyPaymentrecordList;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classfooter, @NonNull LinearLayout emptyLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusBarLl,
      @NonNull RecyclerView supplyPaymentrecordList, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.classfooter = classfooter;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.supplyPaymentrecordList = supplyPaymentrecordList;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.classfooter;
      ClassicsFooter classfooter = ViewBindings.findChildViewById(rootView, R.id.classfooter);
      if (classfooter == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, R.id.empty_ll);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, R.id.status_bar_ll);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.supply_paymentrecord_list;
      RecyclerView supplyPaymentrecordList = ViewBindings.findChildViewById(rootView, R.id.supply_paymentrecord_list);
      if (supplyPaymentrecordList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Only the include's root is found here; ToolbarLayoutBinding.bind wraps it, and that
      // binding, not the View, goes into the toolBar field.
      View toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, R.id.toolBar_ll);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPaymentRecordBinding((LinearLayout) rootView, classfooter, emptyLl,
          refreshLayout, statusBarLl, supplyPaymentrecordList, binding_toolBar, toolBarLl);
    }
    // Reached only by a break, so id still holds the id that failed; when both empty_ll and
    // toolBar_ll are absent, the message names empty_ll, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
