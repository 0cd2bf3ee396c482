// Stand-in for the LoadSir state-view library: only the members this app calls. It swaps the
// registered state views over the target view for real.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/**
 * Handle of one registered view: shows its states or the view itself.
 */
public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showCallback(null);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
