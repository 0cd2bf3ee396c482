package com.brilevik.shipper.utils;

import android.view.View;

/**
 * Click listener that drops a second click arriving within MIN_CLICK_DELAY_TIME ms of the last
 * accepted one, so a quick double tap acts once. The time is kept per listener instance.
 */
public abstract class CustomClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
