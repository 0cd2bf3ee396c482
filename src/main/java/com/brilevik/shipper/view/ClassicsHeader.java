package com.brilevik.shipper.view;

import android.content.Context;

/**
 * The app's pull-to-refresh header: the classic arrow, progress and status text of
 * SmartRefreshLayout, built in code by each list screen.
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
