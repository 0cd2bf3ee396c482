/*
 * Binds the adapter_navigation_viewpage layout, whose LinearLayout root must contain a
 * RecyclerView child. Both inflate paths and a direct bind call produce the same binding. The
 * RecyclerView is found once in bind and kept in a final field, and the binding also hands back
 * the root for insertion into a parent.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class AdapterNavigationViewpageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView functionButtonRv;

    private AdapterNavigationViewpageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView functionButtonRv) {
        this.rootView = rootView;
        this.functionButtonRv = functionButtonRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNavigationViewpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNavigationViewpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root pick up layout params; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_navigation_viewpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNavigationViewpageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With only one required child, a break here always means function_button_rv was not found
        // below the root.
        missingId: {
            id = R.id.function_button_rv;
            RecyclerView functionButtonRv = ViewBindings.findChildViewById(rootView, id);
            if (functionButtonRv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AdapterNavigationViewpageBinding((LinearLayout) rootView, functionButtonRv);
        }
        // The message is built from the resource name of the id that failed, so a layout edit that
        // drops the RecyclerView is reported by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
