/*
 * Supplies base_layout_loading as a LoadSir state view that a wrapped page can switch to.
 */
package com.brilevik.shipper.utils.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.brilevik.shipper.R;

public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes the reload event, so a tap on this layout does not trigger the
        // reload listener.
        return true;
    }

    /**
     * Loading布局显示时，原内容是否保持可见
     */
    @Override
    public boolean getSuccessVisible() {
        // Delegates to the base class and keeps its default.
        return super.getSuccessVisible();
    }
}
