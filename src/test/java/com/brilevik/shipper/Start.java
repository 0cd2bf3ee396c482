/*
 * Runs this class's one test as a plain program and drives the app the way a user first meets it.
 * The test builds the splash screen and clicks the confirm button of the dialog it shows. It then
 * starts the activity the splash asked for, from that same intent, and prints that screen's
 * visible texts under its class name. The steps must run in this order, because each one reads
 * what the step before it left behind: the latest dialog, then the next started intent.
 */
package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilevik.shipper.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (README): starts the replacement backend and the app from its launcher under
 * Robolectric, accepts the consent dialog and prints the texts the main screen shows.
 */
@RunWith(AppTestRunner.class)
public class Start {

    /**
     * Hands the test to JUnitCore so a command line can run it without a test runner. Each
     * failure's stack trace is printed, and the process exits with 0 when every test passed and 1
     * otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        // setup() carries the splash through create, start and resume, so the dialog it shows
        // during those steps is the latest dialog by the time the next line reads it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.getWindow().findViewById(R.id.myinf_confirm).performClick();
        Looping.pass(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is built from its own intent, so any extras the splash put on it reach
        // it as they would on a device.
        Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
        Looping.pass(Duration.ofSeconds(3));
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(main.getWindow().getDecorView());
    }

    /**
     * Class.forName only gives a Class<?>, hence the unchecked cast. A class name that does not
     * resolve becomes an IllegalStateException, which fails the test and keeps the cause.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the tree depth first, printing each visible, non-empty TextView in layout order. A
     * view that is not VISIBLE cuts off its whole subtree. For example, a GONE layout holding two
     * labelled TextViews prints nothing at all.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
