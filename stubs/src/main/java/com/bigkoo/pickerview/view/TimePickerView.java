// Stand-in for the Android-PickerView library: only the members this app calls. The time picker
// shows its wheels over the decor view and reports the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for year (1900-2100), month, day, hour, minute and second, those not in the type hidden,
 * set to the builder's date (or now). show() lays the picker at the bottom of the decor view over
 * a dim layer (a tap on the layer dismisses it); returnData() hands the date on the wheels to the
 * listener. With a custom layout the wheels are its views with the ids year, month, day, hour, min
 * and second; without one the picker builds its own with cancel and confirm buttons.
 */
public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        if (builder.decorView != null) {
            decorView = builder.decorView;
        } else if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        } else {
            decorView = null;
        }
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (builder.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(builder.layoutRes, rootView, false);
            for (int i = 0; i < WHEEL_IDS.length; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View view = id == 0 ? null : contentView.findViewById(id);
                if (view instanceof WheelView) {
                    wheels[i] = (WheelView) view;
                }
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            rootView.addView(contentView, params);
        } else {
            contentView = buildDefaultLayout(context);
            rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // taps on the picker itself do not reach the dim layer
        contentView.setClickable(true);
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
        initWheels(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private View buildDefaultLayout(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setPadding(padding, padding, padding, padding);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        layout.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(row);
        return layout;
    }

    private void initWheels(Calendar date) {
        values[0] = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            boolean shown = builder.type == null || i >= builder.type.length || builder.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            final int wheel = i;
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[wheel] = first(wheel) + index;
                    if (wheel < 2) {
                        fillWheel(2);
                    }
                }
            });
            fillWheel(i);
        }
    }

    private int first(int wheel) {
        if (wheel == 0) {
            return START_YEAR;
        }
        return wheel <= 2 ? 1 : 0;
    }

    private int last(int wheel) {
        switch (wheel) {
            case 0:
                return END_YEAR;
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fillWheel(int wheel) {
        int from = first(wheel);
        int to = last(wheel);
        values[wheel] = Math.max(from, Math.min(to, values[wheel]));
        if (wheels[wheel] == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(String.format(Locale.US, wheel == 0 ? "%d" : "%02d", v) + UNITS[wheel]);
        }
        wheels[wheel].setItems(items);
        wheels[wheel].setCurrentItem(values[wheel] - from);
    }

    /**
     * The date on the wheels; hidden wheels keep the starting date's values.
     */
    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    /**
     * The picker is added in one step here, without the slide-in from the bottom that
     * Android-PickerView animates when it shows.
     */
    public void show() {
        if (decorView == null || isShowing()) {
            return;
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * The picker is removed at once here, whereas Android-PickerView first plays a slide-out
     * animation and only then takes the view away.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Hands the date on the wheels to the listener (which closes the picker when it is done).
     */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(getDate(), contentView);
        }
    }
}
