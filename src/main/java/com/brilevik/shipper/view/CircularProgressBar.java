package com.brilevik.shipper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brilevik.shipper.R;

/**
 * 圆形进度条
 * A ring with the progress drawn clockwise from the top and a text in the middle. Progress runs
 * from 0 to maxProgress; the text is whatever the caller sets (for example "45%").
 */
public class CircularProgressBar extends View {
    private int maxProgress = 100;
    private int progress = 0;
    private int progressbarBackgroundColor = Color.LTGRAY;
    private int progressbarColor = Color.BLUE;
    /**
     * Ring radius to the middle of the stroke. 0 fits the ring into the view.
     */
    private float radius = 0;
    private float strokeWidth;
    private String text = "";
    private int textColor = Color.BLACK;
    private float textSize;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
            maxProgress = a.getInt(R.styleable.CircularProgressBar_maxProgress, maxProgress);
            progress = a.getInt(R.styleable.CircularProgressBar_progress, progress);
            progressbarBackgroundColor = a.getColor(R.styleable.CircularProgressBar_progressbarBackgroundColor, progressbarBackgroundColor);
            progressbarColor = a.getColor(R.styleable.CircularProgressBar_progressbarColor, progressbarColor);
            radius = a.getDimension(R.styleable.CircularProgressBar_radius, radius);
            strokeWidth = a.getDimension(R.styleable.CircularProgressBar_strokeWidth, strokeWidth);
            String attrText = a.getString(R.styleable.CircularProgressBar_text);
            if (attrText != null) {
                text = attrText;
            }
            textColor = a.getColor(R.styleable.CircularProgressBar_textColor, textColor);
            textSize = a.getDimension(R.styleable.CircularProgressBar_textSize, textSize);
            a.recycle();
        }
        if (maxProgress <= 0) {
            maxProgress = 100;
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Kept between 0 and maxProgress.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a radius and wrap_content the view takes the ring's size.
        int wanted = (int) Math.ceil(2 * radius + strokeWidth) + getPaddingLeft() + getPaddingRight();
        if (radius <= 0) {
            wanted = (int) (48 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = radius;
        float fit = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - strokeWidth / 2f;
        if (r <= 0 || r > fit) {
            r = fit;
        }
        if (r <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);

        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(progressbarBackgroundColor);
        canvas.drawCircle(cx, cy, r, ringPaint);
        ringPaint.setColor(progressbarColor);
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, ringPaint);

        if (text.length() > 0) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, cx, baseline, textPaint);
        }
    }
}
