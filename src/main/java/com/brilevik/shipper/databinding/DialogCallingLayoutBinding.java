/*
 * Binds dialog_calling_layout, a LinearLayout root holding a TextView control and a RecyclerView
 * list. Either inflate overload creates the layout and calls bind. bind finds both children by ID,
 * in order, and throws on the first one that is absent. The object stores only these three
 * references.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class DialogCallingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCallTvBtn;

  /**
   * bind only checks that this list exists; this binding sets no adapter or layout manager on it,
   * so callers have to set them before the list can show items.
   */
  @NonNull
  public final RecyclerView supplyOfGoodsDetailsCallingList;

  private DialogCallingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCallTvBtn,
      @NonNull RecyclerView supplyOfGoodsDetailsCallingList) {
    this.rootView = rootView;
    this.cancelCallTvBtn = cancelCallTvBtn;
    this.supplyOfGoodsDetailsCallingList = supplyOfGoodsDetailsCallingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the root's layout parameters; attaching happens in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calling_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // cancel_call_tv_btn is checked first, so if both views are missing, only that ID appears in
    // the exception.
    missingId: {
      id = R.id.cancel_call_tv_btn;
      TextView cancelCallTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallTvBtn == null) {
        break missingId;
      }

      id = R.id.supply_of_goods_details_calling_list;
      RecyclerView supplyOfGoodsDetailsCallingList = ViewBindings.findChildViewById(rootView, id);
      if (supplyOfGoodsDetailsCallingList == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new DialogCallingLayoutBinding((LinearLayout) rootView, cancelCallTvBtn,
          supplyOfGoodsDetailsCallingList);
    }
    // Turns the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
