/*
 * Styles a wheel date picker from the gzuliyujiang library with fixed colors, text sizes and
 * button labels. DialogConfig's style is global, so onInit saves the current style and sets 0.
 * onDismiss then puts the saved value back, so other dialogs get their previous style once this
 * one closes.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;

public class CommonDataDialog extends BirthdayPicker {

    private int lastDialogStyle;

    public CommonDataDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onInit(@NonNull Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        lastDialogStyle = DialogConfig.getDialogStyle();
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
        // rounded top corners, white background
        setBackgroundColor(1, 10, Color.WHITE);

        // Hides the line above the title; the cancel and OK buttons share the same blue color and
        // 16sp size.
        topLineView.setVisibility(View.GONE);
            cancelView.setText("取消");
        cancelView.setTextSize(16);
        cancelView.setTextColor(0xFF0081FF);
        okView.setTextColor(0xFF0081FF);
            okView.setText("确定");
        okView.setTextSize(16);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        wheelLayout.setAtmosphericEnabled(true);

        // A non-cyclic wheel stops at its first and last values instead of wrapping around.
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFDDDDDD);
        // The indicator is one dp converted to pixels and truncated by the cast: density 3.0 gives
        // 3 px, density 1.5 gives 1 px.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1));
        wheelLayout.setTextColor(0xFF999999);
        wheelLayout.setSelectedTextColor(0xFF333333);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }
}
