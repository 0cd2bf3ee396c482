/*
 * Supplies base_layout_search_empty as a LoadSir state view that a wrapped page can switch to.
 */
package com.brilevik.shipper.utils.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.brilevik.shipper.R;

public class SearchEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_search_empty;
    }
}
