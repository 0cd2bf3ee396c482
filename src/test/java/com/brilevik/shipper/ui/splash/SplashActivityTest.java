/*
 * Covers both start paths of the splash screen, chosen by SpUtil flags. Without the stored
 * agreement flag, a consent dialog shows and agreeing opens the main screen. With the flag and a
 * stored launch ad (status 1), no dialog shows and the splash moves to the ad screen. Each test
 * advances the clock two seconds before reading the started intent, since the hand-off is not
 * immediate.
 */
package com.brilevik.shipper.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        // The confirm button lives in the dialog's window, so it is looked up there.
        consent.getWindow().findViewById(R.id.myinf_confirm).performClick();
        Looping.pass(Duration.ofSeconds(2));

        // Agreeing stores the flag that lets later starts skip the dialog.
        assertTrue(SpUtil.getInstance().getBoolean("isreadagrement"));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterStartGoesToTheLaunchAdWhenOneIsStored() {
        SpUtil.getInstance().putBoolean("isreadagrement", true);
        // Status 1 is the same value the home screen writes when it keeps a launch ad.
        SpUtil.getInstance().putInt("status", 1);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Passes both when no dialog was ever created and when one exists but is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Looping.pass(Duration.ofSeconds(2));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(WelcomeAdActivity.class.getName(), next.getComponent().getClassName());
    }
}
