/*
 * Binds dialog_select_topic_tab_layout, a RelativeLayout tree of twelve named children: two
 * RecyclerViews, four LinearLayouts, four TextViews, one EditText and one plain View. Callers
 * reach it through inflate, which builds the tree and defers to bind, or by calling bind on a tree
 * they already have. bind walks the ids one by one and reassigns the shared id variable before
 * every lookup, so whichever lookup returns null leaves its own id behind for the error. On
 * success the private constructor stores every view in a public final field, and the binding keeps
 * no other state.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class DialogSelectTopicTabLayoutBinding implements ViewBinding {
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
  public final LinearLayout cityLl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView privanceTv;

  @NonNull
  public final RecyclerView searchAreaRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field, and a view of
   * any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPopTop;

  /**
   * Takes the root and the twelve children in the same order bind resolves them. It does no checks
   * of its own and relies on bind to pass only non-null views.
   */
  private DialogSelectTopicTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull LinearLayout areaLl,
      @NonNull TextView areaTv, @NonNull TextView backTv, @NonNull LinearLayout cityLl,
      @NonNull TextView cityTv, @NonNull LinearLayout dataLl, @NonNull TextView privanceTv,
      @NonNull RecyclerView searchAreaRv, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLl, @NonNull View viewPopTop) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.areaLl = areaLl;
    this.areaTv = areaTv;
    this.backTv = backTv;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.dataLl = dataLl;
    this.privanceTv = privanceTv;
    this.searchAreaRv = searchAreaRv;
    this.searchEt = searchEt;
    this.searchLl = searchLl;
    this.viewPopTop = viewPopTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_topic_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTopicTabLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The twelve lookups run in field order, address_recyclerView first and view_pop_top last, and
    // the first failure ends the block. For example, a layout lacking only search_et passes nine
    // lookups, breaks at the tenth, and the exception reports search_et.
    missingId: {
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

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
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
      // The lookup's result is cast to the variable's type, so an id that belongs to a view other
      // than an EditText fails here with a ClassCastException rather than the missing-view error.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.view_pop_top;
      View viewPopTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPopTop == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups found a view. The cast still requires the inflated
      // root to be a RelativeLayout.
      return new DialogSelectTopicTabLayoutBinding((RelativeLayout) rootView, addressRecyclerView,
          areaLl, areaTv, backTv, cityLl, cityTv, dataLl, privanceTv, searchAreaRv, searchEt,
          searchLl, viewPopTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
