/*
 * Holds typed references to the views of the activity_member layout, plus a nested binding for the
 * included toolbar, so callers can reach them without repeated lookups. An instance is made in one
 * of two ways: inflate builds the tree from R.layout.activity_member and passes its root to bind,
 * or a caller passes an already built tree straight to bind. bind looks up each required id in a
 * fixed order. It then either returns a fully populated binding or throws, naming the first id it
 * could not find. getRoot returns the RelativeLayout at the top of that tree.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once by the private constructor, so a binding describes
 * exactly one view tree; a freshly inflated tree needs a new binding from bind.
 */
public final class ActivityMemberBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the View of the
     * ViewBinding contract to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView alipayImg;
    @NonNull
    public final ImageView alipayPayImg;
    @NonNull
    public final RelativeLayout alipayRl;
    @NonNull
    public final ImageView favorableImg;
    @NonNull
    public final TextView firstTopUp;
    /**
     * Typed as CircleImageView rather than ImageView, so bind throws ClassCastException if the
     * view under head_img is of another class.
     */
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final RelativeLayout headRl;
    @NonNull
    public final RelativeLayout ipenMemberRl;
    @NonNull
    public final RelativeLayout memberPrivilegeRl;
    @NonNull
    public final RecyclerView memberRv;
    @NonNull
    public final RelativeLayout memberSetMealRl;
    @NonNull
    public final RecyclerView memberSetMealRv;
    @NonNull
    public final TextView memberTitleTv;
    @NonNull
    public final ImageView mineCertifiedImg;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final RelativeLayout notMemberRl;
    @NonNull
    public final RecyclerView notMemberRv;
    @NonNull
    public final TextView openImmediatelyTvBtn;
    @NonNull
    public final TextView originalPriceNumTv;
    @NonNull
    public final TextView originalPriceSymbolTv;
    @NonNull
    public final TextView originalPriceTextTv;
    @NonNull
    public final TextView priceSymbolTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final ScrollView scrllView;
    @NonNull
    public final LinearLayout statusBarLl;
    @NonNull
    public final ImageView titleBgImg;
    /**
     * A nested binding object rather than a View; the toolbar's own views are reached through it,
     * and its root view is whatever bind found under R.id.toolBar.
     */
    @NonNull
    public final ToolbarLayoutBinding toolBar;
    @NonNull
    public final LinearLayout toolBarLl;
    @NonNull
    public final TextView validityTv;
    @NonNull
    public final ImageView wechatImg;
    @NonNull
    public final ImageView wechatPayImg;
    @NonNull
    public final RelativeLayout wechatRl;

    /**
     * Private so that instances come only from bind, which has already rejected a null for every
     * argument before calling it.
     */
    private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alipayImg,
            @NonNull ImageView alipayPayImg, @NonNull RelativeLayout alipayRl,
            @NonNull ImageView favorableImg, @NonNull TextView firstTopUp,
            @NonNull CircleImageView headImg, @NonNull RelativeLayout headRl,
            @NonNull RelativeLayout ipenMemberRl, @NonNull RelativeLayout memberPrivilegeRl,
            @NonNull RecyclerView memberRv, @NonNull RelativeLayout memberSetMealRl,
            @NonNull RecyclerView memberSetMealRv, @NonNull TextView memberTitleTv,
            @NonNull ImageView mineCertifiedImg, @NonNull TextView nicknameTv,
            @NonNull RelativeLayout notMemberRl, @NonNull RecyclerView notMemberRv,
            @NonNull TextView openImmediatelyTvBtn, @NonNull TextView originalPriceNumTv,
            @NonNull TextView originalPriceSymbolTv, @NonNull TextView originalPriceTextTv,
            @NonNull TextView priceSymbolTv, @NonNull TextView priceTv,
            @NonNull ScrollView scrllView, @NonNull LinearLayout statusBarLl,
            @NonNull ImageView titleBgImg,
            @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
            @NonNull TextView validityTv, @NonNull ImageView wechatImg,
            @NonNull ImageView wechatPayImg, @NonNull RelativeLayout wechatRl) {
        this.rootView = rootView;
        this.alipayImg = alipayImg;
        this.alipayPayImg = alipayPayImg;
        this.alipayRl = alipayRl;
        this.favorableImg = favorableImg;
        this.firstTopUp = firstTopUp;
        this.headImg = headImg;
        this.headRl = headRl;
        this.ipenMemberRl = ipenMemberRl;
        this.memberPrivilegeRl = memberPrivilegeRl;
        this.memberRv = memberRv;
        this.memberSetMealRl = memberSetMealRl;
        this.memberSetMealRv = memberSetMealRv;
        this.memberTitleTv = memberTitleTv;
        this.mineCertifiedImg = mineCertifiedImg;
        this.nicknameTv = nicknameTv;
        this.notMemberRl = notMemberRl;
        this.notMemberRv = notMemberRv;
        this.openImmediatelyTvBtn = openImmediatelyTvBtn;
        this.originalPriceNumTv = originalPriceNumTv;
        this.originalPriceSymbolTv = originalPriceSymbolTv;
        this.originalPriceTextTv = originalPriceTextTv;
        this.priceSymbolTv = priceSymbolTv;
        this.priceTv = priceTv;
        this.scrllView = scrllView;
        this.statusBarLl = statusBarLl;
        this.titleBgImg = titleBgImg;
        this.toolBar = toolBar;
        this.toolBarLl = toolBarLl;
        this.validityTv = validityTv;
        this.wechatImg = wechatImg;
        this.wechatPayImg = wechatPayImg;
        this.wechatRl = wechatRl;
    }

    /**
     * Returns the same RelativeLayout that bind received, so getRoot().getContext() and the field
     * views all belong to one tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
     * and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params suited to
        // parent while leaving the actual attachment to the step below.
        View root = inflater.inflate(R.layout.activity_member, parent, false);
        // Requesting attachment with a null parent fails at addView with NullPointerException, so
        // a parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, and it receives the same root whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_member tree. The result of findChildViewById is
     * generic, so assigning it to each typed local casts it. A view of the wrong class therefore
     * throws ClassCastException instead of being treated as missing.
     */
    @NonNull
    public static ActivityMemberBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the labeled block on the first missing view.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id whose
        // lookup returned null; the error path after the block depends on that.
        missingId: {
            id = R.id.alipay_img;
            ImageView alipayImg = ViewBindings.findChildViewById(rootView, id);
            if (alipayImg == null) {
                break missingId;
            }

            id = R.id.alipay_pay_img;
            ImageView alipayPayImg = ViewBindings.findChildViewById(rootView, id);
            if (alipayPayImg == null) {
                break missingId;
            }

            id = R.id.alipay_rl;
            RelativeLayout alipayRl = ViewBindings.findChildViewById(rootView, id);
            if (alipayRl == null) {
                break missingId;
            }

            id = R.id.favorable_img;
            ImageView favorableImg = ViewBindings.findChildViewById(rootView, id);
            if (favorableImg == null) {
                break missingId;
            }

            id = R.id.first_top_up;
            TextView firstTopUp = ViewBindings.findChildViewById(rootView, id);
            if (firstTopUp == null) {
                break missingId;
            }

            id = R.id.head_img;
            CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.head_rl;
            RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
            if (headRl == null) {
                break missingId;
            }

            id = R.id.ipen_member_rl;
            RelativeLayout ipenMemberRl = ViewBindings.findChildViewById(rootView, id);
            if (ipenMemberRl == null) {
                break missingId;
            }

            id = R.id.member_privilege_rl;
            RelativeLayout memberPrivilegeRl = ViewBindings.findChildViewById(rootView, id);
            if (memberPrivilegeRl == null) {
                break missingId;
            }

            id = R.id.member_rv;
            RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
            if (memberRv == null) {
                break missingId;
            }

            id = R.id.member_set_meal_rl;
            RelativeLayout memberSetMealRl = ViewBindings.findChildViewById(rootView, id);
            if (memberSetMealRl == null) {
                break missingId;
            }

            id = R.id.member_set_meal_rv;
            RecyclerView memberSetMealRv = ViewBindings.findChildViewById(rootView, id);
            if (memberSetMealRv == null) {
                break missingId;
            }

            id = R.id.member_title_tv;
            TextView memberTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (memberTitleTv == null) {
                break missingId;
            }

            id = R.id.mine_certified_img;
            ImageView mineCertifiedImg = ViewBindings.findChildViewById(rootView, id);
            if (mineCertifiedImg == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.not_member_rl;
            RelativeLayout notMemberRl = ViewBindings.findChildViewById(rootView, id);
            if (notMemberRl == null) {
                break missingId;
            }

            id = R.id.not_member_rv;
            RecyclerView notMemberRv = ViewBindings.findChildViewById(rootView, id);
            if (notMemberRv == null) {
                break missingId;
            }

            id = R.id.open_immediately_tv_btn;
            TextView openImmediatelyTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (openImmediatelyTvBtn == null) {
                break missingId;
            }

            id = R.id.original_price_num_tv;
            TextView originalPriceNumTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceNumTv == null) {
                break missingId;
            }

            id = R.id.original_price_symbol_tv;
            TextView originalPriceSymbolTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceSymbolTv == null) {
                break missingId;
            }

            id = R.id.original_price_text_tv;
            TextView originalPriceTextTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTextTv == null) {
                break missingId;
            }

            id = R.id.price_symbol_tv;
            TextView priceSymbolTv = ViewBindings.findChildViewById(rootView, id);
            if (priceSymbolTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.scrll_view;
            ScrollView scrllView = ViewBindings.findChildViewById(rootView, id);
            if (scrllView == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.title_bg_img;
            ImageView titleBgImg = ViewBindings.findChildViewById(rootView, id);
            if (titleBgImg == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Looked up as a plain View because only the nested binding needs it; no typed local
            // is kept for the toolbar root itself.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The nested bind runs here, before toolBar_ll and the later ids are checked, so
            // anything it raises surfaces ahead of a missing later view.
            ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }

            id = R.id.validity_tv;
            TextView validityTv = ViewBindings.findChildViewById(rootView, id);
            if (validityTv == null) {
                break missingId;
            }

            id = R.id.wechat_img;
            ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
            if (wechatImg == null) {
                break missingId;
            }

            id = R.id.wechat_pay_img;
            ImageView wechatPayImg = ViewBindings.findChildViewById(rootView, id);
            if (wechatPayImg == null) {
                break missingId;
            }

            id = R.id.wechat_rl;
            RelativeLayout wechatRl = ViewBindings.findChildViewById(rootView, id);
            if (wechatRl == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The RelativeLayout cast still throws
            // ClassCastException if bind was given a root of another class, even when all the
            // children were found.
            return new ActivityMemberBinding((RelativeLayout) rootView, alipayImg, alipayPayImg,
                    alipayRl, favorableImg, firstTopUp, headImg, headRl, ipenMemberRl,
                    memberPrivilegeRl, memberRv, memberSetMealRl, memberSetMealRv, memberTitleTv,
                    mineCertifiedImg, nicknameTv, notMemberRl, notMemberRv, openImmediatelyTvBtn,
                    originalPriceNumTv, originalPriceSymbolTv, originalPriceTextTv, priceSymbolTv,
                    priceTv, scrllView, statusBarLl, titleBgImg, binding_toolBar, toolBarLl, validityTv,
                    wechatImg, wechatPayImg, wechatRl);
        }
        // getResourceName turns the integer id into its package:type/entry name. For example, if
        // the first five lookups succeed and head_img is absent, id is R.id.head_img and the
        // message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so nothing in the signature of bind or
        // inflate warns callers about it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
