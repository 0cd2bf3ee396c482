/*
 * Binds the base_layout_loading layout, exposing its LinearLayout root as llLoading and the child
 * TextView tipsLoadingMsg. Both inflate methods route the new root into bind, and callers with an
 * existing view call bind directly. bind casts the root without searching for it, then requires
 * the message TextView to exist among its descendants.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class BaseLayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, not a child, so changing its visibility affects the whole layout.
     */
    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final TextView tipsLoadingMsg;

    private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading,
            @NonNull TextView tipsLoadingMsg) {
        this.rootView = rootView;
        this.llLoading = llLoading;
        this.tipsLoadingMsg = tipsLoadingMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent while attachment stays manual; the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Taken straight from the root because the llLoading id is on the root view; this cast
            // throws ClassCastException if the root is of another type.
            LinearLayout llLoading = (LinearLayout) rootView;

            // id is set just before the only search, so a break here always reports
            // tips_loading_msg.
            id = R.id.tips_loading_msg;
            TextView tipsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tipsLoadingMsg == null) {
                break missingId;
            }

            // Both the root field and llLoading are given the same object.
            return new BaseLayoutLoadingBinding((LinearLayout) rootView, llLoading, tipsLoadingMsg);
        }
        // Reached only when the TextView lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
