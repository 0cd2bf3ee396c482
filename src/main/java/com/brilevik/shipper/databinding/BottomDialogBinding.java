/*
 * Binds the bottom_dialog layout: a LinearLayout root with three option TextViews, a cancel
 * TextView, a divider View and a LinearLayout container. Both inflate methods and a direct bind
 * call yield the same binding, whose public final fields give callers direct access to each view.
 * bind looks up all six children in a fixed order and builds the binding only if every one is
 * found; the first absent one is reported and the rest are not checked.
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

public final class BottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView chooseAlbum;

    /**
     * Declared as a plain View, so the lookup accepts whatever view type carries the line id.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout systemPicLl;

    @NonNull
    public final TextView systemPictures;

    @NonNull
    public final TextView takingPictures;

    /**
     * Every argument has already passed a null check in bind, which is the only caller.
     */
    private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView chooseAlbum, @NonNull View line,
            @NonNull LinearLayout systemPicLl, @NonNull TextView systemPictures,
            @NonNull TextView takingPictures) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.chooseAlbum = chooseAlbum;
        this.line = line;
        this.systemPicLl = systemPicLl;
        this.systemPictures = systemPictures;
        this.takingPictures = takingPictures;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the parent's layout params are used during inflation; attachment is a separate
        // addView that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups decides which id is reported: if both choose_album and
        // taking_pictures are missing, id still equals R.id.choose_album when the break fires,
        // because the search stops there.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.choose_album;
            TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
            if (chooseAlbum == null) {
                break missingId;
            }

            id = R.id.line;
            // Any view type is accepted here, since the field is typed View; a non-null result is
            // the only requirement.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.system_pic_ll;
            // The target type is inferred from the variable, so if the view with this id is not a
            // LinearLayout the assignment throws ClassCastException instead of breaking.
            LinearLayout systemPicLl = ViewBindings.findChildViewById(rootView, id);
            if (systemPicLl == null) {
                break missingId;
            }

            id = R.id.system_pictures;
            TextView systemPictures = ViewBindings.findChildViewById(rootView, id);
            if (systemPictures == null) {
                break missingId;
            }

            id = R.id.taking_pictures;
            TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
            if (takingPictures == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must also be a LinearLayout
            // for the cast to pass.
            return new BottomDialogBinding((LinearLayout) rootView, cancel, chooseAlbum, line,
                    systemPicLl, systemPictures, takingPictures);
        }
        // The resource name of the last id tried gives the exception a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
