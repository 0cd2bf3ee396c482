/*
 * Placeholder fragment with no view binding and no setup: getViewBinding returns null and both
 * lifecycle hooks are empty.
 */
package com.brilevik.shipper.ui.fragment;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.base.BaseFragment;

public class PublishFragment extends BaseFragment {
    @Override
    protected ViewBinding getViewBinding(ViewGroup container) {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
