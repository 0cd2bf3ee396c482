/*
 * Binds the base_layout_placeholder layout, whose LinearLayout root is the only bound view,
 * exposed both through getRoot and as llPlaceholder. No child lookups happen, so bind can fail
 * only on a null or non-LinearLayout root. Both inflate methods feed the new root to bind.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;

public final class BaseLayoutPlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; the layout gives its root this id.
     */
    @NonNull
    public final LinearLayout llPlaceholder;

    private BaseLayoutPlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPlaceholder) {
        this.rootView = rootView;
        this.llPlaceholder = llPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attachment is manual and needs a non-null parent when
        // requested.
        View root = inflater.inflate(R.layout.base_layout_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutPlaceholderBinding bind(@NonNull View rootView) {
        // Without any child lookup there would be nothing else to reject a null root, so it is
        // checked explicitly and reported with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here instead of producing a binding.
        LinearLayout llPlaceholder = (LinearLayout) rootView;

        return new BaseLayoutPlaceholderBinding((LinearLayout) rootView, llPlaceholder);
    }
}
