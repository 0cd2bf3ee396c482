/*
 * Shows a swipeable full-screen preview of image paths passed in an intent. openActivity reduces
 * Image objects to their paths, and initData reads them back into mPaths. The inner pager adapter
 * takes both its page count and each page's image from mPaths, and a page listener keeps the
 * counter text in step with the selected page. getViewBinding must run before initView and
 * initData, because both use the binding it stores. Tapping any page shows or hides the top bar.
 */
package com.brilevik.shipper.ui.perview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityCommonPreviewBinding;
import com.brilevik.shipper.utils.SpUtil;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动查看，顶部显示当前张数。只看不选。
 */
public class CommonPreviewActivity extends BaseActivity {

    public static final String IMAGE_PATHS = "image_paths";
    public static final String IS_SINGLE = "is_single";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String POSITION = "position";

    private ActivityCommonPreviewBinding binding;
    /**
     * Filled once in initData; the pager adapter reads it directly, so its size must not change
     * while the adapter is set unless notifyDataSetChanged is called.
     */
    private final ArrayList<String> mPaths = new ArrayList<>();
    private boolean mIsSingle;

    /**
     * Only the images' paths travel in the intent. An empty list opens an empty pager; a position
     * outside the list is clamped when the pager is filled.
     *
     * @param isSingle       true hides the page counter
     * @param maxSelectCount the counter's total; the list size is used when it is not above 0
     * @param position       the image shown first
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, boolean isSingle, int maxSelectCount, int position) {
        ArrayList<String> paths = new ArrayList<>();
        if (images != null) {
            for (Image image : images) {
                paths.add(image.getPath());
            }
        }
        Intent intent = new Intent(activity, CommonPreviewActivity.class);
        intent.putStringArrayListExtra(IMAGE_PATHS, paths);
        intent.putExtra(IS_SINGLE, isSingle);
        intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityCommonPreviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // The top bar sits below the status bar, which the base class makes transparent.
        binding.rlTopBar.setPadding(0, SpUtil.getInstance().getInt("statusbarhight", 75), 0, 0);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        Intent intent = getIntent();
        ArrayList<String> paths = intent.getStringArrayListExtra(IMAGE_PATHS);
        if (paths != null) {
            mPaths.addAll(paths);
        }
        mIsSingle = intent.getBooleanExtra(IS_SINGLE, false);
        int maxCount = intent.getIntExtra(MAX_SELECT_COUNT, 0);
        // Example: maxCount 9 with 3 paths shows 1/9 on the first page; maxCount 0 with 3 paths
        // shows 1/3.
        final int total = maxCount > 0 ? maxCount : mPaths.size();
        int position = intent.getIntExtra(POSITION, 0);
        // An out-of-range position, such as 5 with 3 paths or -1, falls back to index 0.
        if (position < 0 || position >= mPaths.size()) {
            position = 0;
        }

        binding.tvIndicator.setVisibility(mIsSingle ? View.GONE : View.VISIBLE);
        binding.vpImage.setAdapter(new ImagePagerAdapter());
        // Registered before setCurrentItem so that a jump to a later page updates the counter
        // through this listener.
        binding.vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvIndicator.setText((position + 1) + "/" + total);
            }
        });
        binding.vpImage.setCurrentItem(position, false);
        // Set directly because selecting the page that is already current, such as 0, dispatches
        // no onPageSelected; with no paths the text reads 0/total, for example 0/0.
        binding.tvIndicator.setText((mPaths.isEmpty() ? 0 : position + 1) + "/" + total);
    }

    /**
     * A tap on the image shows or hides the top bar.
     */
    private void toggleTopBar() {
        if (binding.rlTopBar.getVisibility() == View.VISIBLE) {
            binding.rlTopBar.setVisibility(View.GONE);
        } else {
            binding.rlTopBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The pager always has its content, so no state views are attached.
     */
    @Override
    protected boolean needViewStatus() {
        return false;
    }

    /**
     * Builds one ImageView per page on demand and returns the view itself as the page key, which
     * is why isViewFromObject compares by identity and destroyItem casts the key back to a View.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new view is made on each call; ViewPager keeps only the current page and its
            // neighbours and removes the others through destroyItem.
            ImageView imageView = new ImageView(CommonPreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleTopBar();
                }
            });
            // Glide loads the path string asynchronously; a failed load shows the placeholder
            // banner instead of leaving the page blank.
            Glide.with(CommonPreviewActivity.this)
                    .load(mPaths.get(position))
                    .error(R.mipmap.placeholder_index_banner)
                    .into(imageView);
            // The page must be added to the container here, because ViewPager only lays out views
            // that instantiateItem has added.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
