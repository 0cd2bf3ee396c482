// Stand-in for the AndroidPicker library: only the members this app calls. The pickers offer their
// options on wheels and report the chosen one to the app's listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels over a range of years. When the year or month changes the days are
 * refilled; with resetWhenLinkage the day goes back to the 1st, otherwise it is kept (or the last
 * day of a shorter month).
 */
public class DateWheelLayout extends BaseWheelLayout {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private int startYear;
    private int endYear;
    private int year;
    private int month = 1;
    private int day = 1;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        Calendar today = Calendar.getInstance();
        setRange(today.get(Calendar.YEAR) - 10, today.get(Calendar.YEAR) + 10);
        setDefaultValue(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        WheelView.OnWheelChangedListener listener = new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == yearWheel) {
                    year = startYear + position;
                    fillDays(resetWhenLinkage);
                } else if (view == monthWheel) {
                    month = position + 1;
                    fillDays(resetWhenLinkage);
                } else {
                    day = position + 1;
                }
            }
        };
        yearWheel.setOnWheelChangedListener(listener);
        monthWheel.setOnWheelChangedListener(listener);
        dayWheel.setOnWheelChangedListener(listener);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
        List<String> years = new ArrayList<>();
        for (int y = this.startYear; y <= this.endYear; y++) {
            years.add(y + "年");
        }
        yearWheel.setData(years);
        // Every year gets all twelve months and full-length months of days, because this range is
        // set in whole years. The library limits the months and days of the first and last years
        // to its start and end dates.
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        monthWheel.setData(months);
        if (year != 0) {
            setDefaultValue(year, month, day);
        }
    }

    /**
     * @param month 1 to 12
     */
    public void setDefaultValue(int year, int month, int day) {
        this.year = Math.max(startYear, Math.min(endYear, year));
        this.month = Math.max(1, Math.min(12, month));
        this.day = day;
        yearWheel.setDefaultPosition(this.year - startYear);
        monthWheel.setDefaultPosition(this.month - 1);
        fillDays(false);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    private void fillDays(boolean reset) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= max; d++) {
            days.add(d + "日");
        }
        dayWheel.setData(days);
        day = reset ? 1 : Math.max(1, Math.min(max, day));
        dayWheel.setDefaultPosition(day - 1);
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }
}
