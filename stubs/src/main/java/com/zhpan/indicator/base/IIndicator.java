// Stand-in for the BannerViewPager library and its indicator: only the members this app calls; the
// banner pages its items on an androidx ViewPager2.
package com.zhpan.indicator.base;

/**
 * A page indicator the banner keeps told of its page count and the page shown. Implementations
 * are Views.
 */
public interface IIndicator {

    void setPageSize(int pageSize);

    void onPageSelected(int position);
}
