package com.brilevik.shipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.brilevik.shipper.R;

/**
 * 加载框：layout must hold a TextView with id tips_loading_msg; an empty msg keeps the layout's
 * own text.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId, int layoutResId, String msg) {
        super(context, themeResId);
        setContentView(layoutResId);
        TextView msgTv = findViewById(R.id.tips_loading_msg);
        if (msgTv != null && !TextUtils.isEmpty(msg)) {
            msgTv.setText(msg);
        }
    }
}
