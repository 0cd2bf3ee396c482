package com.brilevik.shipper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A RadioButton of the freight item's choice row. It checks and draws like a plain RadioButton.
 */
public class TabRadioButton extends AppCompatRadioButton {

    public TabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
