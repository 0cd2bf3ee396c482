/*
 * Checks that CallPhoneNumberUtil starts an ACTION_CALL intent only once both CALL_PHONE and
 * READ_PHONE_STATE are granted, and otherwise shows a dialog explaining the missing permission.
 * Each constructor call makes one whole attempt, so the test repeats it on the same
 * WebComViewActivity after each grant.
 */
package com.brilevik.shipper.utils.callphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.webView.WebComViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class CallTest {

    private Activity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(WebComViewActivity.class).setup().get();
    }

    @Test
    public void callGoesOutOnlyWithBothPhonePermissions() {
        new CallPhoneNumberUtil(screen, "13900001111");
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Read before any permission is granted: the dialog's content view holds the permission
        // explanation string.
        TextView why = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals(screen.getString(R.string.open_calling_listener_permission), why.getText().toString());

        // Calling alone is not enough: the phone state is needed too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        new CallPhoneNumberUtil(screen, "13900001111");
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        new CallPhoneNumberUtil(screen, "13900001111");
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number travels as a tel: URI in the intent's data.
        assertEquals("tel:13900001111", call.getDataString());
    }
}
