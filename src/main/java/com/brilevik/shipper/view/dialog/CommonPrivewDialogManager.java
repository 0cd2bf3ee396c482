/*
 * A reminder dialog with the same behaviour as CommonDialogManager, but inflated from
 * dialog_common_privew_layout. It has a title row, message, OK button and an optional cancel row.
 * The texts come from one of three setMessage overloads, and OK and cancel each call their
 * optional listener before dismissing. Back presses and outside touches are ignored, leaving the
 * buttons as the only way to close it.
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

public class CommonPrivewDialogManager extends Dialog {

    private Context mContext;
    private TextView mTvDialogOk,mContent,mTvtitle,mTvCancel;
    private RelativeLayout mRrtitle;
    private ImageView mivCancel;
    private LinearLayout mLlCancel;

    public CommonPrivewDialogManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }
    public onDialogCancelClickListener onDialogCanceClickListener;
    public onDialogPositiveClickListener onDialogPositiveClickListener;
    public void init() {
        setContentView(R.layout.dialog_common_privew_layout);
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
        // The close icon is hidden; if it is shown again, it dismisses with no callback.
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
                // Runs the callback while the dialog is still on screen, then closes it.
                if(onDialogPositiveClickListener !=null) {
                    onDialogPositiveClickListener.onClick();
                }
                dismiss();
            }
        });

        // Cancel calls the optional cancel listener, then dismisses the dialog.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogCanceClickListener !=null) {
                    onDialogCanceClickListener.onCancelClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Changes no visibility, so the title and cancel rows keep whatever state earlier calls left.
     */
    public void setMessage(String title,String content,String sure) {
        mTvDialogOk.setText(sure);
        mContent.setText(content);
        mTvtitle.setText(title);
    }


    /**
     * Hides the title row only when title_visiable is 1. A later call with 0 doesn't bring it
     * back, since no method sets it visible.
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
     * Shows the cancel row and sets its label; nothing hides the row again on this instance.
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

    /**
     * The listener types are nested in each dialog class, so callers must implement
     * CommonPrivewDialogManager's own interfaces.
     */
    public interface onDialogCancelClickListener {
        void onCancelClick();
    }
    public interface onDialogPositiveClickListener {
        void onClick();
    }

    /**
     * A new listener takes effect on the next click; passing null makes cancel only close the
     * dialog.
     */
    public void setOnDialogCanceClickListener(onDialogCancelClickListener onDialogCanceClickListener) {
        this.onDialogCanceClickListener = onDialogCanceClickListener;
    }
    public void setOnDialogPositiveClickListener(onDialogPositiveClickListener onDialogPositiveClickListener) {
        this.onDialogPositiveClickListener = onDialogPositiveClickListener;
    }

}
