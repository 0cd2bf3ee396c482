package com.brilevik.shipper.ui.publish;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Views;

import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

/** Finds and taps what the user sees, for the goods tests. */
public final class Screen {

    private Screen() {
    }

    /** Waits until the latest dialog is a shown one holding the view (not, say, a loading dialog), and gives it. */
    public static Dialog dialogWith(int id) {
        Looping.frames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the list shows a row holding the text, and taps that row. */
    public static View tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        try {
            Looping.frames(() -> (row[0] = Views.row(list, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" among " + Views.texts(list) + " of " + list.getAdapter().getItemCount(), e);
        }
        // the user's finger lands on the text: the nearest view from it up to the row that listens
        View target = Views.withText(row[0], text);
        while (target != row[0] && !target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        Looping.frames(() -> true);
        return row[0];
    }

    /** The shown row at this adapter position, once laid out. */
    public static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        Looping.frames(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
