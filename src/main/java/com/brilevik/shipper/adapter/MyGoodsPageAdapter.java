/*
 * Two-tab fragment pager whose fixed titles are "我的货源" and "发货历史", with the pages taken in order
 * from the list given to the constructor.
 */
package com.brilevik.shipper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsPageAdapter extends FragmentPagerAdapter {

    private String[] titles = {"我的货源", "发货历史"};
    private List<Fragment> mlist = new ArrayList<>();

    public MyGoodsPageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mlist = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }


    @Override
    public int getCount() {
        // The page count comes from the titles, not the list. The list needs at least two
        // fragments, or getItem throws for the missing page, and any extra fragments never show.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the titles yields an empty title.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
