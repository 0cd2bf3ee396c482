/*
 * Binds the adapter_item_selection layout, a ConstraintLayout root with an ImageView and a
 * TextView child, and exposes those two children as final fields. Inflating through either inflate
 * method or binding an existing root both go through bind. bind checks the children in a fixed
 * order, image first, and refuses to build a binding unless both are found.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class AdapterItemSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addImg;

    @NonNull
    public final TextView selectAreaTv;

    /**
     * Callers obtain instances only through inflate or bind, so every field arrives already
     * checked for null.
     */
    private AdapterItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImg,
            @NonNull TextView selectAreaTv) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.selectAreaTv = selectAreaTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; it is done by hand below, so a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.adapter_item_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in order and id always holds the id being searched, so if addImg is missing
        // the message names add_img even when select_area_tv is also absent.
        missingId: {
            id = R.id.add_img;
            ImageView addImg = ViewBindings.findChildViewById(rootView, id);
            if (addImg == null) {
                break missingId;
            }

            id = R.id.select_area_tv;
            TextView selectAreaTv = ViewBindings.findChildViewById(rootView, id);
            if (selectAreaTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view whose root has another type
            // fails with ClassCastException.
            return new AdapterItemSelectionBinding((ConstraintLayout) rootView, addImg, selectAreaTv);
        }
        // The text comes from the resource table, so a missing view is reported by its name rather
        // than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
