/*
 * Downloads an APK behind a progress dialog that cannot be dismissed, then hands the file to the
 * system installer. checkUpdate shows the dialog and starts the OkGoUtils download into
 * Utils.getFilePath, feeding progress into the bar and its label. On success or error it closes
 * the dialog, then either installs the file or shows a toast. installApk sets IApp.mIsInstallApk
 * and opens the file with an ACTION_VIEW intent.
 */
package com.brilevik.shipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.core.content.FileProvider;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.databinding.ShowDownloadDialogBinding;
import com.brilevik.shipper.http.OkGoUtils;

import java.io.File;

/**
 * 下载新版本安装包并交给系统安装
 */
public class DownLoadInstall {

    /**
     * Shows the download dialog, downloads url into the app's file folder as
     * tpmy_shipper_{code}.apk and, when done, opens the installer. context must be an Activity
     * for the dialog.
     *
     * @param context 上下文
     * @param code    新版本号
     * @param url     安装包地址
     */
    public static void checkUpdate(final Context context, String code, String url) {
        final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
        final ShowDownloadDialogBinding binding = ShowDownloadDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Neither back nor an outside tap closes the dialog, so only the download callbacks end
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.progressTip.setText(R.string.new_version_is_being_installed);
        binding.progress.setMax(100);
        binding.progress.setProgress(0);
        binding.progressProgress.setText("0%");
        dialog.show();

        String filePath = Utils.getFilePath(context).getAbsolutePath();
        // The version code in the name keeps downloads of different versions apart; for example,
        // code 120 gives tpmy_shipper_120.apk.
        String fileName = "tpmy_shipper_" + code + ".apk";
        OkGoUtils.httpDownloadFileRequest(context, filePath, fileName, url, new OkGoUtils.OnDownloadRequestExecute() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Response<File> response) {
                dismiss(dialog);
                installApk(context, response.body());
            }

            @Override
            public void onError(Response<File> response) {
                dismiss(dialog);
                Utils.showToast("下载失败，请稍后重试");
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1, so 0.437 becomes 43%; the cast truncates rather than
                // rounds.
                int percent = (int) (progress.fraction * 100);
                binding.progress.setProgress(percent);
                binding.progressProgress.setText(percent + "%");
            }
        });
    }

    private static void dismiss(Dialog dialog) {
        if (dialog.isShowing()) {
            // The try guards against dismiss throwing when the activity behind the dialog has gone
            // before the download ends.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 安装：Android 7.0 起通过 FileProvider（&lt;包名&gt;.my.provider）授权安装器读取文件
     */
    private static void installApk(Context context, File file) {
        IApp.mIsInstallApk = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a file URI cannot be handed to another app, so the FileProvider supplies
            // a content URI, and the installer is granted read permission on it.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".my.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
