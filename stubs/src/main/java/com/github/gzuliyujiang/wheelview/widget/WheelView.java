// Stand-in for the AndroidPicker library: only the members this app calls. The pickers offer their
// options on wheels and report the chosen one to the app's listener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items shown by their text (toString). Five rows with the chosen one in the middle;
 * drag to turn, tap a row to choose it. Cyclic wheels go round; atmospheric ones fade the rows
 * away from the middle; the curtain is a band behind the chosen row; the indicator is the pair of
 * lines around it. The wheel is drawn flat whether curved or not.
 */
public class WheelView extends View {

    /**
     * This listener has only the selection callback. The library's listener also reports scroll
     * offsets, scroll-state changes and finished loops.
     */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int touchSlop;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private boolean cyclicEnabled;
    private boolean atmosphericEnabled;
    private boolean curtainEnabled;
    private boolean curvedEnabled;
    private boolean indicatorEnabled = true;
    private int currentPosition;
    private int startPosition;
    private float offset;
    private float lastY;
    private float downY;
    private boolean dragged;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        touchSlop = (int) (6 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(0xFFC9C9C9);
        indicatorPaint.setStrokeWidth(density);
        curtainPaint.setColor(0x11000000);
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The chosen item, or null when the wheel is empty.
     */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public String formatItem(int position) {
        if (position < 0 || position >= data.size()) {
            return "";
        }
        Object item = data.get(position);
        // Items are shown only by toString here. The library's wheel can also take a formatter,
        // and items that supply their own text.
        return item == null ? "" : item.toString();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setCyclicEnabled(boolean enabled) {
        cyclicEnabled = enabled;
        invalidate();
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    /**
     * This flag is only stored and no redraw is requested. The library draws the rows on a 3D
     * curve when it is set.
     */
    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorPaint.setStrokeWidth(size);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < data.size(); i++) {
            widest = Math.max(widest, textPaint.measureText(formatItem(i)));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + itemHeight / 2, widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int indexAt(int row) {
        int index = currentPosition + row;
        if (cyclicEnabled && !data.isEmpty()) {
            index = ((index % data.size()) + data.size()) % data.size();
        }
        return index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (curtainEnabled) {
            canvas.drawRect(0, top, getWidth(), bottom, curtainPaint);
        }
        if (indicatorEnabled) {
            canvas.drawLine(0, top, getWidth(), top, indicatorPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, indicatorPaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(row);
            if (index < 0 || index >= data.size()) {
                continue;
            }
            textPaint.setColor(row == 0 ? selectedTextColor : textColor);
            if (atmosphericEnabled && row != 0) {
                textPaint.setAlpha(Math.max(40, 255 - Math.abs(row) * 80));
            }
            float y = centerY + row * itemHeight - offset;
            canvas.drawText(formatItem(index), centerX, y + baseline, textPaint);
        }
    }

    private void move(int rows) {
        if (cyclicEnabled) {
            currentPosition = indexAt(rows);
        } else {
            currentPosition = Math.max(0, Math.min(data.size() - 1, currentPosition + rows));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                dragged = false;
                startPosition = currentPosition;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                offset += lastY - event.getY();
                lastY = event.getY();
                while (offset > itemHeight / 2f && (cyclicEnabled || currentPosition < data.size() - 1)) {
                    move(1);
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && (cyclicEnabled || currentPosition > 0)) {
                    move(-1);
                    offset += itemHeight;
                }
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                invalidate();
                return true;
            // On release the wheel stops at once on the row reached, with no fling. The library's
            // wheel keeps scrolling after a fast swipe and settles with an animation.
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    move(Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                offset = 0;
                invalidate();
                if (onWheelChangedListener != null && currentPosition != startPosition) {
                    onWheelChangedListener.onWheelSelected(this, currentPosition);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
