/*
 * Draws a grey full circle and a blue arc over it whose sweep is the progress share of 360
 * degrees, starting at the top, with the caller's text centred inside; setProgress and setText
 * store their value and call invalidate so onDraw repaints.
 */
package com.brilevik.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条
 * A ring with the progress drawn clockwise from the top and a text in the middle. Progress runs
 * from 0 to 100; the text is whatever the caller sets (for example "45%"). The ring fits the view.
 */
public class CircularProgressBar extends View {
    private static final int MAX_PROGRESS = 100;
    private int progress = 0;
    private final float strokeWidth;
    private String text = "";

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Kept between 0 and 100.
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, MAX_PROGRESS));
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the smaller content side minus half the stroke keeps the stroke inside the view:
        // 100 by 80 px at density 2 gives a stroke of 8 and r = 40 - 4 = 36.
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - strokeWidth / 2f;
        if (r <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);

        ringPaint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, ringPaint);
        ringPaint.setColor(Color.BLUE);
        // -90 degrees is twelve o'clock; progress 45 sweeps 360 * 45 / 100 = 162 degrees
        // clockwise.
        canvas.drawArc(oval, -90, 360f * progress / MAX_PROGRESS, false, ringPaint);

        if (text.length() > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative and descent positive, so this centres the glyphs on cy: ascent
            // -30 and descent 8 give a baseline at cy + 11.
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, cx, baseline, textPaint);
        }
    }
}
