/*
 * Shows a screen whose only setup in code is the toolbar: a status-bar spacer sized from a stored
 * height, primary-coloured bars, a fixed title and a back button that closes the activity.
 * initData is empty, so this screen loads no data of its own.
 */
package com.brilevik.shipper.ui.motorcade;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityMyMotorcadeBinding;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;

public class MyMotorcadeActivity extends BaseActivity {

    private ActivityMyMotorcadeBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // binding is assigned only here, so initView depends on this method having run first.
        binding = ActivityMyMotorcadeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Resizes the spacer view to the height stored in SpUtil under the key "statusbarhight".
        int statusHeight = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.getLayoutParams().height = statusHeight;

        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("我的车队");
    }

    @Override
    protected void initData() throws Exception {

    }
}
