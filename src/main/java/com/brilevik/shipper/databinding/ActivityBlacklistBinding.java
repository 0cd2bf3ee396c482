/*
 * Wraps an inflated R.layout.activity_blacklist tree in an object that holds the root and typed
 * references to eight of its descendant views. Callers either call inflate, which builds the tree
 * and then hands it to bind, or call bind on a tree they already have. bind looks up each id once,
 * in a fixed order, and the private constructor stores the results in final fields, so no lookups
 * repeat after binding. The toolBar include is kept as a ToolbarLayoutBinding rather than a raw
 * View.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so a tree with a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackListClearImg;

  @NonNull
  public final RecyclerView blacklistList;

  @NonNull
  public final ClassicsFooter classfooter;

  @NonNull
  public final EditText searchBlacklistEt;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blackListClearImg, @NonNull RecyclerView blacklistList,
      @NonNull ClassicsFooter classfooter, @NonNull EditText searchBlacklistEt,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.blackListClearImg = blackListClearImg;
    this.blacklistList = blacklistList;
    this.classfooter = classfooter;
    this.searchBlacklistEt = searchBlacklistEt;
    this.smartRefresh = smartRefresh;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attachToRoot is
    // forced to false so that inflate returns the new root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view;
    // e.g. if black_list_clear_img is found but blacklist_list is not, the block exits with id =
    // R.id.blacklist_list.
    int id;
    missingId: {
      id = R.id.black_list_clear_img;
      ImageView blackListClearImg = ViewBindings.findChildViewById(rootView, id);
      if (blackListClearImg == null) {
        break missingId;
      }

      id = R.id.blacklist_list;
      RecyclerView blacklistList = ViewBindings.findChildViewById(rootView, id);
      if (blacklistList == null) {
        break missingId;
      }

      id = R.id.classfooter;
      ClassicsFooter classfooter = ViewBindings.findChildViewById(rootView, id);
      if (classfooter == null) {
        break missingId;
      }

      id = R.id.search_blacklist_et;
      EditText searchBlacklistEt = ViewBindings.findChildViewById(rootView, id);
      if (searchBlacklistEt == null) {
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to ToolbarLayoutBinding.bind, so the
      // toolBar field holds that binding instead of the View.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      return new ActivityBlacklistBinding((LinearLayout) rootView, blackListClearImg,
          blacklistList, classfooter, searchBlacklistEt, smartRefresh, statusBarLl, binding_toolBar,
          toolBarLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
