/*
 * Same grid spacing as the parent class in utils.layoutmanger; the constructor passes every
 * argument through unchanged, with spacing in dp.
 */
package com.brilevik.shipper.view;

import android.content.Context;

/**
 * 网格间距：与 utils.layoutmanger.GridSpacingItemDecoration 相同，供本包的调用方使用。
 */
public class GridSpacingItemDecoration extends com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing, boolean includeEdge) {
        super(context, spanCount, spacing, includeEdge);
    }
}
