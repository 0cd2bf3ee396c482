/*
 * Binds the activity_publish_record layout, which holds a ClearEditText, a RecyclerView, a
 * SmartRefreshLayout with a ClassicsFooter, text views and an included toolbar, to typed fields.
 * inflate builds the tree and defers to bind, which resolves nine children in a fixed order and
 * wraps the toolbar in ToolbarLayoutBinding. The binding is constructed only when all of them are
 * present; otherwise bind throws a NullPointerException naming the first missing id.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.view.ClearEditText;

public final class ActivityPublishRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classfooter;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final TextView loginTpmyTv;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances exist only after bind has found all nine children; nothing is validated
   * here.
   */
  private ActivityPublishRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classfooter, @NonNull ClearEditText edtSearch,
      @NonNull TextView loginTpmyTv, @NonNull RecyclerView rvRecordList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.classfooter = classfooter;
    this.edtSearch = edtSearch;
    this.loginTpmyTv = loginTpmyTv;
    this.rvRecordList = rvRecordList;
    this.smartRefresh = smartRefresh;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned directly; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_publish_record, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    missingId: {
      id = R.id.classfooter;
      // The generic lookup casts to the declared class on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ClassicsFooter classfooter = ViewBindings.findChildViewById(rootView, id);
      if (classfooter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      ClearEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View and handed to ToolbarLayoutBinding.bind, which resolves the
      // included toolbar's own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a wrong root class
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActivityPublishRecordBinding((LinearLayout) rootView, classfooter, edtSearch,
          loginTpmyTv, rvRecordList, smartRefresh, statusBarLl, binding_toolBar, toolBarLl,
          tvSearch);
    }
    // If smart_refresh is missing, the four lookups before it pass and id names smart_refresh,
    // even when tv_search is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
