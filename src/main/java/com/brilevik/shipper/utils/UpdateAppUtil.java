/*
 * Checks the server for a newer app build and walks the user through an update dialog, a storage
 * permission request and the download. getUpdate sends a GET to version/data, stores the returned
 * code and download URL in mCode and mUrl, asks Utils.isUpdate whether that code is newer, and
 * then shows a two-button or one-button dialog according to the force field. Both dialogs share
 * one Dialog field that bindDialog recreates whenever a different Activity asks for it.
 * setOnViewDismissListener must be called before getUpdate, because several paths call that
 * listener with no null check.
 */
package com.brilevik.shipper.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.VersionDataBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnViewDismissListener;

import java.util.HashMap;

public class UpdateAppUtil {

    /**
     * Written by each successful getUpdate and read later by the download callbacks, so a later
     * check replaces the values an open dialog's buttons will use.
     */
    private String mUrl;
    private String mCode;
    /**
     * Reused across calls; getUpdate skips showing a prompt while this dialog is already showing.
     */
    private Dialog updateDialog = null;

    /**
     * The Dialog is first bound to whichever Activity is on top at the first getInstance(). Each
     * show rebinds it to the Activity that asks for it.
     */
    private UpdateAppUtil() {
        updateDialog = new Dialog(AppManager.getInstance().getTopActivity(), R.style.Translucent_NoTitle);
    }

    /**
     * Compares the dialog's owner with the requesting Activity and replaces the dialog with one
     * tied to that Activity when they differ.
     */
    private void bindDialog(Activity activity) {
        if (updateDialog.getOwnerActivity() != activity) {
            updateDialog = new Dialog(activity, R.style.Translucent_NoTitle);
            updateDialog.setOwnerActivity(activity);
        }
    }


    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first getInstance call, so the
     * constructor runs only then and needs a top Activity at that moment.
     */
    private static final class SingletonHodler {
        private static final UpdateAppUtil INSTANCE = new UpdateAppUtil();
    }

    public static UpdateAppUtil getInstance() {
        return SingletonHodler.INSTANCE;
    }

    /**
     * isTips controls whether the user is told the app is up to date; mContext must be an Activity
     * for the dialogs and a FragmentActivity for the permission request, as the casts below
     * require.
     */
    public void getUpdate(boolean isTips, Context mContext) {

        HashMap<String, Object> param = new HashMap<>();
        param.put("id", "3");

        OkGoUtils.httpGetRequest(mContext, "version/data", true, param, new GsonResponseHandler<VersionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request only shows a toast; no dialog and no listener call follow.
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, VersionDataBean response) {

                // A response not marked successful does nothing: no toast, no dialog, no listener
                // call.
                if (response.isSuccess()) {

                    mCode = response.getData().getCode();
                    mUrl = response.getData().getUrl();
                    String version = response.getData().getVersion();
                    String force = response.getData().getForce();
                    String description = response.getData().getDescription();
                    if (TextUtils.isEmpty(description)) {
                        description = "优化页面提升用户体验";
                    }

                    try {
                        // Utils.isUpdate compares the server code with the installed build; any
                        // exception from it or from the code below is rethrown unchecked.
                        if (Utils.isUpdate(mContext, mCode)) {

                            // force "1" shows the two-button dialog, whose back button clears
                            // IApp.mIsRerequestUpdate and calls the dismiss listener; force "2"
                            // shows the single-button dialog; any other value shows nothing.
                            if ("1".equals(force)) {
                                if (null != updateDialog) {

                                    if (!updateDialog.isShowing()) {
                                        showUpdateDialog((Activity) mContext, description, version, new OnUpdateDialogClick() {
                                            @Override
                                            public void dialogInnerBack() {
                                                IApp.mIsRerequestUpdate = false;
                                                onViewDismissListener.onViewDismiss();
                                            }

                                            @Override
                                            public void dialogInnerSure() {
                                                // Both storage permissions must already be granted
                                                // to download at once; otherwise an explanatory
                                                // dialog comes first and PermissionX then asks for
                                                // them.
                                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                    try {
                                                        DownLoadInstall.checkUpdate(mContext, mCode, mUrl);
                                                    } catch (Exception e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                } else {
                                                    Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.permission_to_download), "", new Utils.OnDialogClick() {
                                                        @Override
                                                        public void dialogInnerSure() {


                                                            PermissionX.init((FragmentActivity) mContext).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                    .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                                                    .onForwardToSettings((scope, deniedList) -> {
                                                                        // When a permission has been denied for good,
                                                                        // PermissionX offers to open the app settings with
                                                                        // the same explanation text.
                                                                        scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.permission_to_download), "确定", "取消");
                                                                    })
                                                                    .request((allGranted, grantedList, deniedList) -> {
                                                                        // The download starts only if every requested
                                                                        // permission is granted; any denial ends the flow
                                                                        // with no further action.
                                                                        if (allGranted) {
                                                                            try {
                                                                                DownLoadInstall.checkUpdate(mContext, mCode, mUrl);
                                                                            } catch (Exception e) {
                                                                                throw new RuntimeException(e);
                                                                            }
                                                                        }
                                                                    });

                                                        }

                                                        @Override
                                                        public void dialogInnerBack() {
                                                            IApp.mIsRerequestUpdate = false;
                                                            onViewDismissListener.onViewDismiss();
                                                        }
                                                    });
                                                }

                                            }
                                        });
                                    }
                                }
                            } else if ("2".equals(force)) {
                                if (null != updateDialog) {
                                    if (!updateDialog.isShowing()) {
                                        // This variant hides the back button and cannot be
                                        // cancelled, so its single button is the only way to close
                                        // it.
                                        showUpdateOneBtnTitleDialog((Activity) mContext, description, version, new OnUpdateOneBtnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                    try {
                                                        DownLoadInstall.checkUpdate(mContext, mCode, mUrl);
                                                    } catch (Exception e) {
                                                        throw new RuntimeException(e);
                                                    }
                                                } else {
                                                    Utils.showCommPermissionDialog((Activity) mContext, mContext.getResources().getString(R.string.permission_to_download), "", new Utils.OnDialogClick() {
                                                        @Override
                                                        public void dialogInnerSure() {
                                                            PermissionX.init((FragmentActivity) mContext).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                    .setDialogTintColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.color_grey_16))
                                                                    .onForwardToSettings((scope, deniedList) -> {
                                                                        scope.showForwardToSettingsDialog(deniedList, mContext.getResources().getString(R.string.permission_to_download), "确定", "取消");
                                                                    })
                                                                    .request((allGranted, grantedList, deniedList) -> {
                                                                        if (allGranted) {
                                                                            try {
                                                                                DownLoadInstall.checkUpdate(mContext, mCode, mUrl);
                                                                            } catch (Exception e) {
                                                                                throw new RuntimeException(e);
                                                                            }
                                                                        }
                                                                    });
                                                        }

                                                        // Backing out of the permission explanation here
                                                        // does nothing, unlike the force "1" path.
                                                        @Override
                                                        public void dialogInnerBack() {

                                                        }
                                                    });
                                                }

                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            // When no update is needed the listener is told the check has
                            // finished; isTips adds an up-to-date toast.
                            onViewDismissListener.onViewDismiss();
                            if (isTips) {
                                Utils.showToast("您已经是最新版本！");
                            }
                        }

                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    public void showUpdateDialog(Activity mContext, String content, String version, OnUpdateDialogClick onDialogClick) {
        bindDialog(mContext);
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes the dialog; only the buttons do, each
        // running its callback before cancelling.
        updateDialog.setCancelable(false);
        updateDialog.show();

        TextView tips_content_tv = view.findViewById(R.id.tips_content_tv);
        tips_content_tv.setText(content);
        TextView version_code_tv = view.findViewById(R.id.version_code_tv);
        version_code_tv.setText(version);

        // The right button confirms and the left one backs out; each cancels the dialog after its
        // callback returns.
        view.findViewById(R.id.right_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerSure();
                updateDialog.cancel();
            }
        });

        view.findViewById(R.id.left_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.dialogInnerBack();
                updateDialog.cancel();
            }
        });
    }

    public void showUpdateOneBtnTitleDialog(Activity mContext, String content, String version, OnUpdateOneBtnDialogClick onOneBtnDialogClick) {
        bindDialog(mContext);
        View view = mContext.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();

        TextView tips_content_tv = view.findViewById(R.id.tips_content_tv);
        tips_content_tv.setText(content);
        TextView version_code_tv = view.findViewById(R.id.version_code_tv);
        version_code_tv.setText(version);

        // Hiding the left button leaves only the confirm action.
        view.findViewById(R.id.left_btn_tv).setVisibility(View.GONE);
        view.findViewById(R.id.right_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOneBtnDialogClick.dialogInnerSure();
                updateDialog.cancel();
            }
        });

    }


    public interface OnUpdateDialogClick {
        void dialogInnerSure();

        void dialogInnerBack();

    }

    public interface OnUpdateOneBtnDialogClick {
        void dialogInnerSure();

    }

    /**
     * Must be set before getUpdate; the no-update path and the back actions call it directly.
     */
    private OnViewDismissListener onViewDismissListener;

    public void setOnViewDismissListener(OnViewDismissListener onViewDismissListener) {
        this.onViewDismissListener = onViewDismissListener;
    }

}
