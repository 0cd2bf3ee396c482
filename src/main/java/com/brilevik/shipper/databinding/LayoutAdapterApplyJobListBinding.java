/*
 * Gives typed field access to the eight child views of the layout_adapter_apply_job_list layout
 * and to its RelativeLayout root. Both inflate overloads build the view tree and pass it to bind,
 * and a caller holding an already inflated tree can call bind directly. bind finds each child id
 * in a fixed order and calls the private constructor only once all eight are found. If any id is
 * absent, bind throws and the constructor never runs.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAdapterApplyJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView applyJobHeadimgImg;

  @NonNull
  public final TextView applyJobNameTv;

  @NonNull
  public final TextView applyJobPublishDectibeTv;

  @NonNull
  public final TextView applyJobPublishTimeTv;

  @NonNull
  public final TextView applyJobRegionTv;

  @NonNull
  public final RelativeLayout jobItemRl;

  @NonNull
  public final RecyclerView jobTagRv;

  @NonNull
  public final RelativeLayout jobTitleRl;

  private LayoutAdapterApplyJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView applyJobHeadimgImg, @NonNull TextView applyJobNameTv,
      @NonNull TextView applyJobPublishDectibeTv, @NonNull TextView applyJobPublishTimeTv,
      @NonNull TextView applyJobRegionTv, @NonNull RelativeLayout jobItemRl,
      @NonNull RecyclerView jobTagRv, @NonNull RelativeLayout jobTitleRl) {
    this.rootView = rootView;
    this.applyJobHeadimgImg = applyJobHeadimgImg;
    this.applyJobNameTv = applyJobNameTv;
    this.applyJobPublishDectibeTv = applyJobPublishDectibeTv;
    this.applyJobPublishTimeTv = applyJobPublishTimeTv;
    this.applyJobRegionTv = applyJobRegionTv;
    this.jobItemRl = jobItemRl;
    this.jobTagRv = jobTagRv;
    this.jobTitleRl = jobTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterApplyJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root element's layout attributes into
    // LayoutParams, so the returned root has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterApplyJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's own root. The parent, when given, only supplies the LayoutParams
    // type for the root.
    View root = inflater.inflate(R.layout.layout_adapter_apply_job_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterApplyJobListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The checks run in declaration order and the first miss ends them. For example, if
    // apply_job_name_tv and job_tag_rv are both absent, the exception names only
    // apply_job_name_tv.
    missingId: {
      id = R.id.apply_job_headimg_img;
      // findChildViewById searches only beneath rootView, and its generic result is cast at this
      // assignment. A view of another class under this id therefore throws ClassCastException
      // rather than counting as missing.
      CircleImageView applyJobHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (applyJobHeadimgImg == null) {
        break missingId;
      }

      id = R.id.apply_job_name_tv;
      TextView applyJobNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobNameTv == null) {
        break missingId;
      }

      id = R.id.apply_job_publish_dectibe_tv;
      TextView applyJobPublishDectibeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobPublishDectibeTv == null) {
        break missingId;
      }

      id = R.id.apply_job_publish_time_tv;
      TextView applyJobPublishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobPublishTimeTv == null) {
        break missingId;
      }

      id = R.id.apply_job_region_tv;
      TextView applyJobRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (applyJobRegionTv == null) {
        break missingId;
      }

      id = R.id.job_item_rl;
      RelativeLayout jobItemRl = ViewBindings.findChildViewById(rootView, id);
      if (jobItemRl == null) {
        break missingId;
      }

      id = R.id.job_tag_rv;
      RecyclerView jobTagRv = ViewBindings.findChildViewById(rootView, id);
      if (jobTagRv == null) {
        break missingId;
      }

      id = R.id.job_title_rl;
      RelativeLayout jobTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // fails here.
      return new LayoutAdapterApplyJobListBinding((RelativeLayout) rootView, applyJobHeadimgImg,
          applyJobNameTv, applyJobPublishDectibeTv, applyJobPublishTimeTv, applyJobRegionTv,
          jobItemRl, jobTagRv, jobTitleRl);
    }
    // This is reached only through a break, so id still holds the failed lookup; getResourceName
    // expands it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
