/*
 * Binds the adapter_item_feedbacktype layout, a LinearLayout root holding a RelativeLayout and a
 * TextView, and keeps those views in final fields so callers look them up once. Both inflate
 * methods and a direct bind call end in bind, which finds each required child by id and throws if
 * one is absent. The one-argument inflate passes no parent and no attachment, so the caller must
 * add the root to a hierarchy itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class AdapterItemFeedbacktypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout selectFeedbacktypeRl;

    @NonNull
    public final TextView selectFeedbacktypeTv;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private AdapterItemFeedbacktypeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout selectFeedbacktypeRl, @NonNull TextView selectFeedbacktypeTv) {
        this.rootView = rootView;
        this.selectFeedbacktypeRl = selectFeedbacktypeRl;
        this.selectFeedbacktypeTv = selectFeedbacktypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root can take layout params from it, but the root is never
        // attached here; with attachToParent true the parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.adapter_item_feedbacktype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemFeedbacktypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view; for example, with the RelativeLayout present and the TextView absent, id ends as
        // R.id.select_feedbacktype_tv.
        missingId: {
            id = R.id.select_feedbacktype_rl;
            RelativeLayout selectFeedbacktypeRl = ViewBindings.findChildViewById(rootView, id);
            if (selectFeedbacktypeRl == null) {
                break missingId;
            }

            id = R.id.select_feedbacktype_tv;
            TextView selectFeedbacktypeTv = ViewBindings.findChildViewById(rootView, id);
            if (selectFeedbacktypeTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new AdapterItemFeedbacktypeBinding((LinearLayout) rootView, selectFeedbacktypeRl,
                    selectFeedbacktypeTv);
        }
        // Only a break reaches this point, and the resource name turns the int id into a readable
        // name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
