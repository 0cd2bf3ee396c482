/*
 * Connects the fragment_job_hunting layout, rooted in a LinearLayout, to twelve typed child views.
 * inflate creates the tree and hands the root to bind. bind resolves the children by id one after
 * another and builds the binding only if all twelve exist; otherwise it throws a
 * NullPointerException naming the first absent id. No field here refers to the root itself, so the
 * root is reachable only through getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class FragmentJobHuntingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that class
   * when building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedScreeningTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView jobClearImg;

  @NonNull
  public final RecyclerView jobHuntingListRv;

  /**
   * Declared as EditText, so the view under job_search_et must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText jobSearchEt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout regionLl;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final RelativeLayout screenRl;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final LinearLayout searchJobLl;

  private FragmentJobHuntingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedScreeningTv, @NonNull LinearLayout emptyLl,
      @NonNull ImageView jobClearImg, @NonNull RecyclerView jobHuntingListRv,
      @NonNull EditText jobSearchEt, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout regionLl, @NonNull TextView regionTv, @NonNull LinearLayout screenLl,
      @NonNull RelativeLayout screenRl, @NonNull TextView screenTv,
      @NonNull LinearLayout searchJobLl) {
    this.rootView = rootView;
    this.advancedScreeningTv = advancedScreeningTv;
    this.emptyLl = emptyLl;
    this.jobClearImg = jobClearImg;
    this.jobHuntingListRv = jobHuntingListRv;
    this.jobSearchEt = jobSearchEt;
    this.refreshLayout = refreshLayout;
    this.regionLl = regionLl;
    this.regionTv = regionTv;
    this.screenLl = screenLl;
    this.screenRl = screenRl;
    this.screenTv = screenTv;
    this.searchJobLl = searchJobLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobHuntingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobHuntingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Adding the view is done by
    // the check below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_hunting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobHuntingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps straight to the error path with id still holding the id being checked. If
    // region_tv and screen_tv were both missing, region_tv is reported, because it is checked
    // first.
    missingId: {
      id = R.id.advanced_screening_tv;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails at
      // this first lookup and advanced_screening_tv is the id named. Otherwise it searches every
      // descendant, not the root itself.
      TextView advancedScreeningTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedScreeningTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.job_clear_img;
      ImageView jobClearImg = ViewBindings.findChildViewById(rootView, id);
      if (jobClearImg == null) {
        break missingId;
      }

      id = R.id.job_hunting_list_rv;
      RecyclerView jobHuntingListRv = ViewBindings.findChildViewById(rootView, id);
      if (jobHuntingListRv == null) {
        break missingId;
      }

      id = R.id.job_search_et;
      EditText jobSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchEt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.region_ll;
      LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
      if (regionLl == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = ViewBindings.findChildViewById(rootView, id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.screen_ll;
      LinearLayout screenLl = ViewBindings.findChildViewById(rootView, id);
      if (screenLl == null) {
        break missingId;
      }

      id = R.id.screen_rl;
      RelativeLayout screenRl = ViewBindings.findChildViewById(rootView, id);
      if (screenRl == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.search_job_ll;
      LinearLayout searchJobLl = ViewBindings.findChildViewById(rootView, id);
      if (searchJobLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root of another ViewGroup type that holds
      // every child still fails here with ClassCastException.
      return new FragmentJobHuntingBinding((LinearLayout) rootView, advancedScreeningTv, emptyLl,
          jobClearImg, jobHuntingListRv, jobSearchEt, refreshLayout, regionLl, regionTv, screenLl,
          screenRl, screenTv, searchJobLl);
    }
    // getResourceName returns the package:type/entry form, so a missing screen_tv gives a message
    // ending in id/screen_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
