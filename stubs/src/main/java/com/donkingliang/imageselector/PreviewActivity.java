// Stand-in for the ImageSelector library: only the members this app calls. The picked images go back
// by the result intent under ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.view.MyViewPager;

import java.util.ArrayList;

/**
 * Full-screen pages of the given images, starting at position, with "n/total" at the top (hidden
 * in single mode). A tap on the back text closes it. The selection and its maximum are taken for
 * the caller's sake; the preview only shows the images.
 */
public class PreviewActivity extends Activity {

    private static final String KEY_IMAGES = "preview_images";
    private static final String KEY_IS_SINGLE = "preview_is_single";
    private static final String KEY_POSITION = "preview_position";

    private final ArrayList<Image> images = new ArrayList<>();
    private TextView indicatorView;

    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int position) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra(KEY_IMAGES, images == null ? new ArrayList<Image>() : new ArrayList<>(images));
        intent.putExtra(KEY_IS_SINGLE, isSingle);
        intent.putExtra(KEY_POSITION, position);
        // The activity is started with startActivity, so no result ever returns to the caller, and
        // selectImages and maxSelectCount are dropped; the library instead starts the preview for
        // a result, which carries back the selection changed there.
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Image> list = intent.getParcelableArrayListExtra(KEY_IMAGES);
        if (list != null) {
            images.addAll(list);
        }
        boolean isSingle = intent.getBooleanExtra(KEY_IS_SINGLE, false);
        int position = intent.getIntExtra(KEY_POSITION, 0);
        if (position < 0 || position >= images.size()) {
            position = 0;
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        MyViewPager pager = new MyViewPager(this);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(16);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        indicatorView = new TextView(this);
        indicatorView.setTextColor(Color.WHITE);
        indicatorView.setTextSize(16);
        indicatorView.setPadding(padding, padding, padding, padding);
        indicatorView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        root.addView(indicatorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        indicatorView.setText((images.isEmpty() ? 0 : position + 1) + "/" + images.size());
    }

    private Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        int max = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        return ImageSelectorActivity.decode(path, max);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Image image = images.get(position);
            ImageView imageView = new ImageView(PreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Bitmap bitmap = decode(image.getPath());
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (image.getUri() != null) {
                imageView.setImageURI(image.getUri());
            }
            imageView.setContentDescription(image.getPath());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
