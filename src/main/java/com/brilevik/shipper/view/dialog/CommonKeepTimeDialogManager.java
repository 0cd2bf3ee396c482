/*
 * A reminder dialog whose OK button stays disabled and grey until a countdown started by
 * startCountdown finishes. Once it finishes, the button is enabled and dismisses the dialog. The
 * caller must call startCountdown, or OK never enables. The close icon only calls the listener's
 * onCancelClick and leaves closing to the caller. dismiss cancels any running timer first.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilevik.shipper.R;

public class CommonKeepTimeDialogManager extends Dialog {

    private Context mContext;
    private TextView mTvDialogOk;
    /**
     * Non-null only while a countdown runs; both onFinish and stopCountdown reset it to null.
     */
    public CountDownTimer countDownTimer;

    public CommonKeepTimeDialogManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }
    public CommonKeepTimeDialogManager.onDialogClickListener onDialogClickListener;

    public void init() {
        setContentView(R.layout.dialog_common_remind_layout);
        mTvDialogOk = findViewById(R.id.tv_ok);
        // A placeholder label until the first tick replaces it with the counting text.
        mTvDialogOk.setText("我以阅读并知晓");
        LinearLayout mLlCancel = findViewById(R.id.ll_cancel);

        mLlCancel.setVisibility(View.GONE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvDialogOk.setEnabled(false);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_grey_5dp);

        findViewById(R.id.iv_cancel).setOnClickListener(v ->{
            if(onDialogClickListener != null) {
                onDialogClickListener.onCancelClick();
            }
        });

        mTvDialogOk.setOnClickListener(v -> {
            dismiss();
        });
    }


    // 开始倒计时
    public void startCountdown(long totalTimeInMillis) {
        // 停止之前的计时器（如果有）
        stopCountdown();

        // 创建新的计时器
        countDownTimer = new CountDownTimer(totalTimeInMillis, 1000) { // 总时长和间隔
            @Override
            public void onTick(long millisUntilFinished) {


                // Adding 1000 before the integer division rounds up: 2990 ms gives 3 and 990 ms
                // gives 1. So while the button is still disabled, the label shows at least 1.
                long secondsRemaining = (millisUntilFinished + 1000) / 1000;
                mTvDialogOk.setText("我已阅读并知晓("+ secondsRemaining +")");

            }

            @Override
            public void onFinish() {
                mTvDialogOk.setText("我已阅读并知晓");
                mTvDialogOk.setEnabled(true);
                mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
                // Cleared so that a later stopCountdown or dismiss skips cancelling a timer that
                // has already finished.
                countDownTimer = null;

            }
        }.start();
    }

    // 停止倒计时
    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void dismiss() {
        stopCountdown();
        super.dismiss();
    }


    public interface onDialogClickListener {
        void onCancelClick();
    }


    public void setOnDialogClickListener(onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

}
