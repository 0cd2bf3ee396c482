/*
 * Binds filter_item_layout, whose RelativeLayout root holds a RecyclerView, a TextView, and a
 * title LinearLayout with a second TextView. bind resolves four children by id and takes
 * filterItemBgRl from the root itself, so that field and getRoot return the same object. A missing
 * child stops bind with a NullPointerException naming its id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through one are visible through the
   * other.
   */
  @NonNull
  public final RelativeLayout filterItemBgRl;

  @NonNull
  public final RecyclerView filterItemRv;

  @NonNull
  public final TextView filterItemTv;

  @NonNull
  public final LinearLayout filterTitleLl;

  @NonNull
  public final TextView filterTitleRequiredTv;

  private FilterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterItemBgRl, @NonNull RecyclerView filterItemRv,
      @NonNull TextView filterItemTv, @NonNull LinearLayout filterTitleLl,
      @NonNull TextView filterTitleRequiredTv) {
    this.rootView = rootView;
    this.filterItemBgRl = filterItemBgRl;
    this.filterItemRv = filterItemRv;
    this.filterItemTv = filterItemTv;
    this.filterTitleLl = filterTitleLl;
    this.filterTitleRequiredTv = filterTitleRequiredTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken by casting rootView rather than by a lookup, so this step cannot fail and does not
      // touch id. The first value id holds is therefore filter_item_rv.
      RelativeLayout filterItemBgRl = (RelativeLayout) rootView;

      id = R.id.filter_item_rv;
      RecyclerView filterItemRv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemRv == null) {
        break missingId;
      }

      id = R.id.filter_item_tv;
      TextView filterItemTv = ViewBindings.findChildViewById(rootView, id);
      if (filterItemTv == null) {
        break missingId;
      }

      id = R.id.filter_title_ll;
      LinearLayout filterTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleLl == null) {
        break missingId;
      }

      id = R.id.filter_title_required_tv;
      // filter_title_required_tv is checked last, so a layout missing only it passes three lookups
      // before failing here.
      TextView filterTitleRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleRequiredTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as filterItemBgRl, both already known
      // to be a RelativeLayout from the cast above.
      return new FilterItemLayoutBinding((RelativeLayout) rootView, filterItemBgRl, filterItemRv,
          filterItemTv, filterTitleLl, filterTitleRequiredTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
