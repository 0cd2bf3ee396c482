// Stand-in for the BannerViewPager library and its indicator: only the members this app calls; the
// banner pages its items on an androidx ViewPager2.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

/**
 * A banner: pages the adapter's items in a ViewPager2, turns to the next page every 3 s while it is
 * on screen and not touched (after the last page it goes back to the first), and keeps the
 * indicator, if one is set, at the bottom in step with the page shown.
 */
public class BannerViewPager<T> extends RelativeLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private int indicatorVisibility = View.VISIBLE;
    private int indicatorGravity = 0;
    private int indicatorSlideMode = 0;
    private int[] indicatorMargin;
    private boolean attached;
    private boolean touching;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1 && attached && !touching) {
                // The stub pages only the real items, so after the last page it jumps to page 0
                // without animation, and a swipe never wraps around; by default the library loops
                // its pages and keeps turning forward.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /**
     * Shows these items from the first page on.
     */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.setPageSize(adapter.getItemCount());
            indicator.onPageSelected(0);
        }
        applyIndicator();
        schedule();
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View) {
            removeView((View) this.indicator);
        }
        this.indicator = indicator;
        if (indicator instanceof View) {
            addView((View) indicator);
        }
        if (adapter != null) {
            indicator.setPageSize(adapter.getItemCount());
            indicator.onPageSelected(viewPager.getCurrentItem());
        }
        applyIndicator();
        return this;
    }

    /**
     * Kept for the caller; the drawable indicator moves straight to the selected page.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // Nothing in this stub reads the stored mode, unlike the library, whose indicator moves
        // between its dots in the chosen slide mode.
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        applyIndicator();
        return this;
    }

    /**
     * 0 centres the indicator; Gravity.START/LEFT or END/RIGHT put it at that side.
     */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        applyIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        applyIndicator();
        return this;
    }

    private void applyIndicator() {
        if (!(indicator instanceof View)) {
            return;
        }
        View view = (View) indicator;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        int horizontal = Gravity.getAbsoluteGravity(indicatorGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (indicatorGravity != 0 && horizontal == Gravity.LEFT) {
            params.addRule(ALIGN_PARENT_LEFT);
        } else if (indicatorGravity != 0 && horizontal == Gravity.RIGHT) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        if (indicatorMargin != null) {
            params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        } else {
            params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        }
        view.setLayoutParams(params);
        int count = adapter == null ? 0 : adapter.getItemCount();
        view.setVisibility(indicatorVisibility == View.VISIBLE && count > 1 ? View.VISIBLE : View.GONE);
    }

    private void schedule() {
        handler.removeCallbacks(autoPlay);
        if (attached && adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(autoPlay, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
