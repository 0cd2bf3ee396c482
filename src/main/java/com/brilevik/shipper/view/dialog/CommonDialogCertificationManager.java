/*
 * Shows a certification result: a title, status text, confirm label, and a pass or fail image
 * chosen by setMessage. Both buttons send a code to the optional listener and then dismiss: 1 for
 * the OK button, 2 for the second button. setMessage shows that second button only for a passed
 * result. Unlike the other dialogs here, it keeps Dialog's default cancelable setting, so back
 * closes it with no callback.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.utils.CustomClickListener;

public class CommonDialogCertificationManager extends Dialog {

    private Context mContext;
    private TextView mTvDialogOk,mTvtitle,mtvStaus,mTvhurry;
    private ImageView mIvimage;
    /**
     * Holds the last code sent to the listener; it stays unchanged when no listener is set.
     */
    private int status;

    public CommonDialogCertificationManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }
    public onDialogClickListener onDialogClickListener;
    public void init() {
        setContentView(R.layout.dialog_common_certification_layout);
        mTvDialogOk = findViewById(R.id.tv_ok);
        mIvimage = findViewById(R.id.iv_image);
        mTvhurry = findViewById(R.id.tv_hurry);
        mtvStaus = findViewById(R.id.tv_status_content);
        mTvtitle = findViewById(R.id.tv_title);
        mTvDialogOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);
        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is set only when a listener exists, but the dialog closes either way.
                if(onDialogClickListener != null) {
                    status = 1;
                    onDialogClickListener.onlClick(status);
                }
                dismiss();
            }
        });

        mTvhurry.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(onDialogClickListener != null) {
                    status =2;
                    onDialogClickListener.onlClick(status);
                }
                dismiss();
            }
        });

    }

    /**
     * A status of 1 shows the second button and the pass image; any other value hides that button
     * and shows the fail image. The parameter shadows the status field and doesn't change it.
     */
    public void setMessage(String title,String content,String sure,int status) {
        mTvDialogOk.setText(sure);
        mtvStaus.setText(content);
        mTvtitle.setText(title);
        if(status == 1) {
            mTvhurry.setVisibility(View.VISIBLE);
            mIvimage.setImageResource(R.mipmap.authentication_pass_img);
        }else {
            mTvhurry.setVisibility(View.GONE);
            mIvimage.setImageResource(R.mipmap.authentication_lose_img);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface onDialogClickListener {
        void onlClick(int status);
    }

    public void setOnDialogClickListener(CommonDialogCertificationManager.onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

}
