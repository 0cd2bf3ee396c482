/*
 * Wheel option picker with the app's look: it switches the library-wide dialog style to 0 while
 * open and restores the previous style on dismiss, and initData restyles the title, the buttons
 * and the wheel.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

public class CommonBottomDialog extends OptionPicker {
    /**
     * Style that DialogConfig held before this picker opened; onDismiss puts it back so other
     * dialogs keep their setting.
     */
    private int lastDialogStyle;


    public CommonBottomDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Saved before the change because DialogConfig is global; if onDismiss ran without onInit,
        // the default 0 would be restored.
        lastDialogStyle=DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        setBackgroundColor(1, 10, Color.WHITE);
        topLineView.setVisibility(View.GONE);
        cancelView.setText("取消");
        cancelView.setTextSize(16F);
        cancelView.setTextColor(0xFF0081FF);
        okView.setTextColor(0xFF0081FF);
        okView.setText("确定");
        okView.setTextSize(16F);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(16F);

        Typeface textStyle = Typeface.defaultFromStyle(Typeface.BOLD);
        titleView.setTypeface(textStyle);

        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1F));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }

}
