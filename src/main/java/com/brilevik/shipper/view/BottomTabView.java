package com.brilevik.shipper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏
 * A row of tabs. A tap only reports the position: a tap on another tab goes to
 * OnTabItemSelectListener, a tap on the highlighted tab goes to OnSecondSelectListener. The
 * highlight moves only through updatePosition, so a listener can refuse a tab (for example until
 * the user logs in).
 */
public class BottomTabView extends LinearLayout {
    private final List<TabItemView> tabItemViews = new ArrayList<>();
    /**
     * Highlighted tab. The first tab starts highlighted, matching the pager's first page.
     */
    private int currentPosition = 0;
    private OnTabItemSelectListener onTabItemSelectListener;
    private OnSecondSelectListener onSecondSelectListener;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        setTabItemViews(tabItemViews, null);
    }

    /**
     * centerView, when not null, sits in the middle of the row (after the first half of the tabs)
     * and keeps its own layout params; it is not a tab and has no position.
     */
    public void setTabItemViews(List<TabItemView> tabItemViews, View centerView) {
        removeAllViews();
        this.tabItemViews.clear();
        if (tabItemViews == null) {
            return;
        }
        this.tabItemViews.addAll(tabItemViews);
        int half = this.tabItemViews.size() / 2;
        for (int i = 0; i < this.tabItemViews.size(); i++) {
            if (centerView != null && i == half) {
                addView(centerView);
            }
            TabItemView tab = this.tabItemViews.get(i);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentPosition) {
                        if (onSecondSelectListener != null) {
                            onSecondSelectListener.onSecondSelect(position);
                        }
                    } else if (onTabItemSelectListener != null) {
                        onTabItemSelectListener.onTabItemSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (centerView != null && this.tabItemViews.isEmpty()) {
            addView(centerView);
        }
        updatePosition(0);
    }

    /**
     * Highlights the tab at position and dims the others. A position past either end is taken as
     * the nearest tab, the way ViewPager2.setCurrentItem treats it.
     */
    public void updatePosition(int position) {
        if (tabItemViews.isEmpty()) {
            return;
        }
        if (position < 0) {
            position = 0;
        } else if (position > tabItemViews.size() - 1) {
            position = tabItemViews.size() - 1;
        }
        currentPosition = position;
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setStatus(i == position);
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public void setOnSecondSelectListener(OnSecondSelectListener onSecondSelectListener) {
        this.onSecondSelectListener = onSecondSelectListener;
    }

    /**
     * A tab other than the highlighted one was tapped.
     */
    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }

    /**
     * The highlighted tab was tapped again.
     */
    public interface OnSecondSelectListener {
        void onSecondSelect(int position);
    }

    /**
     * One tab: an icon above its title. Colours are colour resources, icons drawable or mipmap
     * resources, each given for the normal and the highlighted state.
     */
    public static class TabItemView extends LinearLayout {
        private final ImageView iconView;
        private final TextView titleView;
        private final int colorNormal;
        private final int colorPress;
        private final int iconResNormal;
        private final int iconResPress;

        public TabItemView(Context context, String title, int colorNormal, int colorPress,
                           int iconResNormal, int iconResPress) {
            super(context);
            this.colorNormal = colorNormal;
            this.colorPress = colorPress;
            this.iconResNormal = iconResNormal;
            this.iconResPress = iconResPress;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int padding = dp(4);
            setPadding(0, padding, 0, padding);

            iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(iconView, new LayoutParams(dp(24), dp(24)));

            titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            addView(titleView, titleParams);

            setStatus(false);
        }

        /**
         * true shows the highlighted icon and colour, false the normal ones.
         */
        public void setStatus(boolean press) {
            iconView.setImageResource(press ? iconResPress : iconResNormal);
            titleView.setTextColor(ContextCompat.getColor(getContext(), press ? colorPress : colorNormal));
        }

        private int dp(float value) {
            return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
