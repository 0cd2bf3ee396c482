/*
 * Binds the fragment_tp_shipper layout to typed view references. inflate builds the tree and
 * passes its root to bind, which finds each required child by id, wraps the toolBar child in a
 * nested ToolbarLayoutBinding, and hands the results to the private constructor. Only bind calls
 * that constructor, so every instance has all its fields non-null and callers can use them without
 * null checks. A missing child stops binding with a NullPointerException naming its resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentTpShipperBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the given view to RelativeLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animalHusbandryInformationLl;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ClassicsFooter classfooter;

  @NonNull
  public final LinearLayout llPublishRecord;

  @NonNull
  public final LinearLayout llPublishSend;

  @NonNull
  public final LinearLayout llReq;

  @NonNull
  public final ImageView obtainCashImg;

  @NonNull
  public final RecyclerView rvNewsData;

  @NonNull
  public final RecyclerView rvTodayData;

  @NonNull
  public final NestedScrollView scroolviewScrl;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final RecyclerView supplyGoodsDataRv;

  @NonNull
  public final RelativeLayout supplyGoodsRl;

  @NonNull
  public final ImageView testImg;

  @NonNull
  public final RelativeLayout todayMarketRl;

  /**
   * Holds a binding over the toolbar view rather than the view itself, so the toolbar's children
   * are reached through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvHomeMarket;

  @NonNull
  public final TextView tvHomeRefresh;

  private FragmentTpShipperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animalHusbandryInformationLl, @NonNull BannerViewPager bannerView,
      @NonNull ClassicsFooter classfooter, @NonNull LinearLayout llPublishRecord,
      @NonNull LinearLayout llPublishSend, @NonNull LinearLayout llReq,
      @NonNull ImageView obtainCashImg, @NonNull RecyclerView rvNewsData,
      @NonNull RecyclerView rvTodayData, @NonNull NestedScrollView scroolviewScrl,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout statusBarLl,
      @NonNull RecyclerView supplyGoodsDataRv, @NonNull RelativeLayout supplyGoodsRl,
      @NonNull ImageView testImg, @NonNull RelativeLayout todayMarketRl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tvHomeMarket, @NonNull TextView tvHomeRefresh) {
    this.rootView = rootView;
    this.animalHusbandryInformationLl = animalHusbandryInformationLl;
    this.bannerView = bannerView;
    this.classfooter = classfooter;
    this.llPublishRecord = llPublishRecord;
    this.llPublishSend = llPublishSend;
    this.llReq = llReq;
    this.obtainCashImg = obtainCashImg;
    this.rvNewsData = rvNewsData;
    this.rvTodayData = rvTodayData;
    this.scroolviewScrl = scroolviewScrl;
    this.smartRefresh = smartRefresh;
    this.statusBarLl = statusBarLl;
    this.supplyGoodsDataRv = supplyGoodsDataRv;
    this.supplyGoodsRl = supplyGoodsRl;
    this.testImg = testImg;
    this.todayMarketRl = todayMarketRl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvHomeMarket = tvHomeMarket;
    this.tvHomeRefresh = tvHomeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a container the inflater cannot build layout params, so the
   * root's own layout attributes are not turned into params at this point.
   */
  @NonNull
  public static FragmentTpShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand when attachToParent is true, so
   * parent must be non-null in that case or addView fails. A parent given without attaching still
   * supplies the layout params.
   */
  @NonNull
  public static FragmentTpShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tp_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpShipperBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each failed check breaks out of this labeled block, while success returns from inside it, so
    // the lines after the block run only when a view is missing.
    missingId: {
      // Checks run in this fixed order and stop at the first failure, so the message names only
      // one id. For example, if banner_view and tv_home_refresh are both missing, it names
      // banner_view, and tv_home_refresh is reported only once banner_view is present.
      id = R.id.animal_husbandry_information_ll;
      LinearLayout animalHusbandryInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (animalHusbandryInformationLl == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.classfooter;
      ClassicsFooter classfooter = ViewBindings.findChildViewById(rootView, id);
      if (classfooter == null) {
        break missingId;
      }

      id = R.id.ll_publish_record;
      LinearLayout llPublishRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPublishRecord == null) {
        break missingId;
      }

      id = R.id.ll_publish_send;
      LinearLayout llPublishSend = ViewBindings.findChildViewById(rootView, id);
      if (llPublishSend == null) {
        break missingId;
      }

      id = R.id.ll_req;
      LinearLayout llReq = ViewBindings.findChildViewById(rootView, id);
      if (llReq == null) {
        break missingId;
      }

      id = R.id.obtain_cash_img;
      ImageView obtainCashImg = ViewBindings.findChildViewById(rootView, id);
      if (obtainCashImg == null) {
        break missingId;
      }

      id = R.id.rv_news_data;
      RecyclerView rvNewsData = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsData == null) {
        break missingId;
      }

      id = R.id.rv_today_data;
      RecyclerView rvTodayData = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayData == null) {
        break missingId;
      }

      id = R.id.scroolview_scrl;
      NestedScrollView scroolviewScrl = ViewBindings.findChildViewById(rootView, id);
      if (scroolviewScrl == null) {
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

      id = R.id.supply_goods_data_rv;
      RecyclerView supplyGoodsDataRv = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsDataRv == null) {
        break missingId;
      }

      id = R.id.supply_goods_rl;
      RelativeLayout supplyGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (supplyGoodsRl == null) {
        break missingId;
      }

      id = R.id.test_img;
      ImageView testImg = ViewBindings.findChildViewById(rootView, id);
      if (testImg == null) {
        break missingId;
      }

      id = R.id.today_market_rl;
      RelativeLayout todayMarketRl = ViewBindings.findChildViewById(rootView, id);
      if (todayMarketRl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because the field stores a binding built over it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_home_market;
      TextView tvHomeMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMarket == null) {
        break missingId;
      }

      id = R.id.tv_home_refresh;
      TextView tvHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRefresh == null) {
        break missingId;
      }

      // The cast is needed because the constructor takes a RelativeLayout, and it runs only after
      // every child has been found.
      return new FragmentTpShipperBinding((RelativeLayout) rootView, animalHusbandryInformationLl,
          bannerView, classfooter, llPublishRecord, llPublishSend, llReq, obtainCashImg,
          rvNewsData, rvTodayData, scroolviewScrl, smartRefresh, statusBarLl, supplyGoodsDataRv,
          supplyGoodsRl, testImg, todayMarketRl, binding_toolBar, toolBarLl, tvHomeMarket,
          tvHomeRefresh);
    }
    // id still holds the value set just before the failed check; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see every missing required view as this NullPointerException, whichever id it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
