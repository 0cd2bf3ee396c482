// Stand-in for the NewbieGuide library: only the members this app calls. Its pages are laid over the
// Activity, at most the set number of times per label (counted in SharedPreferences).
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
