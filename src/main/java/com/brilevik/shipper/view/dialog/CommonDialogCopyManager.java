/*
 * Shows a title and message with an OK button and a cancel button. Each button calls its optional
 * listener and then dismisses the dialog. Callers set the texts through setMessage and attach
 * listeners with the two setters or the public fields. setMessage never changes the button labels,
 * so those come from dialog_common_copy_layout. Back presses and outside touches are ignored,
 * leaving the buttons as the only way out.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilevik.shipper.R;

public class CommonDialogCopyManager extends Dialog {

    private Context mContext;
    private TextView mTvDialogOk,mContent,mTvtitle,mTvCancel;
    private RelativeLayout mRrtitle;
    private ImageView mivCancel;
    private LinearLayout mLlCancel;

    public CommonDialogCopyManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }
    public onDialogCancelClickListener onDialogCanceClickListener;
    public onDialogPositiveClickListener onDialogPositiveClickListener;
    public void init() {
        setContentView(R.layout.dialog_common_copy_layout);
        mTvDialogOk = findViewById(R.id.tv_ok);
        mContent = findViewById(R.id.content);
        mTvtitle = findViewById(R.id.tv_title);
        mRrtitle = findViewById(R.id.rr_title);
        mTvCancel = findViewById(R.id.tv_cancel);
        mLlCancel = findViewById(R.id.ll_cancel);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);

        mivCancel = findViewById(R.id.iv_cancel);
        // The close icon starts hidden; if it is shown again, it dismisses without calling either
        // listener.
        mivCancel.setVisibility(View.GONE);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still on screen.
                if(onDialogPositiveClickListener!=null) {
                    onDialogPositiveClickListener.onClick();
                }
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogCanceClickListener!=null) {
                    onDialogCanceClickListener.onCancelClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Sets only the title and message; calling it after show updates the visible text.
     */
    public void setMessage(String title,String content) {
        mContent.setText(content);
        mTvtitle.setText(title);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Both listener types are nested in this class, so they are distinct from the same-named
     * interfaces in the other dialogs.
     */
    public interface onDialogCancelClickListener {
        void onCancelClick();
    }
    public interface onDialogPositiveClickListener {
        void onClick();
    }

    public void setOnDialogCanceClickListener(onDialogCancelClickListener onDialogCanceClickListener) {
        this.onDialogCanceClickListener = onDialogCanceClickListener;
    }
    public void setOnDialogPositiveClickListener(onDialogPositiveClickListener onDialogPositiveClickListener) {
        this.onDialogPositiveClickListener = onDialogPositiveClickListener;
    }

}
