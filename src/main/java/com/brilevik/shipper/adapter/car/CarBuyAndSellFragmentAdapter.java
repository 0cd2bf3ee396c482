/*
 * Supplies a two-page pager for sell and buy listings. getCount and getPageTitle read the titles
 * array. getItem delegates to createFragment, which builds each page's fragment once and reuses it
 * from a position-keyed map.
 */
package com.brilevik.shipper.adapter.car;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilevik.shipper.ui.fragment.car.CarBuyFragment;
import com.brilevik.shipper.ui.fragment.car.CarSellFragment;

import java.util.HashMap;
import java.util.Map;

public class CarBuyAndSellFragmentAdapter extends FragmentPagerAdapter {
    private String[] titles = {"卖车信息", "买车信息"};
    private Map<Integer, Fragment> mFragments = new HashMap<>();

    public CarBuyAndSellFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos) {
        return createFragment(pos);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : "";
    }

    /**
     * Position 0 gives a CarSellFragment and position 1 a CarBuyFragment. Any other position
     * yields null, which is not cached, so every call for it returns null again.
     */
    public Fragment createFragment(int pos) {
        Fragment fragment = mFragments.get(pos);
        if (fragment == null) {
            if (pos == 0) {
                //1.卖车信息
                fragment = new CarSellFragment();
            } else if (pos == 1) {
                //2.买车信息
                fragment = new CarBuyFragment();
            }
            if (fragment != null) {
                mFragments.put(pos, fragment);
            }
        }
        return fragment;
    }
}
