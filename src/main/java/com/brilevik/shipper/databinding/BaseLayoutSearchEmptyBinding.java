/*
 * Binds the base_layout_search_empty layout, exposing the LinearLayout root as llEmpty and a child
 * TextView tvSearchEmpty. Inflation, with or without a parent, hands the root to bind, which is
 * also the entry point for an existing view. bind casts the root directly and looks up only the
 * TextView, throwing if it is missing.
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

public final class BaseLayoutSearchEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view under its layout id, identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvSearchEmpty;

    private BaseLayoutSearchEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull TextView tvSearchEmpty) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.tvSearchEmpty = tvSearchEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the manual addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.base_layout_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutSearchEmptyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The llEmpty id belongs to the root, so the root is cast here without being looked
            // up.
            LinearLayout llEmpty = (LinearLayout) rootView;

            // This is the only id searched, so the exception message can only name
            // tv_search_empty.
            id = R.id.tv_search_empty;
            TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmpty == null) {
                break missingId;
            }

            // rootView and llEmpty are given the same LinearLayout.
            return new BaseLayoutSearchEmptyBinding((LinearLayout) rootView, llEmpty, tvSearchEmpty);
        }
        // Runs only after the TextView search returns null, turning the id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
