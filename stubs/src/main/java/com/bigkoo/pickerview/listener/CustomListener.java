// Stand-in for the Android-PickerView library: only the members this app calls. The time picker
// shows its wheels over the decor view and reports the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /**
     * Called with the picker's custom layout once it is inflated, to wire its buttons.
     */
    void customLayout(View v);
}
