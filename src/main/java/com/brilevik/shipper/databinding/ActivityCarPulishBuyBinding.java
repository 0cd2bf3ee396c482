/*
 * Binds an inflated R.layout.activity_car_pulish_buy tree, whose root is a RelativeLayout, to
 * typed fields for seventeen descendants. Two of those descendants are includes, phone_include and
 * toolbar_include, and the rest are stored directly. inflate creates the tree and hands it to
 * bind. bind walks the ids in a fixed order, stops at the first one it cannot find, and otherwise
 * passes every result to the private constructor. The fields are final, so the set of referenced
 * views is fixed once the binding exists. Any layout change that removes or renames one of these
 * ids makes bind throw.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.MyScrollView;
import com.brilevik.shipper.view.ScrollTextView;

public final class ActivityCarPulishBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so this root type is a
   * precondition of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollTextView advertisementEntryTv;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final MyScrollView myScrollview;

  /**
   * Nested binding created from the phone_include view, so its inner views are reached through
   * this object rather than through a View.
   */
  @NonNull
  public final LayoutContactPersonItemBinding phoneInclude;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Nested binding for toolbar_include, built the same way as phoneInclude.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvX;

  private ActivityCarPulishBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollTextView advertisementEntryTv, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout departureTimeLl, @NonNull EditText etBudget,
      @NonNull EditText etDescribe, @NonNull MyScrollView myScrollview,
      @NonNull LayoutContactPersonItemBinding phoneInclude, @NonNull RadioButton radiobutton2,
      @NonNull LinearLayout statusBarLl, @NonNull TextView textNumTv,
      @NonNull LinearLayout toolBarLl, @NonNull ToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tv, @NonNull TextView tvBrand, @NonNull TextView tvPulish,
      @NonNull TextView tvType, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.advertisementEntryTv = advertisementEntryTv;
    this.cbSelect = cbSelect;
    this.departureTimeLl = departureTimeLl;
    this.etBudget = etBudget;
    this.etDescribe = etDescribe;
    this.myScrollview = myScrollview;
    this.phoneInclude = phoneInclude;
    this.radiobutton2 = radiobutton2;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tvBrand = tvBrand;
    this.tvPulish = tvPulish;
    this.tvType = tvType;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPulishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPulishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root; if the caller wants
    // it attached, the addView below does that.
    View root = inflater.inflate(R.layout.activity_car_pulish_buy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPulishBuyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so that the code after the block can report which
    // view was missing.
    int id;
    // Each null result breaks out of this block. Because lookups run top to bottom, if both tv and
    // tv_x are missing, the error names tv, since tv is checked first.
    missingId: {
      id = R.id.advertisement_entry_tv;
      ScrollTextView advertisementEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (advertisementEntryTv == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.departure_time_ll;
      LinearLayout departureTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLl == null) {
        break missingId;
      }

      id = R.id.et_budget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      MyScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.phone_include;
      View phoneInclude = ViewBindings.findChildViewById(rootView, id);
      if (phoneInclude == null) {
        break missingId;
      }
      // The include must be present before it is wrapped; a missing phone_include breaks out here
      // with id = R.id.phone_include.
      LayoutContactPersonItemBinding binding_phoneInclude = LayoutContactPersonItemBinding.bind(phoneInclude);

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.text_num_tv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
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
      // Same include handling as phone_include: resolve the View, then wrap it with
      // ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; once tv_x is found, all seventeen references are non-null.
      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // the TextView or LinearLayout type, so swapping two of them would still compile.
      return new ActivityCarPulishBuyBinding((RelativeLayout) rootView, advertisementEntryTv,
          cbSelect, departureTimeLl, etBudget, etDescribe, myScrollview, binding_phoneInclude,
          radiobutton2, statusBarLl, textNumTv, toolBarLl, binding_toolbarInclude, tv, tvBrand,
          tvPulish, tvType, tvX);
    }
    // Only reached through a break; getResourceName converts the id to readable text for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
