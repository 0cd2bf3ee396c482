/*
 * Builds modal dialogs on a given Activity: a contact sheet offering a phone call and a WeChat
 * customer-service chat, a permission-explanation prompt, and a generic two-button prompt. Each
 * one inflates a layout into a Dialog with the Translucent_NoTitle style, fills in its text and
 * wires its buttons so that the caller's callback runs before the dialog closes. On the contact
 * sheet, the call path checks CALL_PHONE. If that permission is missing, it shows an explanation
 * prompt from Utils, and that prompt's confirm button starts a PermissionX request; the call is
 * placed only after the permission is granted.
 */
package com.brilevik.shipper.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.kefuInfoBean;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.Utils;

public class DialogUtils {



    /**
     * Shows the contact sheet for the given server data; the WeChat row is always visible, while
     * the phone row and the ll_time row are shown or hidden together depending on the phone value.
     */
    public static void kefuInfo(Activity activity, kefuInfoBean.DataDTO DataDTO) {

        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);

        View view = activity.getLayoutInflater().inflate(R.layout.layout_customer_service_two, null);
        dialog.setContentView(view);

        LinearLayout tell_layout = view.findViewById(R.id.tell_customer_service_ll);
        LinearLayout wx_layout = view.findViewById(R.id.wx_customer_service_ll);
        LinearLayout ll_time = view.findViewById(R.id.ll_time);


        // TextUtils.isEmpty treats null and "" alike, so either one hides both rows and leaves the
        // WeChat row as the only action.
        if (TextUtils.isEmpty(DataDTO.getPhone())){
            tell_layout.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        }else {
            tell_layout.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.VISIBLE);

        }


        dialog.show();

        // If CALL_PHONE is already granted, the call is placed at once; otherwise the user sees
        // the explanation first, and the system request is made only after they confirm it.
        tell_layout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Utils.callingPhone(activity, DataDTO.getPhone());
                } else {
                    Utils.showCommPermissionDialog(activity, activity.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // PermissionX.init needs a FragmentActivity, so this cast throws
                            // ClassCastException when the host is a plain Activity. The request
                            // callback places the call only when allGranted is true, so a partial
                            // or denied result does nothing.
                            PermissionX.init((FragmentActivity) activity).permissions(Manifest.permission.CALL_PHONE)
                                    .setDialogTintColor(activity.getResources().getColor(R.color.colorPrimary),
                                            activity.getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        // When PermissionX routes the user to app settings, the
                                        // settings dialog reuses the same explanation string as
                                        // the first prompt.
                                        scope.showForwardToSettingsDialog(deniedList, activity.getResources().getString(R.string.phone_calling_permission),
                                                "确定", "取消");
                                    }).request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    Utils.callingPhone(activity, DataDTO.getPhone());
                                }
                            });
                        }

                        // Declining the explanation ends the flow: no request is made and no call
                        // is placed.
                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });


        wx_layout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The chat request is sent only when the installed WeChat reports a supported API
                // level at or above this threshold; below it, the click does nothing.
                if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    // Both corpId and url come straight from the server data, with no check for
                    // empty values.
                    req.corpId = DataDTO.getWeixin_id(); // 企业ID
                    req.url = DataDTO.getWeixin_url(); // 客服URL
                    IApp.mApi.sendReq(req);
                }
            }
        });


    }


    /**
     * 只用来提示权限使用
     *
     * @param activity
     * @param topTxt
     * @param cancelText
     * @param listener
     */
    public static void showCommPermissionDialog(final Activity activity, String topTxt, String cancelText, final Utils.OnDialogClick listener) {
        // The dialog is made non-cancelable for both the back key and outside touches, so the only
        // way to close it is one of its two buttons, and each button always calls the listener
        // before cancel().
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.Translucent_NoTitle);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_commpermission_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        ((TextView) view.findViewById(R.id.content)).setText(topTxt);
        // A null or empty cancelText falls back to the default label; topTxt, by contrast, is set
        // as given.
        if (!TextUtils.isEmpty(cancelText)) {
            ((TextView) view.findViewById(R.id.cancel_button)).setText(cancelText);
        }else {
            ((TextView) view.findViewById(R.id.cancel_button)).setText("取消");
        }
        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while this dialog is still showing, so any dialog it opens
                // appears on top before this one is cancelled.
                listener.dialogInnerSure();
                dialog.cancel();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dialogInnerBack();
                dialog.cancel();
            }
        });
    }


    /**
     * 新款 dialog
     *
     * @param activity
     * @param topTxt
     * @param sureText
     * @param cancelText
     * @param listener
     */
    public static void showCommonDialog(final Activity activity, String topTxt, String sureText, String cancelText, OnDialogClick listener) {
        // Only outside touches are blocked here; setCancelable is left at its default, so the back
        // key can still close this dialog, and that path calls neither callback.
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_common_new_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView ok = view.findViewById(R.id.tv_ok);
        TextView close = view.findViewById(R.id.tv_close);
        // sureText and cancelText are used as given, with no default label as in
        // showCommPermissionDialog.
        ok.setText(sureText);
        close.setText(cancelText);

        ((TextView) view.findViewById(R.id.content)).setText(topTxt);
        ok.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                listener.dialogInnerSure();
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                listener.dialogInnerBack();
                dialog.dismiss();
            }
        });
    }

    /**
     * This is the callback type for showCommonDialog: dialogInnerSure for the confirm button and
     * dialogInnerBack for the close button; showCommPermissionDialog uses Utils.OnDialogClick
     * instead.
     */
    public interface OnDialogClick {
        void dialogInnerBack();

        void dialogInnerSure();
    }
}
