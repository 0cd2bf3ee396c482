package com.brilevik.shipper.utils;

/**
 * 防止重复点击
 */
public class CheckDoubleClick {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime = 0;

    /**
     * true when called again within MIN_CLICK_DELAY_TIME ms of the last accepted click; only an
     * accepted click moves the time.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
