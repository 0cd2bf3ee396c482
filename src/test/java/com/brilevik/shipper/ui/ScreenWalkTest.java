/*
 * Walks the app by touch on a 360×740 dp screen, from the consent dialog on the first screen to
 * the screens a few touches away, and checks every screen and dialog it reaches. touch sends a
 * real down/up pair to the touched view's window, and follow and open then check whatever that
 * touch brought. Both read Robolectric's queue of started activities and its list of shown
 * dialogs, which each touch adds to. assertUsable walks a view tree through check, which uses hit
 * and within to find which view a touch at a control's centre would reach.
 */
package com.brilevik.shipper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.mine.PersonalDataNewActivity;
import com.brilevik.shipper.ui.setting.SettingActivity;
import com.brilevik.shipper.ui.splash.SplashActivity;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks from the first screen by touch on a small phone, as a user would, and checks on each screen
 * that every control and text it shows has a size, lies in the window (or in a list or scroll view
 * that brings it there) and is the one a touch on it reaches.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void screensWithinThreeTouchesOfTheStartShowTheirControls() {
        // setup() takes the splash screen through create, start and resume, and the test takes the
        // latest dialog that has been shown as its consent dialog.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertUsable(consent.getWindow().getDecorView());
        touch(consent.findViewById(R.id.myinf_confirm));
        // The splash screen gets two seconds after the confirm touch to start its next screen;
        // until it does, getNextStartedActivity gives null and open fails.
        Looping.pass(Duration.ofSeconds(2));
        MainActivity main = (MainActivity) open(shadowOf(splash).getNextStartedActivity());
        assertUsable(main.getWindow().getDecorView());

        // While signed out, the second tab leads to the login screen rather than to its own page.
        touch(main.bottomTabView.getChildAt(1));
        assertEquals(LoginActivity.class.getName(), open(shadowOf(main).getNextStartedActivity()).getClass().getName());

        Accounts.signIn(Accounts.newPhone(), 2);
        // MainActivity is built again after sign-in, so the screen under test starts in the
        // signed-in state instead of reusing the instance made before.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Any ad dialog is checked and closed before the publish button is awaited and the main
        // screen is checked.
        closeAd();
        View publish = main.findViewById(R.id.tv_pulish_goods);
        Looping.frames(() -> publish.isShown());
        assertUsable(main.getWindow().getDecorView());
        touch(publish);
        // The publish touch may start a screen or show a dialog; follow accepts either.
        follow(main);

        touch(main.bottomTabView.getChildAt(1));
        RecyclerView functions = main.findViewById(R.id.new_mine_convenient_function_rv);
        // check only visits children that exist, so all four function rows must be bound before
        // the screen is checked.
        Looping.frames(() -> functions.isShown() && functions.getChildCount() == 4);
        assertUsable(main.getWindow().getDecorView());
        for (String entry : new String[] {"车辆买卖", "洗车点", "曝光台", "求职招聘"}) {
            Looping.nextTap();
            // withText finds the entry by its label inside the list, and touch scrolls it into
            // sight before pressing.
            touch(Views.withText(functions, entry));
            follow(main);
        }
        View setting = main.findViewById(R.id.new_mine_setting_ll);
        Looping.nextTap();
        touch(setting);
        assertEquals(SettingActivity.class.getName(), open(shadowOf(main).getNextStartedActivity()).getClass().getName());
        Looping.nextTap();
        touch(main.findViewById(R.id.new_mine_profile_ll));
        assertEquals(PersonalDataNewActivity.class.getName(), open(shadowOf(main).getNextStartedActivity()).getClass().getName());
    }

    /** Checks what a touch on the screen brought: the screen it started, or else the dialog it showed. */
    private static void follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees only screens
        // started since the last call.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next != null) {
            open(next);
            return;
        }
        // The latest dialog may be an old one; isShowing rules out one that has already been
        // dismissed.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("a touch brought nothing", shown != null && shown.isShowing());
        assertUsable(shown.getWindow().getDecorView());
        // Without the dismiss, a later touch that brought nothing would still find this dialog
        // showing and pass.
        shown.dismiss();
    }

    /** Starts the screen the intent names, lets its replies arrive and checks it. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        assertTrue("a touch opened no screen", intent != null);
        Class<? extends Activity> type;
        try {
            // The intent carries only the class name, so the class is loaded by name; a missing
            // class fails the test as an unchecked exception.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Building with the intent passes its extras to the new screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Looping.settle();
        assertUsable(activity.getWindow().getDecorView());
        // Only dialogs that are still showing and belong to this screen are checked; dialogs left
        // from earlier screens are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                assertUsable(dialog.getWindow().getDecorView());
            }
        }
        return activity;
    }

    /** The signed-in main screen may open with an ad; it is checked and closed by touch. */
    private static void closeAd() {
        Looping.settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog counts as the ad only if it holds this close view; when no such dialog
            // shows, nothing is touched.
            View close = dialog.findViewById(R.id.close_point_membership_dialog_ll);
            if (dialog.isShowing() && close != null) {
                assertUsable(dialog.getWindow().getDecorView());
                touch(close);
            }
        }
    }

    /** Scrolls the view into sight, then presses and lifts a finger at the middle of its shown part. */
    private static void touch(View view) {
        assertTrue("nothing to touch", view != null);
        // With immediate set to true, scrolling ancestors are asked to bring the whole view into
        // sight at once, and the frame pass that follows lays out the result.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Looping.frames(() -> true);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when no part of the view lies in its window.
        assertTrue("off the screen: " + describe(view), view.getGlobalVisibleRect(shown));
        // Events go to the root of the view's own window, so a view inside a dialog is reached
        // through the dialog's decor view.
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // The point is the centre of the shown part, not of the whole view: a 200 px tall view cut
        // to its top 120 px is pressed at y = 60 from its top.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        // The lift comes 50 ms after the press, well under the long-press timeout, so the pair
        // reads as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // A view runs its click handler from a posted message after ACTION_UP, so frames must pass
        // before the touch's effects can be read.
        Looping.frames(() -> true);
    }

    /**
     * Collects every fault in the tree and fails once with all of them, one per line, so a single
     * run names every bad view.
     */
    private static void assertUsable(View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void check(View root, View view, List<String> faults) {
        // A view that is not VISIBLE, or a refresh header or footer, is skipped together with all
        // its children.
        if (view.getVisibility() != View.VISIBLE || view instanceof RefreshComponent) {
            return;
        }
        // A control is anything with a click listener, non-empty text or an image set; a blank
        // TextView or an empty ImageView is passed over.
        boolean control = view.hasOnClickListeners()
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (control) {
            Rect shown = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("0 px: " + describe(view));
            } else if (!view.getGlobalVisibleRect(shown)) {
                // A control that lies outside the window is a fault only when no list, pager or
                // scroll view holds it.
                if (!inScroller(view)) {
                    faults.add("off the screen: " + describe(view));
                }
            } else if (view.hasOnClickListeners() && !within(hit(root, shown.centerX(), shown.centerY()), view)) {
                faults.add("a touch does not reach it: " + describe(view));
            }
        }
        // The walk goes on into children even after a fault, so nested faults are reported too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), faults);
            }
        }
    }

    /** A view a list, pager or scroll view holds may lie outside the window until it is scrolled to. */
    private static boolean inScroller(View view) {
        // The walk stops at the first parent that is not a View, which is the window's root.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at this point of the window: the topmost clickable one under it. */
    private static View hit(View view, int x, int y) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first because later children are drawn on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taken = hit(group.getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        // The deepest clickable view wins; a group is returned only when none of its children
        // under the point is clickable.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View found, View view) {
        // Walks up from the found view, so an ancestor counts as reached; a null result from hit
        // gives false.
        for (Object v = found; v instanceof View; v = ((View) v).getParent()) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        // A view without an id gets an empty name instead of a resource lookup, which would fail
        // for NO_ID.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // The context class names the screen or dialog that holds the view.
        return view.getClass().getSimpleName() + " " + id + text + " in " + view.getContext().getClass().getSimpleName();
    }
}
