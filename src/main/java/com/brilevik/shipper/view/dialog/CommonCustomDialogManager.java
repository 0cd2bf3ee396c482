/*
 * Shows a dialog that offers two ways to reach customer service: a phone call to
 * Keys.CUSTOMER_SERVICE_PHONE, or a WeChat customer-service chat opened through the shared
 * IApp.mApi. Each button starts its action and then dismisses the dialog at once. Any later
 * permission prompt or call therefore runs against mContext, not against this dialog. The phone
 * path needs mContext to be a FragmentActivity, because callingPhone casts it to Activity and to
 * FragmentActivity.
 */
package com.brilevik.shipper.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.http.AppConfig;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.Utils;

public class CommonCustomDialogManager extends Dialog {

    private Context mContext;
    private TextView mTvPhoneOk,mTvWxOk,mContent,mTvtitle;

    public CommonCustomDialogManager(Context context) {
        super(context, R.style.Translucent_NoTitle);
        mContext = context;
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_common_customer_layout);
        mTvPhoneOk = findViewById(R.id.tv_phone_ok);
        mTvWxOk = findViewById(R.id.tv_wx);
        mContent = findViewById(R.id.content);
        mTvtitle = findViewById(R.id.tv_title);
        // With both flags off, back presses and outside touches are ignored, so only the close
        // icon or one of the two buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mTvPhoneOk.setBackgroundResource(R.drawable.corners_colorprimary_colorprimary_7dp);

        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvPhoneOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing right away doesn't stop a pending permission flow, because its
                // callback uses only mContext and can still dial after this dialog is gone.
                callingPhone();
                dismiss();
            }
        });

        mTvWxOk.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                wxCustomeServce();
                dismiss();
            }
        });

    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void callingPhone() {
        // With CALL_PHONE already granted the call starts directly; otherwise the user first sees
        // the app's explanation dialog.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Utils.callingPhone(mContext, Keys.CUSTOMER_SERVICE_PHONE);
        } else {
            Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.phone_calling_permission), "",
                    new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // Runs only when the user accepts the explanation. PermissionX then
                            // requests CALL_PHONE and sends a permanently denied user to a
                            // settings dialog with the same explanation text. It dials only when
                            // allGranted is true.
                            PermissionX.init((FragmentActivity) mContext).permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                                            mContext.getResources().getString(R.string.phone_calling_permission),
                                            "确定", "取消"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            Utils.callingPhone(mContext, Keys.CUSTOMER_SERVICE_PHONE);
                                        }
                                    });
                        }

                        // Backing out of the explanation does nothing, so no call is made.
                        @Override
                        public void dialogInnerBack() {

                        }
                    });
        }
    }

    /**
     * Below the WeChat API level checked here the method returns silently, with no message to the
     * user.
     */
    public void wxCustomeServce() {
        // only WeChat versions that support customer service chat
        if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
            // The request carries the corp id and service URL from AppConfig and goes out through
            // the app-wide WeChat API object.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = AppConfig.CORP_ID; // 企业ID
            req.url = AppConfig.CUSTOMER_SERVICE_URL; // 客服URL
            IApp.mApi.sendReq(req);

        }
    }

}
