// Stand-in for the NewbieGuide library: only the members this app calls. Its pages are laid over the
// Activity, at most the set number of times per label (counted in SharedPreferences).
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Shows a guide's pages one after another over the Activity's content; the last tap removes it.
 * Each time the guide starts, its label's count in SharedPreferences "NewbieGuide" goes up by one.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private ViewGroup parent;
    private GuideLayout current;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final SharedPreferences preferences = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final int count = preferences.getInt(builder.label, 0);
        if ((!builder.alwaysShow && count >= builder.showCounts) || showing || builder.guidePages.isEmpty()) {
            return;
        }
        showing = true;
        parent = builder.activity.findViewById(android.R.id.content);
        // after layout, so the highlighted views have their places
        parent.post(new Runnable() {
            @Override
            public void run() {
                if (builder.activity.isFinishing()) {
                    showing = false;
                    return;
                }
                preferences.edit().putInt(builder.label, count + 1).apply();
                showPage(0);
            }
        });
    }

    public void showPage(int position) {
        if (parent == null) {
            return;
        }
        if (current != null) {
            parent.removeView(current);
            current = null;
        }
        if (position < 0 || position >= builder.guidePages.size()) {
            showing = false;
            return;
        }
        current = new GuideLayout(builder.activity, builder.guidePages.get(position), this, position);
        parent.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current.notifyInflated();
    }
}
