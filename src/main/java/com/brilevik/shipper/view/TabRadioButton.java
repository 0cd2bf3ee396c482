package com.brilevik.shipper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilevik.shipper.R;

/**
 * A RadioButton for a row of choices. trb_drawable_size gives its compound drawables one square
 * size; with trb_enable_animation, becoming checked makes the button swell to trb_scale_rate and
 * settle back within trb_duration ms.
 */
public class TabRadioButton extends AppCompatRadioButton {
    /**
     * 0 keeps each drawable's own size.
     */
    private int drawableSize;
    private int duration = 200;
    private boolean enableAnimation;
    private float scaleRate = 1.1f;

    public TabRadioButton(Context context) {
        super(context);
    }

    public TabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabRadioButton);
        drawableSize = a.getDimensionPixelSize(R.styleable.TabRadioButton_trb_drawable_size, drawableSize);
        duration = a.getInt(R.styleable.TabRadioButton_trb_duration, duration);
        enableAnimation = a.getBoolean(R.styleable.TabRadioButton_trb_enable_animation, enableAnimation);
        scaleRate = a.getFloat(R.styleable.TabRadioButton_trb_scale_rate, scaleRate);
        a.recycle();
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (drawableSize > 0) {
            for (Drawable drawable : new Drawable[]{left, top, right, bottom}) {
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawableSize, drawableSize);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && checked && enableAnimation && isAttachedToWindow()) {
            animate().cancel();
            int half = Math.max(duration / 2, 1);
            animate().scaleX(scaleRate).scaleY(scaleRate).setDuration(half)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            animate().scaleX(1f).scaleY(1f).setDuration(half).start();
                        }
                    }).start();
        }
    }
}
