// Stand-in for the AndroidPicker library: only the members this app calls. The pickers offer their
// options on wheels and report the chosen one to the app's listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of wheels; the look set here goes to every wheel of the row.
 */
public abstract class BaseWheelLayout extends LinearLayout {

    private final List<WheelView> wheels = new ArrayList<>();

    /**
     * Layout XML attributes go only to LinearLayout here. The library's layout also reads its
     * wheel style attributes from them.
     */
    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        return wheel;
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setSelectedTextColor(color);
        }
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView wheel : wheels) {
            wheel.setCyclicEnabled(enabled);
        }
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView wheel : wheels) {
            wheel.setAtmosphericEnabled(enabled);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : wheels) {
            wheel.setCurtainEnabled(enabled);
        }
    }

    public void setCurvedEnabled(boolean enabled) {
        for (WheelView wheel : wheels) {
            wheel.setCurvedEnabled(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : wheels) {
            wheel.setIndicatorEnabled(enabled);
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelView wheel : wheels) {
            wheel.setIndicatorColor(color);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheel : wheels) {
            wheel.setIndicatorSize(size);
        }
    }
}
