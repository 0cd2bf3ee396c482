/*
 * Supplies the two pages of a car-wash and pig-washing pager, passing the location string given at
 * construction to both fragments. getItem delegates to createFragment, which creates each page
 * once through the fragment's newInstance and reuses it from a position-keyed map.
 */
package com.brilevik.shipper.adapter.car;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilevik.shipper.ui.fragment.car.CarWashFragment;
import com.brilevik.shipper.ui.fragment.car.WashPigFragment;

import java.util.HashMap;
import java.util.Map;

public class CarWashFragmentAdapter extends FragmentPagerAdapter {
    private String[] titles = {"洗车点", "浇猪点"};
    private Map<Integer, Fragment> mFragments = new HashMap<>();
    /**
     * Held unchanged for the adapter's lifetime, so pages created later still receive the location
     * given at construction.
     */
    private String mloction;

    public CarWashFragmentAdapter(FragmentManager fm, String loction) {
        super(fm);
        mloction = loction;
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
     * Position 0 is a CarWashFragment and position 1 a WashPigFragment. Other positions return
     * null and are never cached.
     */
    public Fragment createFragment(int pos) {
        Fragment fragment = mFragments.get(pos);
        if (fragment == null) {
            if (pos == 0) {
                fragment = CarWashFragment.newInstance(mloction);
            } else if (pos == 1) {
                fragment = WashPigFragment.newInstance(mloction);
            }
            if (fragment != null) {
                mFragments.put(pos, fragment);
            }
        }
        return fragment;
    }
}
