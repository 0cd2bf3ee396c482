package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Finds what the user sees on a screen, by its text, and taps it as a finger would. */
public final class Views {

    private Views() {
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The row of a list that shows this text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits until the list shows a row holding the text, and taps it there as a finger would. */
    public static View tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        try {
            Looping.frames(() -> (row[0] = row(list, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" among " + texts(list) + " of " + list.getAdapter().getItemCount(), e);
        }
        tap(withText(row[0], text));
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

    /** The text of the TextView with this id under view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the view, or the nearest parent that takes taps (a list row around its text). */
    public static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Taps the text under root as a finger would: on the nearest view that takes clicks. */
    public static void tap(View root, String text) {
        TextView view = withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing to tap for " + text);
        }
        tap(view);
    }

    /** Of the views with this id (two form steps may hold one each), the one shown. */
    public static View shown(Activity activity, int id) {
        View found = shown(activity.getWindow().getDecorView(), id);
        if (found == null) {
            throw new AssertionError("no view shown with that id");
        }
        return found;
    }

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static PopupWindow lastPicker;

    /** In the address picker now showing, taps the named regions level by level and confirms. */
    public static void pickRegion(String... names) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();
        RecyclerView grid = root.findViewById(R.id.address_recyclerView);
        for (String name : names) {
            Looping.frames(() -> withText(grid, name) != null);
            tap(grid, name);
        }
        RecyclerView chosen = root.findViewById(R.id.selected_area_rv);
        Looping.frames(() -> withText(chosen, names[names.length - 1]) != null);
        if (popup == lastPicker) {
            // the same picker again: its confirm button takes one tap a second
            Looping.nextTap();
        }
        root.findViewById(R.id.confirm_select_tv_btn).performClick();
        lastPicker = popup;
    }

    /** The content of the popup window shown last. */
    public static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }
}
