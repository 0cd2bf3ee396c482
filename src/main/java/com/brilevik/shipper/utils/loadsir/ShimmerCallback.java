package com.brilevik.shipper.utils.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.brilevik.shipper.R;

/**
 * LoadSir state that shows the placeholder (skeleton) layout while content loads.
 */
public class ShimmerCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_placeholder;
    }

    /**
     * Returning true consumes taps on the placeholder, so they never trigger a reload.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
