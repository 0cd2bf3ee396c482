package com.brilevik.shipper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the car trade and car wash screens. It pages its fragments like a plain ViewPager
 * and is tied to the tab row with TabLayout.setupWithViewPager.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
