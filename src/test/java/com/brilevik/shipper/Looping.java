package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper while replies from the backend arrive on other threads. */
public final class Looping {

    private Looping() {
    }

    /** Idles the main looper until the condition holds; fails after thirty seconds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Like until, but lets a frame of time pass on each round, so that views laid out again after a
     * reply (a pager's pages, a list's rows) are drawn before the condition is read.
     */
    public static void frames(BooleanSupplier condition) {
        until(() -> {
            pass(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Runs the looper for a while, so that a request the app might have sent would have been answered. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            pass(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * The app's tap guards drop a second tap within a second of wall-clock time; this lets that
     * second pass, as a user tapping again would.
     */
    public static void nextTap() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets delayed work on the main looper run, as that much time passes. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
