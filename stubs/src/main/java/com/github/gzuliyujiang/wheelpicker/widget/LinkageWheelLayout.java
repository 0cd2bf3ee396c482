// Stand-in for the AndroidPicker library: only the members this app calls. The pickers offer their
// options on wheels and report the chosen one to the app's listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;

/**
 * Three linked wheels fed by a LinkageProvider, each followed by its label. Turning the first
 * wheel refills the second and third, turning the second refills the third. The first and third
 * wheels show only when the provider says so.
 */
public class LinkageWheelLayout extends BaseWheelLayout {

    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final TextView thirdLabel;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheel = addWheel();
        firstLabel = addLabel();
        secondWheel = addWheel();
        secondLabel = addLabel();
        thirdWheel = addWheel();
        thirdLabel = addLabel();
        WheelView.OnWheelChangedListener listener = new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (provider == null) {
                    return;
                }
                if (view == firstWheel) {
                    fillSecond(0);
                } else if (view == secondWheel) {
                    fillThird(0);
                }
            }
        };
        firstWheel.setOnWheelChangedListener(listener);
        secondWheel.setOnWheelChangedListener(listener);
        thirdWheel.setOnWheelChangedListener(listener);
    }

    private TextView addLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        int first = provider.firstLevelVisible() ? VISIBLE : GONE;
        firstWheel.setVisibility(first);
        firstLabel.setVisibility(first);
        int third = provider.thirdLevelVisible() ? VISIBLE : GONE;
        thirdWheel.setVisibility(third);
        thirdLabel.setVisibility(third);
        firstWheel.setData(provider.provideFirstData());
        firstWheel.setDefaultPosition(0);
        fillSecond(0);
    }

    public void setLabel(CharSequence first, CharSequence second, CharSequence third) {
        firstLabel.setText(first);
        secondLabel.setText(second);
        thirdLabel.setText(third);
    }

    /**
     * Turns the wheels to these values; a value not found leaves its wheel at the first item.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) {
            return;
        }
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        firstWheel.setDefaultPosition(firstIndex);
        fillSecond(Math.max(0, provider.findSecondIndex(firstWheel.getCurrentPosition(), second)));
        fillThird(Math.max(0, provider.findThirdIndex(firstWheel.getCurrentPosition(),
                secondWheel.getCurrentPosition(), third)));
    }

    private void fillSecond(int position) {
        secondWheel.setData(provider.linkageSecondData(firstWheel.getCurrentPosition()));
        secondWheel.setDefaultPosition(position);
        fillThird(0);
    }

    private void fillThird(int position) {
        if (provider.thirdLevelVisible()) {
            thirdWheel.setData(provider.linkageThirdData(firstWheel.getCurrentPosition(), secondWheel.getCurrentPosition()));
        } else {
            thirdWheel.setData(Collections.emptyList());
        }
        thirdWheel.setDefaultPosition(position);
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }
}
