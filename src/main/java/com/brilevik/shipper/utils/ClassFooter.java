/*
 * Subclass of the SmartRefreshLayout classic load-more footer that adds nothing beyond the
 * single-argument constructor.
 */
package com.brilevik.shipper.utils;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 列表上拉加载更多的底部视图，使用应用的 srl_classics_footer 布局
 */
public class ClassFooter extends ClassicsFooter {

    public ClassFooter(Context context) {
        super(context);
    }
}
