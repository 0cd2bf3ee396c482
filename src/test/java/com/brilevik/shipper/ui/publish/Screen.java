package com.brilevik.shipper.ui.publish;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Looping;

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
            Looping.frames(() -> (row[0] = rowWith(list, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" among " + texts(list) + " of " + list.getAdapter().getItemCount(), e);
        }
        // the user's finger lands on the text: the nearest view from it up to the row that listens
        View target = textView(row[0], text);
        while (target != row[0] && !target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        Looping.frames(() -> true);
        return row[0];
    }

    /** The shown row holding a TextView with this text, or null. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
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

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
