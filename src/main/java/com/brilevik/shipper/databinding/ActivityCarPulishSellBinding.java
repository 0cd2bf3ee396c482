/*
 * Holds typed references to the views of the activity_car_pulish_sell layout, so an activity can
 * reach them without repeated lookups. Callers start with an inflate overload, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root they already have. bind
 * resolves every required child id in a fixed order. It then either builds one instance holding
 * all of them or throws, naming the first id it could not find. Two included sub-layouts are
 * exposed as their own binding objects rather than as plain views, so their children are reached
 * one level down.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.MyScrollView;
import com.brilevik.shipper.view.ScrollTextView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityCarPulishSellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPicRl;

  @NonNull
  public final ScrollTextView advertisementEntryTv;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout departureTimeLl;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etLoad;

  @NonNull
  public final EditText etMileageDriven;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etSellPrice;

  /**
   * Holds the binding built from the included view with id layout_phone, not the view itself; that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutContactPersonItemBinding layoutPhone;

  @NonNull
  public final MyScrollView myScrollview;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RecyclerView rvCarImage;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final TextView textNumTv;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Like layoutPhone, this is the nested binding of the toolbar_include view rather than the view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDomicile;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMileageDriven;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvPulish;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvX1;

  /**
   * Only stores its arguments; all null checks are done in bind before this is called, which is
   * what lets the NonNull markings hold.
   */
  private ActivityCarPulishSellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPicRl, @NonNull ScrollTextView advertisementEntryTv,
      @NonNull CheckBox cbSelect, @NonNull LinearLayout departureTimeLl,
      @NonNull EditText etDescribe, @NonNull EditText etLoad, @NonNull EditText etMileageDriven,
      @NonNull EditText etPower, @NonNull EditText etSellPrice,
      @NonNull LayoutContactPersonItemBinding layoutPhone, @NonNull MyScrollView myScrollview,
      @NonNull RadioButton radiobutton2, @NonNull RecyclerView rvCarImage,
      @NonNull LinearLayout statusBarLl, @NonNull TextView textNumTv, @NonNull LinearLayout toolBarLl,
      @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvBrand, @NonNull TextView tvDescription, @NonNull TextView tvDomicile,
      @NonNull TextView tvM, @NonNull TextView tvMileageDriven, @NonNull TextView tvMl,
      @NonNull TextView tvPulish, @NonNull TextView tvRegion, @NonNull TextView tvRegistrationTime,
      @NonNull TextView tvType, @NonNull TextView tvW, @NonNull TextView tvX, @NonNull TextView tvX1) {
    this.rootView = rootView;
    this.addPicRl = addPicRl;
    this.advertisementEntryTv = advertisementEntryTv;
    this.cbSelect = cbSelect;
    this.departureTimeLl = departureTimeLl;
    this.etDescribe = etDescribe;
    this.etLoad = etLoad;
    this.etMileageDriven = etMileageDriven;
    this.etPower = etPower;
    this.etSellPrice = etSellPrice;
    this.layoutPhone = layoutPhone;
    this.myScrollview = myScrollview;
    this.radiobutton2 = radiobutton2;
    this.rvCarImage = rvCarImage;
    this.statusBarLl = statusBarLl;
    this.textNumTv = textNumTv;
    this.toolBarLl = toolBarLl;
    this.toolbarInclude = toolbarInclude;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBrand = tvBrand;
    this.tvDescription = tvDescription;
    this.tvDomicile = tvDomicile;
    this.tvM = tvM;
    this.tvMileageDriven = tvMileageDriven;
    this.tvMl = tvMl;
    this.tvPulish = tvPulish;
    this.tvRegion = tvRegion;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvType = tvType;
    this.tvW = tvW;
    this.tvX = tvX;
    this.tvX1 = tvX1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no container to build the root's layout parameters from,
   * and the caller must place getRoot into a view hierarchy itself.
   */
  @NonNull
  public static ActivityCarPulishSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPulishSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent, while parent is still used for layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_car_pulish_sell, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the add happens before bind, so an exception from bind still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the id about to be checked is stored in id; a null result breaks out of
   * the labelled block with id still set, and the code after the block turns it into a resource
   * name for the exception. rootView must be a RelativeLayout, or the cast in the final return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityCarPulishSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_pic_rl;
      // Checks run in this fixed order and stop at the first null, so if both et_load and tv_x
      // were absent, only et_load would be named in the exception.
      RelativeLayout addPicRl = ViewBindings.findChildViewById(rootView, id);
      if (addPicRl == null) {
        break missingId;
      }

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

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_load;
      EditText etLoad = ViewBindings.findChildViewById(rootView, id);
      if (etLoad == null) {
        break missingId;
      }

      id = R.id.et_mileage_driven;
      EditText etMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (etMileageDriven == null) {
        break missingId;
      }

      id = R.id.et_power;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      // Looked up as a plain View because only its nested binding is kept;
      // LayoutContactPersonItemBinding.bind then resolves the included layout's children and can
      // throw for those on its own.
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      LayoutContactPersonItemBinding binding_layoutPhone = LayoutContactPersonItemBinding.bind(layoutPhone);

      id = R.id.my_scrollview;
      MyScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.rv_car_image;
      RecyclerView rvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCarImage == null) {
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
      // Same pattern as layout_phone: the view only needs to exist here, and
      // ToolbarLayoutBinding.bind checks its children.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_domicile;
      TextView tvDomicile = ViewBindings.findChildViewById(rootView, id);
      if (tvDomicile == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_mileage_driven;
      TextView tvMileageDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDriven == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_pulish;
      TextView tvPulish = ViewBindings.findChildViewById(rootView, id);
      if (tvPulish == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tv_x1;
      TextView tvX1 = ViewBindings.findChildViewById(rootView, id);
      if (tvX1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the two nested bindings are passed
      // in place of the included views, in the constructor's parameter order.
      return new ActivityCarPulishSellBinding((RelativeLayout) rootView, addPicRl,
          advertisementEntryTv, cbSelect, departureTimeLl, etDescribe, etLoad, etMileageDriven,
          etPower, etSellPrice, binding_layoutPhone, myScrollview, radiobutton2, rvCarImage,
          statusBarLl, textNumTv, toolBarLl, binding_toolbarInclude, tv, tv1, tvBrand,
          tvDescription, tvDomicile, tvM, tvMileageDriven, tvMl, tvPulish, tvRegion,
          tvRegistrationTime, tvType, tvW, tvX, tvX1);
    }
    // id still holds the resource id of the failed lookup; getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so a caller wanting to handle a layout that lacks a
    // required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
