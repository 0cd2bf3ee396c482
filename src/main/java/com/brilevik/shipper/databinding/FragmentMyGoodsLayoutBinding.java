/*
 * Binds the fragment_my_goods_layout layout to a holder of its required views, which include a
 * FrameLayout, a RecyclerView and several LinearLayout and TextView children. inflate builds the
 * tree and passes its root to bind. bind looks up each id in turn and throws naming the first one
 * it cannot find. Otherwise it wraps the views and the RelativeLayout root in a new instance.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Constructed only by bind, so each field is non-null once an instance exists.
 */
public final class FragmentMyGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final FrameLayout ffContent;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final LinearLayout subscriptionDecLl;

  @NonNull
  public final TextView tvPulishGoods;

  /**
   * Stores the references bind already checked and does no validation of its own.
   */
  private FragmentMyGoodsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull FrameLayout ffContent,
      @NonNull LinearLayout llLiner, @NonNull LinearLayout llPublish,
      @NonNull TextView newMineSlognTv, @NonNull RecyclerView rvGoodsList,
      @NonNull LinearLayout subscriptionDecLl, @NonNull TextView tvPulishGoods) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.ffContent = ffContent;
    this.llLiner = llLiner;
    this.llPublish = llPublish;
    this.newMineSlognTv = newMineSlognTv;
    this.rvGoodsList = rvGoodsList;
    this.subscriptionDecLl = subscriptionDecLl;
    this.tvPulishGoods = tvPulishGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can derive layout params for the root; attachment
    // happens below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to that view's id, which skips the
    // return.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.ff_content;
      FrameLayout ffContent = ViewBindings.findChildViewById(rootView, id);
      if (ffContent == null) {
        break missingId;
      }

      id = R.id.ll_liner;
      LinearLayout llLiner = ViewBindings.findChildViewById(rootView, id);
      if (llLiner == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      // R.id field names match the layout's ids exactly, so the mixed case in rv_goods_List must
      // stay as the layout declares it.
      id = R.id.rv_goods_List;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.subscription_dec_ll;
      LinearLayout subscriptionDecLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDecLl == null) {
        break missingId;
      }

      id = R.id.tv_pulish_goods;
      TextView tvPulishGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPulishGoods == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentMyGoodsLayoutBinding((RelativeLayout) rootView, emptyLl, ffContent,
          llLiner, llPublish, newMineSlognTv, rvGoodsList, subscriptionDecLl, tvPulishGoods);
    }
    // If only tv_pulish_goods were absent, all earlier lookups would pass and the message would
    // name that id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
