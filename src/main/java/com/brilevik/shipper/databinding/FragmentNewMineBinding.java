/*
 * Wraps the inflated fragment_new_mine layout in an object whose final fields point at its 29
 * required child views, so callers can reach them without repeated findViewById calls. There are
 * two ways in. inflate builds the view tree with a LayoutInflater, optionally adds it to a parent,
 * and passes it to bind. bind can also be called directly on a tree that already exists. bind
 * looks each id up in a fixed order and throws on the first one it cannot find, so a binding it
 * returns always has every field set, with its RelativeLayout root available from getRoot.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per required view plus the root, and nothing here is reassigned after
 * construction, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * out the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once from a lookup in bind and is never null in a binding that
   * bind returned, since any absent view stops construction before the constructor runs.
   */
  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout newMineActivecenterRl;

  @NonNull
  public final RecyclerView newMineCommonToolRv;

  @NonNull
  public final RecyclerView newMineCommonToolRvThree;

  @NonNull
  public final RecyclerView newMineConvenientFunctionRv;

  @NonNull
  public final LinearLayout newMineCouponLl;

  @NonNull
  public final TextView newMineCouponNumTv;

  @NonNull
  public final LinearLayout newMineDataManagementLl;

  @NonNull
  public final LinearLayout newMineFollowLl;

  @NonNull
  public final TextView newMineFollowNumTv;

  @NonNull
  public final CircleImageView newMineHeadimgImg;

  @NonNull
  public final LinearLayout newMineMoneyLl;

  @NonNull
  public final TextView newMineMoneyNumTv;

  @NonNull
  public final TextView newMineNicknameTv;

  @NonNull
  public final LinearLayout newMinePointLl;

  @NonNull
  public final TextView newMinePointNumTv;

  @NonNull
  public final RelativeLayout newMinePointsMallRl;

  @NonNull
  public final LinearLayout newMineProfileLl;

  @NonNull
  public final LinearLayout newMineSettingLl;

  @NonNull
  public final LinearLayout newMineSignInLl;

  @NonNull
  public final TextView newMineSlognTv;

  @NonNull
  public final CircleImageView newMineTitleHeadimgImg;

  @NonNull
  public final TextView newMineTv;

  @NonNull
  public final TextView newTitleNameTv;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final LinearLayout titleBarLl;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private so that the only ways in are inflate and bind, which make sure all thirty arguments
   * were found first; the constructor only stores them and checks nothing itself.
   */
  private FragmentNewMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout infoRl,
      @NonNull NestedScrollView nestedScrollview, @NonNull RelativeLayout newMineActivecenterRl,
      @NonNull RecyclerView newMineCommonToolRv, @NonNull RecyclerView newMineCommonToolRvThree,
      @NonNull RecyclerView newMineConvenientFunctionRv, @NonNull LinearLayout newMineCouponLl,
      @NonNull TextView newMineCouponNumTv, @NonNull LinearLayout newMineDataManagementLl,
      @NonNull LinearLayout newMineFollowLl, @NonNull TextView newMineFollowNumTv,
      @NonNull CircleImageView newMineHeadimgImg, @NonNull LinearLayout newMineMoneyLl,
      @NonNull TextView newMineMoneyNumTv, @NonNull TextView newMineNicknameTv,
      @NonNull LinearLayout newMinePointLl, @NonNull TextView newMinePointNumTv,
      @NonNull RelativeLayout newMinePointsMallRl, @NonNull LinearLayout newMineProfileLl,
      @NonNull LinearLayout newMineSettingLl, @NonNull LinearLayout newMineSignInLl,
      @NonNull TextView newMineSlognTv, @NonNull CircleImageView newMineTitleHeadimgImg,
      @NonNull TextView newMineTv, @NonNull TextView newTitleNameTv, @NonNull LinearLayout statusBarLl,
      @NonNull LinearLayout titleBarLl, @NonNull TextView tvHd, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.infoRl = infoRl;
    this.nestedScrollview = nestedScrollview;
    this.newMineActivecenterRl = newMineActivecenterRl;
    this.newMineCommonToolRv = newMineCommonToolRv;
    this.newMineCommonToolRvThree = newMineCommonToolRvThree;
    this.newMineConvenientFunctionRv = newMineConvenientFunctionRv;
    this.newMineCouponLl = newMineCouponLl;
    this.newMineCouponNumTv = newMineCouponNumTv;
    this.newMineDataManagementLl = newMineDataManagementLl;
    this.newMineFollowLl = newMineFollowLl;
    this.newMineFollowNumTv = newMineFollowNumTv;
    this.newMineHeadimgImg = newMineHeadimgImg;
    this.newMineMoneyLl = newMineMoneyLl;
    this.newMineMoneyNumTv = newMineMoneyNumTv;
    this.newMineNicknameTv = newMineNicknameTv;
    this.newMinePointLl = newMinePointLl;
    this.newMinePointNumTv = newMinePointNumTv;
    this.newMinePointsMallRl = newMinePointsMallRl;
    this.newMineProfileLl = newMineProfileLl;
    this.newMineSettingLl = newMineSettingLl;
    this.newMineSignInLl = newMineSignInLl;
    this.newMineSlognTv = newMineSlognTv;
    this.newMineTitleHeadimgImg = newMineTitleHeadimgImg;
    this.newMineTv = newMineTv;
    this.newTitleNameTv = newTitleNameTv;
    this.statusBarLl = statusBarLl;
    this.titleBarLl = titleBarLl;
    this.tvHd = tvHd;
    this.tvSetting = tvSetting;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout attributes from the XML are not applied and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when requested, needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater build layout params suited to
    // the parent's type while still returning the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      // The view is added here, before binding, so if bind then fails on a missing view the
      // exception is thrown with the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only if it is a RelativeLayout whose descendants contain every
   * required id with a view of the matching type. ViewBindings.findChildViewById searches below
   * rootView rather than matching rootView itself. A view of the wrong type fails on assignment
   * with a ClassCastException instead of yielding null.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is overwritten
    // before each lookup, so after a break it names the view that was missing. For example, if
    // new_mine_coupon_num_tv were absent, the first seven lookups succeed, the eighth breaks out
    // with id set to R.id.new_mine_coupon_num_tv, and that id is the one reported.
    missingId: {
      id = R.id.info_rl;
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported.
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.new_mine_activecenter_rl;
      RelativeLayout newMineActivecenterRl = ViewBindings.findChildViewById(rootView, id);
      if (newMineActivecenterRl == null) {
        break missingId;
      }

      id = R.id.new_mine_common_tool_rv;
      RecyclerView newMineCommonToolRv = ViewBindings.findChildViewById(rootView, id);
      if (newMineCommonToolRv == null) {
        break missingId;
      }

      id = R.id.new_mine_common_tool_rv_three;
      RecyclerView newMineCommonToolRvThree = ViewBindings.findChildViewById(rootView, id);
      if (newMineCommonToolRvThree == null) {
        break missingId;
      }

      id = R.id.new_mine_convenient_function_rv;
      RecyclerView newMineConvenientFunctionRv = ViewBindings.findChildViewById(rootView, id);
      if (newMineConvenientFunctionRv == null) {
        break missingId;
      }

      id = R.id.new_mine_coupon_ll;
      LinearLayout newMineCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineCouponLl == null) {
        break missingId;
      }

      id = R.id.new_mine_coupon_num_tv;
      TextView newMineCouponNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineCouponNumTv == null) {
        break missingId;
      }

      id = R.id.new_mine_data_management_ll;
      LinearLayout newMineDataManagementLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineDataManagementLl == null) {
        break missingId;
      }

      id = R.id.new_mine_follow_ll;
      LinearLayout newMineFollowLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineFollowLl == null) {
        break missingId;
      }

      id = R.id.new_mine_follow_num_tv;
      TextView newMineFollowNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineFollowNumTv == null) {
        break missingId;
      }

      id = R.id.new_mine_headimg_img;
      // The layout must declare the imported CircleImageView class at this id, or the assignment
      // fails with a ClassCastException rather than the missing-view path.
      CircleImageView newMineHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (newMineHeadimgImg == null) {
        break missingId;
      }

      id = R.id.new_mine_money_ll;
      LinearLayout newMineMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineMoneyLl == null) {
        break missingId;
      }

      id = R.id.new_mine_money_num_tv;
      TextView newMineMoneyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineMoneyNumTv == null) {
        break missingId;
      }

      id = R.id.new_mine_nickname_tv;
      TextView newMineNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineNicknameTv == null) {
        break missingId;
      }

      id = R.id.new_mine_point_ll;
      LinearLayout newMinePointLl = ViewBindings.findChildViewById(rootView, id);
      if (newMinePointLl == null) {
        break missingId;
      }

      id = R.id.new_mine_point_num_tv;
      TextView newMinePointNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newMinePointNumTv == null) {
        break missingId;
      }

      id = R.id.new_mine_points_mall_rl;
      RelativeLayout newMinePointsMallRl = ViewBindings.findChildViewById(rootView, id);
      if (newMinePointsMallRl == null) {
        break missingId;
      }

      id = R.id.new_mine_profile_ll;
      LinearLayout newMineProfileLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineProfileLl == null) {
        break missingId;
      }

      id = R.id.new_mine_setting_ll;
      LinearLayout newMineSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineSettingLl == null) {
        break missingId;
      }

      id = R.id.new_mine_sign_in_ll;
      LinearLayout newMineSignInLl = ViewBindings.findChildViewById(rootView, id);
      if (newMineSignInLl == null) {
        break missingId;
      }

      id = R.id.new_mine_slogn_tv;
      TextView newMineSlognTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineSlognTv == null) {
        break missingId;
      }

      id = R.id.new_mine_title_headimg_img;
      CircleImageView newMineTitleHeadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (newMineTitleHeadimgImg == null) {
        break missingId;
      }

      id = R.id.new_mine_tv;
      TextView newMineTv = ViewBindings.findChildViewById(rootView, id);
      if (newMineTv == null) {
        break missingId;
      }

      id = R.id.new_title_name_tv;
      TextView newTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (newTitleNameTv == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast makes a root of any other type fail
      // here with ClassCastException instead of the NullPointerException below.
      return new FragmentNewMineBinding((RelativeLayout) rootView, infoRl, nestedScrollview,
          newMineActivecenterRl, newMineCommonToolRv, newMineCommonToolRvThree,
          newMineConvenientFunctionRv, newMineCouponLl, newMineCouponNumTv,
          newMineDataManagementLl, newMineFollowLl, newMineFollowNumTv, newMineHeadimgImg,
          newMineMoneyLl, newMineMoneyNumTv, newMineNicknameTv, newMinePointLl, newMinePointNumTv,
          newMinePointsMallRl, newMineProfileLl, newMineSettingLl, newMineSignInLl, newMineSlognTv,
          newMineTitleHeadimgImg, newMineTv, newTitleNameTv, statusBarLl, titleBarLl, tvHd,
          tvSetting);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception carrying the resource name, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
