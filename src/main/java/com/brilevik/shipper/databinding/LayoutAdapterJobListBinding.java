/*
 * Holds references to the root and twelve child views of the job list item layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the tree from
 * R.layout.layout_adapter_job_list and hands its root to bind, which finds each required child by
 * id and stops at the first one absent, throwing with that view's resource name. Every field is
 * final and set once by the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class LayoutAdapterJobListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout rather than
   * the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delistImg;

  @NonNull
  public final RelativeLayout jobItemRl;

  @NonNull
  public final TextView jobPriceTv;

  @NonNull
  public final TextView jobPublishDectibeTv;

  @NonNull
  public final TextView jobPublishTimeTimeTv;

  @NonNull
  public final TextView jobPublishTimeTv;

  @NonNull
  public final RecyclerView jobTagRv;

  @NonNull
  public final LinearLayout jobTellLl;

  @NonNull
  public final RelativeLayout jobTitleRl;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final RelativeLayout tellTimeRl;

  @NonNull
  public final TextView tvDelist;

  /**
   * Private, so instances come only from bind, after every argument has been found; each argument
   * maps one to one onto a field.
   */
  private LayoutAdapterJobListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delistImg,
      @NonNull RelativeLayout jobItemRl, @NonNull TextView jobPriceTv,
      @NonNull TextView jobPublishDectibeTv, @NonNull TextView jobPublishTimeTimeTv,
      @NonNull TextView jobPublishTimeTv, @NonNull RecyclerView jobTagRv,
      @NonNull LinearLayout jobTellLl, @NonNull RelativeLayout jobTitleRl,
      @NonNull TextView jobTitleTv, @NonNull RelativeLayout tellTimeRl,
      @NonNull TextView tvDelist) {
    this.rootView = rootView;
    this.delistImg = delistImg;
    this.jobItemRl = jobItemRl;
    this.jobPriceTv = jobPriceTv;
    this.jobPublishDectibeTv = jobPublishDectibeTv;
    this.jobPublishTimeTimeTv = jobPublishTimeTimeTv;
    this.jobPublishTimeTv = jobPublishTimeTv;
    this.jobTagRv = jobTagRv;
    this.jobTellLl = jobTellLl;
    this.jobTitleRl = jobTitleRl;
    this.jobTitleTv = jobTitleTv;
    this.tellTimeRl = tellTimeRl;
    this.tvDelist = tvDelist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static LayoutAdapterJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater would
    // return the parent instead of the layout's root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_adapter_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants but
   * not the root itself; rootView must be a RelativeLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutAdapterJobListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // for example, if the first five are found and job_publish_time_tv is not, the message ends
      // with a name of the form package:id/job_publish_time_tv.
      id = R.id.delist_img;
      ImageView delistImg = ViewBindings.findChildViewById(rootView, id);
      if (delistImg == null) {
        break missingId;
      }

      id = R.id.job_item_rl;
      RelativeLayout jobItemRl = ViewBindings.findChildViewById(rootView, id);
      if (jobItemRl == null) {
        break missingId;
      }

      id = R.id.job_price_tv;
      TextView jobPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPriceTv == null) {
        break missingId;
      }

      id = R.id.job_publish_dectibe_tv;
      TextView jobPublishDectibeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPublishDectibeTv == null) {
        break missingId;
      }

      id = R.id.job_publish_time_time_tv;
      TextView jobPublishTimeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPublishTimeTimeTv == null) {
        break missingId;
      }

      id = R.id.job_publish_time_tv;
      TextView jobPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (jobPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.job_tag_rv;
      RecyclerView jobTagRv = ViewBindings.findChildViewById(rootView, id);
      if (jobTagRv == null) {
        break missingId;
      }

      id = R.id.job_tell_ll;
      LinearLayout jobTellLl = ViewBindings.findChildViewById(rootView, id);
      if (jobTellLl == null) {
        break missingId;
      }

      id = R.id.job_title_rl;
      RelativeLayout jobTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRl == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.tell_time_rl;
      RelativeLayout tellTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (tellTimeRl == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast rather than looked up.
      return new LayoutAdapterJobListBinding((RelativeLayout) rootView, delistImg, jobItemRl,
          jobPriceTv, jobPublishDectibeTv, jobPublishTimeTimeTv, jobPublishTimeTv, jobTagRv,
          jobTellLl, jobTitleRl, jobTitleTv, tellTimeRl, tvDelist);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
