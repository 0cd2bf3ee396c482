/*
 * Binds the base_layout_empty layout and exposes its root twice, as getRoot and as llEmpty, plus
 * the child emptyLl. bind requires only one lookup; the second field is the root itself cast to
 * LinearLayout. Every inflate call, with or without a parent, ends in bind.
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

public final class BaseLayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id below the root, so it is a different view from llEmpty.
     */
    @NonNull
    public final LinearLayout emptyLl;

    /**
     * The same object as rootView, exposed under the layout's own id name.
     */
    @NonNull
    public final LinearLayout llEmpty;

    private BaseLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
            @NonNull LinearLayout llEmpty) {
        this.rootView = rootView;
        this.emptyLl = emptyLl;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and only added to the parent when asked, which requires
        // a non-null parent in that case.
        View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only empty_ll is looked up, so any break here reports that id.
        missingId: {
            id = R.id.empty_ll;
            LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
            if (emptyLl == null) {
                break missingId;
            }

            // No search is needed because the id belongs to the root, which this cast treats as
            // the view.
            LinearLayout llEmpty = (LinearLayout) rootView;

            return new BaseLayoutEmptyBinding((LinearLayout) rootView, emptyLl, llEmpty);
        }
        // This runs only after a failed lookup, with id still set to R.id.empty_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
