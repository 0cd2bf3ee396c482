/*
 * Connects the fragment_home layout, whose root is a RelativeLayout, to sixteen typed child fields
 * plus that root. inflate creates the tree and passes the root to bind. bind resolves each child
 * by id, in alphabetical order of its field name, and builds the binding only when all sixteen
 * were found. The first absent id ends the search with a NullPointerException that names it. The
 * fields are final, so each one keeps the view found during bind.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Unlike the other fields, it is not looked up: it is
   * the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Both bannerView and newTpmyFunctionButtonRv are declared as BannerViewPager. The views under
   * banner_view and new_tpmy_function_button_rv must both be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout clickGetWeatherLl;

  /**
   * Each of coordinatorlayoutView, appbarLayout, mytabSticky and viewPager is found by searching
   * the whole tree. How they are nested inside one another in the layout does not affect binding.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayoutView;

  @NonNull
  public final RelativeLayout featureTitleRl;

  @NonNull
  public final TabLayout mytabSticky;

  @NonNull
  public final LinearLayout newTpmyCustomerServiceLl;

  @NonNull
  public final BannerViewPager newTpmyFunctionButtonRv;

  @NonNull
  public final ImageView newTpmyWeatherImg;

  @NonNull
  public final TextView newTpmyWeatherTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RelativeLayout tabTitleRl;

  @NonNull
  public final LinearLayout titleBarLl;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout clickGetWeatherLl,
      @NonNull CoordinatorLayout coordinatorlayoutView, @NonNull RelativeLayout featureTitleRl,
      @NonNull TabLayout mytabSticky, @NonNull LinearLayout newTpmyCustomerServiceLl,
      @NonNull BannerViewPager newTpmyFunctionButtonRv, @NonNull ImageView newTpmyWeatherImg,
      @NonNull TextView newTpmyWeatherTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statusBarLl, @NonNull RelativeLayout tabTitleRl,
      @NonNull LinearLayout titleBarLl, @NonNull TextView tvSetting, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bannerView = bannerView;
    this.clickGetWeatherLl = clickGetWeatherLl;
    this.coordinatorlayoutView = coordinatorlayoutView;
    this.featureTitleRl = featureTitleRl;
    this.mytabSticky = mytabSticky;
    this.newTpmyCustomerServiceLl = newTpmyCustomerServiceLl;
    this.newTpmyFunctionButtonRv = newTpmyFunctionButtonRv;
    this.newTpmyWeatherImg = newTpmyWeatherImg;
    this.newTpmyWeatherTv = newTpmyWeatherTv;
    this.refreshLayout = refreshLayout;
    this.statusBarLl = statusBarLl;
    this.tabTitleRl = tabTitleRl;
    this.titleBarLl = titleBarLl;
    this.tvSetting = tvSetting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters here. Adding to the parent is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id at the first absent view
    // in the order below. With both status_bar_ll and viewPager missing, status_bar_ll is
    // reported.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById walks the descendants of rootView, not rootView itself, and returns the
      // first match, so if the layout repeated an id, only that first view is bound. The generic
      // result is cast to the declared type on assignment, so a view of a different class raises
      // ClassCastException here rather than a missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.click_get_weather_ll;
      LinearLayout clickGetWeatherLl = ViewBindings.findChildViewById(rootView, id);
      if (clickGetWeatherLl == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout_view;
      CoordinatorLayout coordinatorlayoutView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayoutView == null) {
        break missingId;
      }

      id = R.id.feature_title_rl;
      RelativeLayout featureTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleRl == null) {
        break missingId;
      }

      id = R.id.mytab_sticky;
      TabLayout mytabSticky = ViewBindings.findChildViewById(rootView, id);
      if (mytabSticky == null) {
        break missingId;
      }

      id = R.id.new_tpmy_customer_service_ll;
      LinearLayout newTpmyCustomerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyCustomerServiceLl == null) {
        break missingId;
      }

      id = R.id.new_tpmy_function_button_rv;
      BannerViewPager newTpmyFunctionButtonRv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyFunctionButtonRv == null) {
        break missingId;
      }

      id = R.id.new_tpmy_weather_img;
      ImageView newTpmyWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyWeatherImg == null) {
        break missingId;
      }

      id = R.id.new_tpmy_weather_tv;
      TextView newTpmyWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (newTpmyWeatherTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.tab_title_rl;
      RelativeLayout tabTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleRl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires rootView to be a
      // RelativeLayout, so a root of another ViewGroup type with every child present fails here
      // with ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, appbarLayout, bannerView,
          clickGetWeatherLl, coordinatorlayoutView, featureTitleRl, mytabSticky,
          newTpmyCustomerServiceLl, newTpmyFunctionButtonRv, newTpmyWeatherImg, newTpmyWeatherTv,
          refreshLayout, statusBarLl, tabTitleRl, titleBarLl, tvSetting, viewPager);
    }
    // getResourceName yields the package:type/entry name, so the message ends in something like
    // id/status_bar_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
