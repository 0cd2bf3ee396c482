/*
 * Binds the base_layout_error layout, exposing the LinearLayout root as llError and one child
 * TextView found by id. Inflating with or without a parent and binding an existing root all go
 * through bind. bind only needs to search for the TextView, because the llError id names the root
 * itself.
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

public final class BaseLayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root view itself; it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final TextView publishNowCarsourceTvBtn;

    private BaseLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
            @NonNull TextView publishNowCarsourceTvBtn) {
        this.rootView = rootView;
        this.llError = llError;
        this.publishNowCarsourceTvBtn = publishNowCarsourceTvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; attaching happens by hand only when
        // attachToParent is true, so the parent must not be null then.
        View root = inflater.inflate(R.layout.base_layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is taken as llError before id is ever set, which Java accepts because every
            // break below comes after the assignment of id.
            LinearLayout llError = (LinearLayout) rootView;

            // This is the only lookup, so a missing publish_now_carsource_tv_btn is the only way
            // to reach the throw.
            id = R.id.publish_now_carsource_tv_btn;
            TextView publishNowCarsourceTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (publishNowCarsourceTvBtn == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so both fields refer to one
            // LinearLayout.
            return new BaseLayoutErrorBinding((LinearLayout) rootView, llError, publishNowCarsourceTvBtn);
        }
        // Converts the failing id into its resource name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
