/*
 * Gives typed access to the activity_my_exposure layout: plain views, plus four nested bindings
 * for included sub-layouts (three item layouts and a toolbar). inflate creates the tree from
 * R.layout.activity_my_exposure and passes its root to bind. bind resolves each id and wraps each
 * included root in its own binding class. It returns a complete binding or throws, naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityMyExposureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView btStaus;
    @NonNull
    public final ImageView ivImage;
    /**
     * llBottom, llCenter and llTop hold bindings, not views; each is built by its own layout's
     * bind from the view found under ll_bottom, ll_center or ll_top.
     */
    @NonNull
    public final LayoutExposureBottomItemBinding llBottom;
    @NonNull
    public final LayoutExposureCenterItemBinding llCenter;
    @NonNull
    public final LayoutExposureTopItemBinding llTop;
    @NonNull
    public final NestedScrollView nsContent;
    @NonNull
    public final LinearLayout statusBarLl;
    @NonNull
    public final LinearLayout toolBarLl;
    /**
     * The same ToolbarLayoutBinding type that the other activity bindings keep under toolBar, but
     * here it is found under the id toolbar_include.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarInclude;
    @NonNull
    public final TextView tvReportType;
    @NonNull
    public final TextView tvTime;

    private ActivityMyExposureBinding(@NonNull RelativeLayout rootView, @NonNull TextView btStaus,
            @NonNull ImageView ivImage, @NonNull LayoutExposureBottomItemBinding llBottom,
            @NonNull LayoutExposureCenterItemBinding llCenter,
            @NonNull LayoutExposureTopItemBinding llTop, @NonNull NestedScrollView nsContent,
            @NonNull LinearLayout statusBarLl, @NonNull LinearLayout toolBarLl,
            @NonNull ToolbarLayoutBinding toolbarInclude, @NonNull TextView tvReportType,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btStaus = btStaus;
        this.ivImage = ivImage;
        this.llBottom = llBottom;
        this.llCenter = llCenter;
        this.llTop = llTop;
        this.nsContent = nsContent;
        this.statusBarLl = statusBarLl;
        this.toolBarLl = toolBarLl;
        this.toolbarInclude = toolbarInclude;
        this.tvReportType = tvReportType;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyExposureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyExposureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to shape layout params; attachment happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_exposure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyExposureBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the labeled block on the first missing view.
        int id;
        // On a break, id keeps the value of the failed lookup, which the code after the block
        // turns into the error message.
        missingId: {
            id = R.id.bt_staus;
            TextView btStaus = ViewBindings.findChildViewById(rootView, id);
            if (btStaus == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            View llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            // Nested bind calls run as soon as their view is found, so they run in lookup order,
            // before the ids that follow them are checked.
            LayoutExposureBottomItemBinding binding_llBottom = LayoutExposureBottomItemBinding.bind(llBottom);

            id = R.id.ll_center;
            View llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }
            LayoutExposureCenterItemBinding binding_llCenter = LayoutExposureCenterItemBinding.bind(llCenter);

            id = R.id.ll_top;
            View llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }
            LayoutExposureTopItemBinding binding_llTop = LayoutExposureTopItemBinding.bind(llTop);

            id = R.id.ns_content;
            NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
            if (nsContent == null) {
                break missingId;
            }

            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }

            id = R.id.toolbar_include;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_report_type;
            TextView tvReportType = ViewBindings.findChildViewById(rootView, id);
            if (tvReportType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check; a root of another class throws
            // ClassCastException here even after every child lookup succeeded.
            return new ActivityMyExposureBinding((RelativeLayout) rootView, btStaus, ivImage,
                    binding_llBottom, binding_llCenter, binding_llTop, nsContent, statusBarLl,
                    toolBarLl, binding_toolbarInclude, tvReportType, tvTime);
        }
        // For example, if bt_staus and iv_image are found but ll_bottom is not, id is
        // R.id.ll_bottom and its package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
