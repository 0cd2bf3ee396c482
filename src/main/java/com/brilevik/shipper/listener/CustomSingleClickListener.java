package com.brilevik.shipper.listener;

import android.view.View;

/**
 * Drops clicks that arrive within timeInterval milliseconds (800 unless given) of the last
 * accepted click and forwards the rest to onSingleClick. For example, with clicks at 1000, 1500
 * and 1800, the first and third are accepted and the second is ignored, because ignored clicks
 * don't move the window.
 */
public abstract class CustomSingleClickListener implements View.OnClickListener {


    private long timeInterval = 800;
    private long mLastClickTime;

    public CustomSingleClickListener() {
    }

    public CustomSingleClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {


        long nowTime = System.currentTimeMillis();
        // 单次点击事件
        if (Math.abs(nowTime - mLastClickTime) >= timeInterval) {
            mLastClickTime = nowTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
