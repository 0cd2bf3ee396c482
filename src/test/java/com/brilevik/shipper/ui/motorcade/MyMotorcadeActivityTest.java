/*
 * Builds MyMotorcadeActivity under Robolectric, checks the text of its toolbar title, then taps
 * the toolbar's exit button and expects the activity to be finishing.
 */
package com.brilevik.shipper.ui.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class MyMotorcadeActivityTest {

    @Test
    public void opensWithItsTitleAndBackCloses() {
        MyMotorcadeActivity activity = Robolectric.buildActivity(MyMotorcadeActivity.class).setup().get();
        assertEquals("我的车队", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // isFinishing turns true as soon as finish has been called, so the assertion does not need
        // the activity to be destroyed first.
        activity.findViewById(R.id.toolbar_exit_btn).performClick();

        assertTrue(activity.isFinishing());
    }
}
