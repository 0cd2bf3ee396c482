/*
 * Binds the activity_my_motorcade layout, whose root is a LinearLayout, to the LinearLayouts under
 * status_bar_ll and toolBar_ll and to a nested binding for the view under toolBar. inflate builds
 * the tree and passes the root to bind. bind resolves those three ids in that order and throws
 * with the resource name of the first one missing.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityMyMotorcadeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout statusBarLl;
    /**
     * A binding object rather than a View, built by ToolbarLayoutBinding.bind from the view found
     * under R.id.toolBar.
     */
    @NonNull
    public final ToolbarLayoutBinding toolBar;
    @NonNull
    public final LinearLayout toolBarLl;

    private ActivityMyMotorcadeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
            @NonNull LinearLayout toolBarLl) {
        this.rootView = rootView;
        this.statusBarLl = statusBarLl;
        this.toolBar = toolBar;
        this.toolBarLl = toolBarLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMotorcadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMotorcadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise addView below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_motorcade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMotorcadeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the labeled block on the first missing view.
        int id;
        // id is overwritten before each of the three lookups, so a break leaves it naming the view
        // that was absent.
        missingId: {
            id = R.id.status_bar_ll;
            LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLl == null) {
                break missingId;
            }

            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs before toolBar_ll is checked, so anything raised by the nested bind comes ahead
            // of a missing toolBar_ll.
            ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

            id = R.id.toolBar_ll;
            LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLl == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root passed to bind is not a
            // LinearLayout.
            return new ActivityMyMotorcadeBinding((LinearLayout) rootView, statusBarLl, binding_toolBar,
                    toolBarLl);
        }
        // For example, a tree lacking toolBar_ll gives a message ending in that id's
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
