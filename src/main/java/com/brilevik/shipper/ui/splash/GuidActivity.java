/*
 * Runs a three-page intro pager and, from its last page only, records that the guide was seen and
 * opens MainActivity. The link type read from the launching intent in initData is kept in
 * mLinkType and passed on to MainActivity as "jump_link_type" when the button is tapped. The
 * page-change callback decides when that button can be reached.
 */
package com.brilevik.shipper.ui.splash;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.GuideViewPageAdapter;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityGuidBinding;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {
    private ActivityGuidBinding binding;
    /**
     * Holds the three mipmap ids in page order, so the pager's page index matches each image's
     * position here.
     */
    private List<Integer> imageList = new ArrayList<>();
    /**
     * Set from the incoming "jump_link_type" extra, which is null if the launching intent lacks
     * it, and that null is forwarded unchanged.
     */
    private String mLinkType = "";

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityGuidBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void initView() throws Exception {
        imageList.add(R.mipmap.introduction_01_bg);
        imageList.add(R.mipmap.introduction_02_bg);
        imageList.add(R.mipmap.introduction_03_bg);
        GuideViewPageAdapter adapter = new GuideViewPageAdapter();
        // create(imageList) hands the filled list to the pager, so the three add calls above must
        // come first or the pager starts empty.
        binding.bannerView.setAdapter(adapter).create(imageList);
        binding.bannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Index 2 is the third and last of the three pages, so the button is visible only
                // there and hidden again if the user swipes back.
                if (position == 2) {
                    binding.tvNext.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        binding.tvNext.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Persisting "isguid" as true before leaving records that the guide has been
                // completed.
                SpUtil.getInstance().putBoolean("isguid", true);
                Intent intent = new Intent(GuidActivity.this, MainActivity.class);
                intent.putExtra("jump_link_type", mLinkType);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        // The click listener reads mLinkType when tapped, not when registered, so it sees the
        // value set here.
        mLinkType = getIntent().getStringExtra("jump_link_type");
    }

}
