/*
 * A reminder dialog with a title row, message, OK button and an optional cancel row, inflated from
 * dialog_common_remind_layout. Which of the three setMessage overloads the caller uses decides the
 * shape: text only, text with the title row hidden, or text with the cancel row shown and
 * labelled. OK and cancel each call their optional listener before dismissing. Back presses and
 * outside touches are ignored.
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

public class CommonDialogManager extends Dialog {

    private Context mContext;
    private TextView mTvDialogOk,mContent,mTvtitle,mTvCancel;
    private RelativeLayout mRrtitle;
    private ImageView mivCancel;
    private LinearLayout mLlCancel;

    public CommonDialogManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }
    public onDialogCancelClickListener onDialogCanceClickListener;
    public onDialogPositiveClickListener onDialogPositiveClickListener;
    public void init() {
        setContentView(R.layout.dialog_common_remind_layout);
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
        // The close icon is hidden, yet it still dismisses without any callback if it is made
        // visible.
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
                // With no listener set, OK simply closes the dialog.
                if(onDialogPositiveClickListener!=null) {
                    onDialogPositiveClickListener.onClick();
                }
                dismiss();
            }
        });

        // Cancel runs the optional stored cancel listener, then closes the dialog.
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
     * Leaves the visibility of the title row and cancel row as it is, so a reused instance keeps
     * any earlier change.
     */
    public void setMessage(String title,String content,String sure) {
        mTvDialogOk.setText(sure);
        mContent.setText(content);
        mTvtitle.setText(title);
    }


    /**
     * Only title_visiable == 1 hides the title row; any other value leaves it as it was. No
     * overload makes the row visible again, so passing 1 and then reusing the dialog with 0 keeps
     * the title hidden.
     */
    public void setMessage(String title,String content,String sure,int title_visiable) {
        mTvDialogOk.setText(sure);
        mContent.setText(content);
        mTvtitle.setText(title);
        if(title_visiable==1) {
            mRrtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the cancel row visible and sets its label; the row stays visible for later setMessage
     * calls on this instance.
     */
    public void setMessage(String title,String content,String sure,String cancel) {
        mLlCancel.setVisibility(View.VISIBLE);
        mTvDialogOk.setText(sure);
        mTvCancel.setText(cancel);
        mContent.setText(content);
        mTvtitle.setText(title);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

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
