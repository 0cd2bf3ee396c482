/*
 * Binds the layout R.layout.popupwindow_select_address_layout to typed references: its
 * RelativeLayout root plus twenty-one child views found by id. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child and only then calls the private
 * constructor. A caller may also call bind directly on a tree inflated elsewhere. All references
 * are final, so a binding stays tied to the one tree it was built from, and a new tree needs a new
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/**
 * Instances come only from bind, so every public field is non-null whenever a caller holds a
 * binding.
 */
public final class PopupwindowSelectAddressLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView clearSelectTvBtn;

  @NonNull
  public final TextView confirmSelectTvBtn;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView departureCityTv;

  @NonNull
  public final ImageView popupwindowCloseImg;

  @NonNull
  public final RelativeLayout popupwindowTitleRl;

  @NonNull
  public final TextView privanceTv;

  @NonNull
  public final RecyclerView searchAreaRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView selectMaxNumTipTv;

  @NonNull
  public final RecyclerView selectedAreaRv;

  @NonNull
  public final TextView selectedAreaTv;

  @NonNull
  public final LinearLayout selectedLl;

  /**
   * Only bind calls this, and only after every lookup has returned a view. Many arguments share a
   * type (TextView, LinearLayout), so their order must match the call in bind; swapping two would
   * still compile but bind the wrong views.
   */
  private PopupwindowSelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull LinearLayout areaLl,
      @NonNull TextView areaTv, @NonNull TextView backTv, @NonNull LinearLayout btnLl,
      @NonNull LinearLayout cityLl, @NonNull TextView cityTv, @NonNull TextView clearSelectTvBtn,
      @NonNull TextView confirmSelectTvBtn, @NonNull LinearLayout dataLl,
      @NonNull TextView departureCityTv, @NonNull ImageView popupwindowCloseImg,
      @NonNull RelativeLayout popupwindowTitleRl, @NonNull TextView privanceTv,
      @NonNull RecyclerView searchAreaRv, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLl, @NonNull TextView selectMaxNumTipTv,
      @NonNull RecyclerView selectedAreaRv, @NonNull TextView selectedAreaTv,
      @NonNull LinearLayout selectedLl) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.areaLl = areaLl;
    this.areaTv = areaTv;
    this.backTv = backTv;
    this.btnLl = btnLl;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.clearSelectTvBtn = clearSelectTvBtn;
    this.confirmSelectTvBtn = confirmSelectTvBtn;
    this.dataLl = dataLl;
    this.departureCityTv = departureCityTv;
    this.popupwindowCloseImg = popupwindowCloseImg;
    this.popupwindowTitleRl = popupwindowTitleRl;
    this.privanceTv = privanceTv;
    this.searchAreaRv = searchAreaRv;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.selectMaxNumTipTv = selectMaxNumTipTv;
    this.selectedAreaRv = selectedAreaRv;
    this.selectedAreaTv = selectedAreaTv;
    this.selectedLl = selectedLl;
  }

  /**
   * The covariant RelativeLayout return type lets callers use RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static PopupwindowSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, which is what bind needs; a non-null parent still supplies layout params for that
   * root. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PopupwindowSelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up with ViewBindings.findChildViewById below rootView, in field
   * order, so the first absent id decides the error. If both area_ll and search_et are missing,
   * the exception names area_ll.
   */
  @NonNull
  public static PopupwindowSelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Successful lookups fall through to the return inside the block, so reaching the lines after
    // it always means a lookup failed.
    missingId: {
      // id is assigned before each lookup because the failure path reads it to name the missing
      // view.
      id = R.id.address_recyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.area_ll;
      LinearLayout areaLl = ViewBindings.findChildViewById(rootView, id);
      if (areaLl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.city_ll;
      LinearLayout cityLl = ViewBindings.findChildViewById(rootView, id);
      if (cityLl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.clear_select_tv_btn;
      TextView clearSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.confirm_select_tv_btn;
      TextView confirmSelectTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectTvBtn == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.departure_city_tv;
      TextView departureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (departureCityTv == null) {
        break missingId;
      }

      id = R.id.popupwindow_close_img;
      ImageView popupwindowCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCloseImg == null) {
        break missingId;
      }

      id = R.id.popupwindow_title_rl;
      RelativeLayout popupwindowTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowTitleRl == null) {
        break missingId;
      }

      id = R.id.privance_tv;
      TextView privanceTv = ViewBindings.findChildViewById(rootView, id);
      if (privanceTv == null) {
        break missingId;
      }

      id = R.id.search_area_rv;
      RecyclerView searchAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.select_max_num_tip_tv;
      TextView selectMaxNumTipTv = ViewBindings.findChildViewById(rootView, id);
      if (selectMaxNumTipTv == null) {
        break missingId;
      }

      id = R.id.selected_area_rv;
      RecyclerView selectedAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaRv == null) {
        break missingId;
      }

      id = R.id.selected_area_tv;
      TextView selectedAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaTv == null) {
        break missingId;
      }

      id = R.id.selected_ll;
      LinearLayout selectedLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here, but only after all child lookups pass.
      return new PopupwindowSelectAddressLayoutBinding((RelativeLayout) rootView, addressRecyclerView,
          areaLl, areaTv, backTv, btnLl, cityLl, cityTv, clearSelectTvBtn, confirmSelectTvBtn,
          dataLl, departureCityTv, popupwindowCloseImg, popupwindowTitleRl, privanceTv,
          searchAreaRv, searchEt, searchLl, selectMaxNumTipTv, selectedAreaRv, selectedAreaTv,
          selectedLl);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/search_et, so the message names the view instead of an integer. Throwing means callers
    // never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
