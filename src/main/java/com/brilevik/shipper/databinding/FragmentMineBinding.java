/*
 * Binds the fragment_mine layout to a holder that keeps each of its required views in a typed
 * final field, so callers never repeat id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child id in a fixed order and throws, naming the first
 * id it cannot find. Once all are found, it hands the root and the views to the private
 * constructor, and getRoot later returns that RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so once one exists each public field refers to a view found under
 * getRoot and none is null.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout authenticationInformationLl;

  @NonNull
  public final TextView bgTpmyText;

  @NonNull
  public final LinearLayout blacklistLl;

  @NonNull
  public final LinearLayout customerServiceLl;

  @NonNull
  public final ImageView editInformationImg;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final TextView firstTymyText;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout invitationPointsLl;

  @NonNull
  public final ImageView mineCertifiedImg;

  @NonNull
  public final RelativeLayout mineFirstRl;

  @NonNull
  public final LinearLayout mineFourLl;

  @NonNull
  public final LinearLayout minePointsLl;

  @NonNull
  public final LinearLayout mineSecondLl;

  @NonNull
  public final LinearLayout mineThirdLl;

  @NonNull
  public final LinearLayout protocolSpecificationLl;

  @NonNull
  public final LinearLayout questionsAnswersLl;

  @NonNull
  public final TextView seeMemberTv;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final LinearLayout subscriptionRouteLl;

  @NonNull
  public final RelativeLayout topUpMemberNotOpenRl;

  /**
   * Declared as a LinearLayout despite its suffix, and the lookup in bind uses the same type, so
   * the layout's element with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout topUpMemberOpenedRl;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView vipTimeTv;

  /**
   * Only stores references, because every null check has already run in bind before this is
   * called.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout authenticationInformationLl, @NonNull TextView bgTpmyText,
      @NonNull LinearLayout blacklistLl, @NonNull LinearLayout customerServiceLl,
      @NonNull ImageView editInformationImg, @NonNull LinearLayout feedbackLl,
      @NonNull TextView firstTymyText, @NonNull CircleImageView headImg,
      @NonNull RelativeLayout headRl, @NonNull LinearLayout infoLl,
      @NonNull LinearLayout invitationPointsLl, @NonNull ImageView mineCertifiedImg,
      @NonNull RelativeLayout mineFirstRl, @NonNull LinearLayout mineFourLl,
      @NonNull LinearLayout minePointsLl, @NonNull LinearLayout mineSecondLl,
      @NonNull LinearLayout mineThirdLl, @NonNull LinearLayout protocolSpecificationLl,
      @NonNull LinearLayout questionsAnswersLl, @NonNull TextView seeMemberTv,
      @NonNull ImageView settingImg, @NonNull RelativeLayout settingRl,
      @NonNull LinearLayout subscriptionRouteLl, @NonNull RelativeLayout topUpMemberNotOpenRl,
      @NonNull LinearLayout topUpMemberOpenedRl, @NonNull TextView usernameTv,
      @NonNull TextView vipTimeTv) {
    this.rootView = rootView;
    this.authenticationInformationLl = authenticationInformationLl;
    this.bgTpmyText = bgTpmyText;
    this.blacklistLl = blacklistLl;
    this.customerServiceLl = customerServiceLl;
    this.editInformationImg = editInformationImg;
    this.feedbackLl = feedbackLl;
    this.firstTymyText = firstTymyText;
    this.headImg = headImg;
    this.headRl = headRl;
    this.infoLl = infoLl;
    this.invitationPointsLl = invitationPointsLl;
    this.mineCertifiedImg = mineCertifiedImg;
    this.mineFirstRl = mineFirstRl;
    this.mineFourLl = mineFourLl;
    this.minePointsLl = minePointsLl;
    this.mineSecondLl = mineSecondLl;
    this.mineThirdLl = mineThirdLl;
    this.protocolSpecificationLl = protocolSpecificationLl;
    this.questionsAnswersLl = questionsAnswersLl;
    this.seeMemberTv = seeMemberTv;
    this.settingImg = settingImg;
    this.settingRl = settingRl;
    this.subscriptionRouteLl = subscriptionRouteLl;
    this.topUpMemberNotOpenRl = topUpMemberNotOpenRl;
    this.topUpMemberOpenedRl = topUpMemberOpenedRl;
    this.usernameTv = usernameTv;
    this.vipTimeTv = vipTimeTv;
  }

  /**
   * Returns the same root on each call, and the RelativeLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root
    // from the parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // An id missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it contains every required id.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the return and reaches the error path; the label and the later String variable
    // share a name but live in separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so the reported id is the first missing one: if head_img
      // and vip_time_tv were both absent, the message would name head_img and vip_time_tv would
      // never be searched.
      id = R.id.authentication_information_ll;
      // findChildViewById searches the views under rootView and yields null when none carries this
      // id.
      LinearLayout authenticationInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (authenticationInformationLl == null) {
        break missingId;
      }

      id = R.id.bg_tpmy_text;
      TextView bgTpmyText = ViewBindings.findChildViewById(rootView, id);
      if (bgTpmyText == null) {
        break missingId;
      }

      id = R.id.blacklist_ll;
      LinearLayout blacklistLl = ViewBindings.findChildViewById(rootView, id);
      if (blacklistLl == null) {
        break missingId;
      }

      id = R.id.customer_service_ll;
      LinearLayout customerServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLl == null) {
        break missingId;
      }

      id = R.id.edit_information_img;
      ImageView editInformationImg = ViewBindings.findChildViewById(rootView, id);
      if (editInformationImg == null) {
        break missingId;
      }

      id = R.id.feedback_ll;
      LinearLayout feedbackLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.first_tymy_text;
      TextView firstTymyText = ViewBindings.findChildViewById(rootView, id);
      if (firstTymyText == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The found view must be a CircleImageView from the hdodenhof library for this typed
      // assignment to succeed.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.invitation_points_ll;
      LinearLayout invitationPointsLl = ViewBindings.findChildViewById(rootView, id);
      if (invitationPointsLl == null) {
        break missingId;
      }

      id = R.id.mine_certified_img;
      ImageView mineCertifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCertifiedImg == null) {
        break missingId;
      }

      id = R.id.mine_first_rl;
      RelativeLayout mineFirstRl = ViewBindings.findChildViewById(rootView, id);
      if (mineFirstRl == null) {
        break missingId;
      }

      id = R.id.mine_four_ll;
      LinearLayout mineFourLl = ViewBindings.findChildViewById(rootView, id);
      if (mineFourLl == null) {
        break missingId;
      }

      id = R.id.mine_points_ll;
      LinearLayout minePointsLl = ViewBindings.findChildViewById(rootView, id);
      if (minePointsLl == null) {
        break missingId;
      }

      id = R.id.mine_second_ll;
      LinearLayout mineSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (mineSecondLl == null) {
        break missingId;
      }

      id = R.id.mine_third_ll;
      LinearLayout mineThirdLl = ViewBindings.findChildViewById(rootView, id);
      if (mineThirdLl == null) {
        break missingId;
      }

      id = R.id.protocol_specification_ll;
      LinearLayout protocolSpecificationLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolSpecificationLl == null) {
        break missingId;
      }

      id = R.id.questions_answers_ll;
      LinearLayout questionsAnswersLl = ViewBindings.findChildViewById(rootView, id);
      if (questionsAnswersLl == null) {
        break missingId;
      }

      id = R.id.see_member_tv;
      TextView seeMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (seeMemberTv == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = ViewBindings.findChildViewById(rootView, id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.subscription_route_ll;
      LinearLayout subscriptionRouteLl = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRouteLl == null) {
        break missingId;
      }

      id = R.id.top_up_member_not_open_rl;
      RelativeLayout topUpMemberNotOpenRl = ViewBindings.findChildViewById(rootView, id);
      if (topUpMemberNotOpenRl == null) {
        break missingId;
      }

      id = R.id.top_up_member_opened_rl;
      // Typed as LinearLayout to match the field it fills.
      LinearLayout topUpMemberOpenedRl = ViewBindings.findChildViewById(rootView, id);
      if (topUpMemberOpenedRl == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      TextView vipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast requires the layout's
      // outermost element to be a RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentMineBinding((RelativeLayout) rootView, authenticationInformationLl,
          bgTpmyText, blacklistLl, customerServiceLl, editInformationImg, feedbackLl,
          firstTymyText, headImg, headRl, infoLl, invitationPointsLl, mineCertifiedImg,
          mineFirstRl, mineFourLl, minePointsLl, mineSecondLl, mineThirdLl,
          protocolSpecificationLl, questionsAnswersLl, seeMemberTv, settingImg, settingRl,
          subscriptionRouteLl, topUpMemberNotOpenRl, topUpMemberOpenedRl, usernameTv, vipTimeTv);
    }
    // getResourceName turns the numeric id into its resource name, such as a string ending in
    // id/head_img, so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking a required view fails at bind time instead
    // of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
