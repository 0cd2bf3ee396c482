/*
 * Gives typed access to the views of the activity_publish_goods layout. Either inflate overload
 * builds the view tree, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up every required child by id in a fixed order and wraps the toolBar include in its own
 * ToolbarLayoutBinding. Only when all lookups succeed does bind call the private constructor,
 * which stores each view in a final field, so a finished instance never changes. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.view.MyEditText;

/**
 * Instances exist only through bind, because the constructor is private; inflate also gets its
 * result from bind. Each public field is the view found under the matching id, except toolBar,
 * which is a nested binding.
 */
public final class ActivityPublishGoodsBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout commonOrTemplatePublishLl;

  @NonNull
  public final TextView commonTouch;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final MyEditText edtCopyContent;

  @NonNull
  public final LinearLayout edtCopyContentRl;

  @NonNull
  public final MyEditText edtNotes;

  @NonNull
  public final EditText edtTemplateName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llMoreTemplate;

  @NonNull
  public final LinearLayout llPublishBtn;

  @NonNull
  public final LinearLayout llTemplateName;

  @NonNull
  public final LinearLayout llTemplateSend;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView oneclickClearTvBtn;

  @NonNull
  public final TextView oneclickPublishingTvBtn;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvCargoInformation;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final RecyclerView rvTemplateTab;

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
   * A binding object rather than a View. bind finds the included root under R.id.toolBar and
   * builds this object from it, so the toolbar's inner views are reached through this object, not
   * through fields of this class.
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
  public final TextView tvOneTouch;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTemplateSend;

  @NonNull
  public final TextView tvUpCarTime;

  /**
   * Only assigns and checks nothing, so the arguments being non-null rests entirely on the null
   * checks in bind, its one caller.
   */
  private ActivityPublishGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout commonOrTemplatePublishLl,
      @NonNull TextView commonTouch, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull MyEditText edtCopyContent, @NonNull LinearLayout edtCopyContentRl,
      @NonNull MyEditText edtNotes, @NonNull EditText edtTemplateName, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull LinearLayout llMoreTemplate,
      @NonNull LinearLayout llPublishBtn, @NonNull LinearLayout llTemplateName,
      @NonNull LinearLayout llTemplateSend, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView oneclickClearTvBtn, @NonNull TextView oneclickPublishingTvBtn,
      @NonNull RecyclerView rvAddress, @NonNull RecyclerView rvCargoInformation,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvNotes,
      @NonNull RecyclerView rvTemplateTab, @NonNull LinearLayout statusBarLl,
      @NonNull ImageView timingImg, @NonNull RelativeLayout timingRl,
      @NonNull LinearLayout timingTimeLl, @NonNull LinearLayout timingTimeSelectLl,
      @NonNull TextView timingTimeTv, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvCarCondition,
      @NonNull TextView tvCarNum, @NonNull TextView tvNotesCount, @NonNull TextView tvOneTouch,
      @NonNull TextView tvPublish, @NonNull TextView tvTemplateSend,
      @NonNull TextView tvUpCarTime) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.commonOrTemplatePublishLl = commonOrTemplatePublishLl;
    this.commonTouch = commonTouch;
    this.coordinatorlayout = coordinatorlayout;
    this.edtCopyContent = edtCopyContent;
    this.edtCopyContentRl = edtCopyContentRl;
    this.edtNotes = edtNotes;
    this.edtTemplateName = edtTemplateName;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.llMoreTemplate = llMoreTemplate;
    this.llPublishBtn = llPublishBtn;
    this.llTemplateName = llTemplateName;
    this.llTemplateSend = llTemplateSend;
    this.nestedScrollview = nestedScrollview;
    this.oneclickClearTvBtn = oneclickClearTvBtn;
    this.oneclickPublishingTvBtn = oneclickPublishingTvBtn;
    this.rvAddress = rvAddress;
    this.rvCargoInformation = rvCargoInformation;
    this.rvContacts = rvContacts;
    this.rvNotes = rvNotes;
    this.rvTemplateTab = rvTemplateTab;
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
    this.tvOneTouch = tvOneTouch;
    this.tvPublish = tvPublish;
    this.tvTemplateSend = tvTemplateSend;
    this.tvUpCarTime = tvUpCarTime;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root's layout parameters are
   * then not generated against any parent, and the caller has to add the returned root to a view
   * tree itself.
   */
  @NonNull
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent, when given, only supplies layout parameters
    // for the root. Attaching is done by hand just below, so the view returned here is the
    // layout's own root and not the parent, which is what lets bind cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the ids below, normally a root inflated from
   * activity_publish_goods. Lookups go through ViewBindings.findChildViewById, which searches
   * below rootView, and each result is cast to the local variable's declared type on assignment.
   */
  @NonNull
  public static ActivityPublishGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still names the view that failed. Order decides only which id is reported:
    // if both timing_rl and tv_publish are absent, the break comes at timing_rl, the earlier
    // lookup, and tv_publish is never searched.
    missingId: {
      id = R.id.appbar_layout;
      // A missing view and a view of the wrong type end differently. A null result breaks to the
      // NullPointerException below, while a view of another class throws ClassCastException at
      // this assignment, which applies to every typed lookup in this method.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.common_or_template_publish_ll;
      LinearLayout commonOrTemplatePublishLl = ViewBindings.findChildViewById(rootView, id);
      if (commonOrTemplatePublishLl == null) {
        break missingId;
      }

      id = R.id.common_touch;
      TextView commonTouch = ViewBindings.findChildViewById(rootView, id);
      if (commonTouch == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.edt_copy_content;
      MyEditText edtCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (edtCopyContent == null) {
        break missingId;
      }

      id = R.id.edt_copy_content_rl;
      LinearLayout edtCopyContentRl = ViewBindings.findChildViewById(rootView, id);
      if (edtCopyContentRl == null) {
        break missingId;
      }

      id = R.id.edt_notes;
      MyEditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edt_template_name;
      EditText edtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (edtTemplateName == null) {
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

      id = R.id.ll_more_template;
      LinearLayout llMoreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTemplate == null) {
        break missingId;
      }

      id = R.id.ll_publish_btn;
      LinearLayout llPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPublishBtn == null) {
        break missingId;
      }

      id = R.id.ll_template_name;
      LinearLayout llTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateName == null) {
        break missingId;
      }

      id = R.id.ll_template_send;
      LinearLayout llTemplateSend = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateSend == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.oneclick_clear_tv_btn;
      TextView oneclickClearTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneclickClearTvBtn == null) {
        break missingId;
      }

      id = R.id.oneclick_publishing_tv_btn;
      TextView oneclickPublishingTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneclickPublishingTvBtn == null) {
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

      id = R.id.rv_template_tab;
      RecyclerView rvTemplateTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateTab == null) {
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

      // Fetched as a plain View and not as a typed widget; the typed access comes from the
      // ToolbarLayoutBinding built from it two lines down.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's inner views are bound here, inside ToolbarLayoutBinding.bind, before
      // toolBar_ll and the ids after it have been looked up.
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

      id = R.id.tv_one_touch;
      TextView tvOneTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTouch == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_template_send;
      TextView tvTemplateSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateSend == null) {
        break missingId;
      }

      id = R.id.tv_up_car_time;
      TextView tvUpCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpCarTime == null) {
        break missingId;
      }

      // Reached only after all 37 lookups have found a view. The cast of rootView itself comes
      // last, so a root that is not a RelativeLayout fails here with a ClassCastException, after
      // every child has been found.
      return new ActivityPublishGoodsBinding((RelativeLayout) rootView, appbarLayout,
          commonOrTemplatePublishLl, commonTouch, coordinatorlayout, edtCopyContent,
          edtCopyContentRl, edtNotes, edtTemplateName, ivAdd, ivSub, llMoreTemplate, llPublishBtn,
          llTemplateName, llTemplateSend, nestedScrollview, oneclickClearTvBtn,
          oneclickPublishingTvBtn, rvAddress, rvCargoInformation, rvContacts, rvNotes, rvTemplateTab,
          statusBarLl, timingImg, timingRl, timingTimeLl, timingTimeSelectLl, timingTimeTv,
          binding_toolBar, toolBarLl, tvCarCondition, tvCarNum, tvNotesCount, tvOneTouch, tvPublish,
          tvTemplateSend, tvUpCarTime);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the numeric id into its full name for the message, e.g. "com.brilevik.shipper:id/tv_publish".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception instead of returning null keeps the @NonNull promise of
    // bind, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
