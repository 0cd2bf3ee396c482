/*
 * Draws a progress wheel: onMeasure asks for the circle's diameter plus stroke, onSizeChanged fits
 * a square arc box into the padded content, and onDraw paints the rim and, when indeterminate, the
 * moving bar. startAngle, cycleTime and lastTimeAnimated carry the animation from one draw to the
 * next, each draw moving them on by the uptime elapsed since the last. While the view is visible,
 * each indeterminate draw schedules the next frame; onVisibilityChanged restarts that loop after
 * it stops.
 */
package com.brilevik.shipper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.brilevik.shipper.R;

/**
 * 加载中的转圈
 * A thin rim with a bar running round it. With matProg_progressIndeterminate the bar turns at
 * matProg_spinSpeed turns a second while its length grows and shrinks once every
 * matProg_barSpinCycleTime ms; otherwise only the rim is drawn. The wheel is matProg_circleRadius
 * big, or fills the view with matProg_fillRadius.
 */
public class ProgressWheel extends View {
    /**
     * Bar sweep bounds in degrees; the sweep moves between them as the bar grows and shrinks.
     */
    private static final float BAR_MIN_LENGTH = 16f;
    private static final float BAR_MAX_LENGTH = 270f;

    private int circleRadius;
    private boolean fillRadius;
    private int barWidth;
    private int rimWidth;
    /**
     * ARGB; the default rim's alpha is zero, so onDraw skips it unless a rim colour is set.
     */
    private int barColor = 0xAA000000;
    private int rimColor = 0x00FFFFFF;
    /**
     * Turns per second.
     */
    private float spinSpeed = 0.64f;
    /**
     * Milliseconds of growing, followed by as many of shrinking, so the default full cycle is 920
     * ms.
     */
    private int barSpinCycleTime = 460;
    private boolean indeterminate;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();

    /**
     * Zero means there is no previous frame, so the next draw moves nothing.
     */
    private long lastTimeAnimated;
    private float startAngle;
    private float cycleTime;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Defaults converted from dp to px; at density 2 the radius is 56 px and both strokes 8
        // px.
        circleRadius = (int) (28 * density);
        barWidth = (int) (4 * density);
        rimWidth = (int) (4 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
            barWidth = (int) a.getDimension(R.styleable.ProgressWheel_matProg_barWidth, barWidth);
            rimWidth = (int) a.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, rimWidth);
            circleRadius = (int) a.getDimension(R.styleable.ProgressWheel_matProg_circleRadius, circleRadius);
            fillRadius = a.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
            spinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, spinSpeed);
            barSpinCycleTime = a.getInt(R.styleable.ProgressWheel_matProg_barSpinCycleTime, barSpinCycleTime);
            barColor = a.getColor(R.styleable.ProgressWheel_matProg_barColor, barColor);
            rimColor = a.getColor(R.styleable.ProgressWheel_matProg_rimColor, rimColor);
            indeterminate = a.getBoolean(R.styleable.ProgressWheel_matProg_progressIndeterminate, false);
            a.recycle();
        }
        // A zero cycle time would make phase and cycleTime NaN in onDraw, so non-positive values
        // fall back to the default.
        if (barSpinCycleTime <= 0) {
            barSpinCycleTime = 460;
        }
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(rimColor);
        rimPaint.setStrokeWidth(rimWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Diameter plus the wider stroke leaves half a stroke outside the circle on each side;
        // resolveSize lets an exact or at-most spec win. With radius 56 and strokes 8 this asks
        // for 120 px plus padding.
        int size = circleRadius * 2 + Math.max(barWidth, rimWidth);
        int width = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int stroke = Math.max(barWidth, rimWidth);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Halving the stroke keeps it inside the content. With content 100x80 and stroke 8, the
        // room is 40 - 4 = 36, so a circleRadius of 56 is cut to 36.
        float radius = fillRadius ? Math.min(contentWidth, contentHeight) / 2f - stroke / 2f
                : Math.min(circleRadius, Math.min(contentWidth, contentHeight) / 2f - stroke / 2f);
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        circleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width is zero before the first size change and negative when padding and stroke leave no
        // room.
        if (circleBounds.width() <= 0) {
            return;
        }
        // The top byte is the alpha channel.
        if (rimWidth > 0 && (rimColor >>> 24) != 0) {
            canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        }
        if (!indeterminate) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        long delta = lastTimeAnimated == 0 ? 0 : now - lastTimeAnimated;
        lastTimeAnimated = now;
        // A 16 ms frame at 0.64 turns a second adds 16 * 0.64 * 360 / 1000 = 3.6864 degrees.
        startAngle = (startAngle + delta * spinSpeed * 360f / 1000f) % 360f;
        cycleTime = (cycleTime + delta) % (barSpinCycleTime * 2f);
        // The bar grows during the first half of the cycle and shrinks during the second.
        float phase = cycleTime / barSpinCycleTime;
        // With cycleTime 690 and 460 ms: phase 1.5, grow 0.5, sweep 16 + 254 * 0.5 = 143 degrees.
        float grow = phase <= 1 ? phase : 2 - phase;
        float sweep = BAR_MIN_LENGTH + (BAR_MAX_LENGTH - BAR_MIN_LENGTH) * grow;
        // drawArc measures from three o'clock, so subtracting 90 makes angle zero the top of the
        // circle.
        canvas.drawArc(circleBounds, startAngle - 90, sweep, false, barPaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // The spin picks up from where it stopped instead of jumping ahead.
            lastTimeAnimated = 0;
            invalidate();
        }
    }
}
