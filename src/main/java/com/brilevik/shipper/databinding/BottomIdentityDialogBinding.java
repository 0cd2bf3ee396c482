/*
 * Binds the bottom_identity_dialog layout, a LinearLayout root with three TextViews and a divider
 * View. Callers either inflate the layout through an inflate method or bind an existing root; both
 * paths go through bind. bind resolves the four children in a fixed order and stops at the first
 * missing one, so the error names only that id and later views go unchecked.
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

public final class BottomIdentityDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView chooseAlbum;

    /**
     * Typed as plain View, so whatever view carries the line id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView takingPictures;

    /**
     * Reached only from bind, after each view has been found and checked for null.
     */
    private BottomIdentityDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView chooseAlbum, @NonNull View line, @NonNull TextView takingPictures) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.chooseAlbum = chooseAlbum;
        this.line = line;
        this.takingPictures = takingPictures;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomIdentityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomIdentityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; a true attachToParent adds the root by hand and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bottom_identity_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomIdentityDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is overwritten just before each search, a break reports the view being
        // searched at that moment; for example, with cancel present but choose_album and line
        // absent, the message names choose_album.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.choose_album;
            // Each lookup result is assigned to a typed local, so a view of the wrong type with
            // this id fails with ClassCastException rather than a break.
            TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
            if (chooseAlbum == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.taking_pictures;
            TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
            if (takingPictures == null) {
                break missingId;
            }

            // Built only once all four lookups succeed; the root cast to LinearLayout is the last
            // thing that can fail.
            return new BottomIdentityDialogBinding((LinearLayout) rootView, cancel, chooseAlbum,
                    line, takingPictures);
        }
        // Turns the failing id into its resource name so the exception shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
