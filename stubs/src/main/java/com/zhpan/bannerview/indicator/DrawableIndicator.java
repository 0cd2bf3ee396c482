// Stand-in for the BannerViewPager library and its indicator: only the members this app calls; the
// banner pages its items on an androidx ViewPager2.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

/**
 * A row of drawables, one per page: the checked drawable (at its own size) for the page shown, the
 * normal one for the others, with a gap between them.
 */
public class DrawableIndicator extends View implements IIndicator {

    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;
    private int gap;
    private int pageSize;
    private int currentPosition;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawableRes, int checkedDrawableRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawableRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        if (normalWidth == 0 && normalDrawable != null) {
            normalWidth = Math.max(0, normalDrawable.getIntrinsicWidth());
            normalHeight = Math.max(0, normalDrawable.getIntrinsicHeight());
        }
        if (checkedWidth == 0 && checkedDrawable != null) {
            checkedWidth = Math.max(0, checkedDrawable.getIntrinsicWidth());
            checkedHeight = Math.max(0, checkedDrawable.getIntrinsicHeight());
        }
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        int height = pageSize == 0 ? 0 : Math.max(normalHeight, checkedHeight);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getPaddingLeft();
        int rowHeight = Math.max(normalHeight, checkedHeight);
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth;
            int h = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                int top = getPaddingTop() + (rowHeight - h) / 2;
                drawable.setBounds(x, top, x + w, top + h);
                drawable.draw(canvas);
            }
            x += w + gap;
        }
    }
}
