// Stand-in for the Android-PickerView library: only the members this app calls. The time picker
// shows its wheels over the decor view and reports the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
