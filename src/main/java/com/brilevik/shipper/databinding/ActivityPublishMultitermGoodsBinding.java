/*
 * Wraps the view tree inflated from R.layout.activity_publish_multiterm_goods so callers reach its
 * widgets through typed final fields instead of repeated id lookups. Both inflate overloads build
 * the tree and pass it to bind. bind resolves every required child by id, wraps the included
 * toolbar in its own ToolbarLayoutBinding, and only then calls the private constructor. No binding
 * is ever built with a view absent: the first id that is not found aborts bind with a
 * NullPointerException naming it. getRoot hands back the same view that bind was given.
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

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.MyEditText;

public final class ActivityPublishMultitermGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText edtNotes;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvCargoInformation;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ImageView timingImg;

  @NonNull
  public final RelativeLayout timingRl;

  @NonNull
  public final LinearLayout timingTimeLl;

  @NonNull
  public final LinearLayout timingTimeSelectLl;

  @NonNull
  public final TextView timingTimeTv;

  /**
   * Holds a nested binding rather than a View, because the toolbar is an included layout whose own
   * children are resolved by ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvCarCondition;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvUpCarTime;

  /**
   * Private, so every instance comes from bind after all twenty-one child lookups have succeeded;
   * the constructor only stores references and checks nothing itself.
   */
  private ActivityPublishMultitermGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText edtNotes, @NonNull ImageView ivAdd, @NonNull ImageView ivSub,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView rvAddress,
      @NonNull RecyclerView rvCargoInformation, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvNotes, @NonNull LinearLayout statusBarLl,
      @NonNull ImageView timingImg, @NonNull RelativeLayout timingRl,
      @NonNull LinearLayout timingTimeLl, @NonNull LinearLayout timingTimeSelectLl,
      @NonNull TextView timingTimeTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvCarCondition,
      @NonNull TextView tvCarNum, @NonNull TextView tvNotesCount, @NonNull TextView tvPublish,
      @NonNull TextView tvUpCarTime) {
    this.rootView = rootView;
    this.edtNotes = edtNotes;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.nestedScrollview = nestedScrollview;
    this.rvAddress = rvAddress;
    this.rvCargoInformation = rvCargoInformation;
    this.rvContacts = rvContacts;
    this.rvNotes = rvNotes;
    this.statusBarLl = statusBarLl;
    this.timingImg = timingImg;
    this.timingRl = timingRl;
    this.timingTimeLl = timingTimeLl;
    this.timingTimeSelectLl = timingTimeSelectLl;
    this.timingTimeTv = timingTimeTv;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvCarCondition = tvCarCondition;
    this.tvCarNum = tvCarNum;
    this.tvNotesCount = tvNotesCount;
    this.tvPublish = tvPublish;
    this.tvUpCarTime = tvUpCarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMultitermGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to generate layout params from, so its
    // layout_ attributes on the XML root get nothing to apply to until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMultitermGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_publish_multiterm_goods, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMultitermGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    // The block's last statement returns, so control reaches the code after it only through a
    // break from a failed lookup.
    missingId: {
      id = R.id.edt_notes;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // generic result is cast to MyEditText on assignment, so a view of another class under this
      // id throws ClassCastException instead.
      MyEditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rv_cargo_information;
      RecyclerView rvCargoInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvCargoInformation == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.timing_img;
      ImageView timingImg = ViewBindings.findChildViewById(rootView, id);
      if (timingImg == null) {
        break missingId;
      }

      id = R.id.timing_rl;
      RelativeLayout timingRl = ViewBindings.findChildViewById(rootView, id);
      if (timingRl == null) {
        break missingId;
      }

      id = R.id.timing_time_ll;
      LinearLayout timingTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (timingTimeLl == null) {
        break missingId;
      }

      id = R.id.timing_time_select_ll;
      LinearLayout timingTimeSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (timingTimeSelectLl == null) {
        break missingId;
      }

      id = R.id.timing_time_tv;
      TextView timingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTimeTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is an included layout; whatever
      // ToolbarLayoutBinding.bind throws for it propagates out of this method unchanged.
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

      id = R.id.tv_car_condition;
      TextView tvCarCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCondition == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_notes_count;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_up_car_time;
      TextView tvUpCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCarTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a LinearLayout
      // gives ClassCastException rather than the missing-view error.
      return new ActivityPublishMultitermGoodsBinding((LinearLayout) rootView, edtNotes, ivAdd,
          ivSub, nestedScrollview, rvAddress, rvCargoInformation, rvContacts, rvNotes, statusBarLl,
          timingImg, timingRl, timingTimeLl, timingTimeSelectLl, timingTimeTv, binding_toolBar,
          toolBarLl, tvCarCondition, tvCarNum, tvNotesCount, tvPublish, tvUpCarTime);
    }
    // id still holds the failing lookup's value: if only tv_notes_count is absent, the eighteen
    // earlier lookups pass, id is R.id.tv_notes_count, and its full package:id/tv_notes_count name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: if rv_address and tv_publish are both missing, the message
    // names rv_address because it is checked fifth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
