// Stand-in for the NewbieGuide library: only the members this app calls. Its pages are laid over the
// Activity, at most the set number of times per label (counted in SharedPreferences).
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    /**
     * Called when a page is shown, with the page's own layout (or the whole overlay when the page
     * has none).
     */
    void onLayoutInflated(View view, Controller controller);
}
