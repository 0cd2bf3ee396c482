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

    /** Lets delayed work on the main looper run, as that much time passes. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
