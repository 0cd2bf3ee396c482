/*
 * Builds the settings screen: it shows the cache size, the current font label and the version, and
 * wires rows for clearing caches, logging out, changing the password, deleting the account,
 * picking a font size and checking for updates. getViewBinding fills the binding field that
 * initView and every callback use, so it must run before them; initData only calls getUpdate.
 * Cache clearing first checks storage permissions, and when the runtime request succeeds,
 * permissionSuccess finishes the clear under request code 4369. Network actions go through
 * OkGoUtils with GsonResponseHandler callbacks, and logout and account deletion both end in
 * Utils.memberExit.
 */
package com.brilevik.shipper.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.QbSdk;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.VersionDataBean;
import com.brilevik.shipper.databinding.ActivitySettiongBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.login.ResetPasswordActivity;
import com.brilevik.shipper.utils.CacheDataManager;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.UpdateAppUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;

public class SettingActivity extends BaseActivity {

    /**
     * Created in getViewBinding; all view access below goes through it, so it is null until that
     * method has run.
     */
    private ActivitySettiongBinding binding;
    /**
     * The font dialog starts this from the stored scale; its large, middle and standard rows set
     * it, and the OK button passes it on unchanged.
     */
    private float fontSizeScale = 0;

    @Override
    protected ViewBinding getViewBinding() {
        binding=ActivitySettiongBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Sizes the status bar spacer from the int stored under "statusbarhight".
        binding.statusBarLl.getLayoutParams().height= SpUtil.getInstance().getInt("statusbarhight");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        binding.toolBar.toolbarTitle.setText("设置");
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);

        float fontScale = IApp.getFontScale();

        // The label is chosen by exact float equality with the three scales the font dialog's rows
        // produce (1, 1.3f, 1.15f); any other scale leaves the label as the layout set it.
        if (fontScale == 1) {
            binding.tvFont.setText("标准");
        } else if (fontScale == 1.3f) {
            binding.tvFont.setText("大");
        } else if (fontScale == 1.15f) {
            binding.tvFont.setText("中");
        }

        binding.clearCacheRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // This branch needs both storage permissions to be missing; if either one is
                // granted, the else branch clears at once.
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale should be shown for either permission, the confirm button
                    // opens the app settings screen through startAppSettings; otherwise the
                    // confirm button makes the runtime request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(SettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showPermissionDialog(SettingActivity.this, getString(R.string.permission_to_cache), "不清理", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                startAppSettings();

                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });

                    } else {
                        Utils.showCommPermissionDialog(SettingActivity.this, getString(R.string.permission_to_cache), "不清理", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // Request code 4369 is the one permissionSuccess checks to finish
                                // the clear once access is granted.
                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4369, SettingActivity.this, getString(R.string.permission_to_cache));
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                } else {
                    // Before files are deleted, the stored keys tied to cached content are reset
                    // to empty strings or fixed ints.
                    SpUtil.getInstance().putString("acfilepaht","");
                    SpUtil.getInstance().putString("activityurl","");
                    SpUtil.getInstance().putInt("mode", 0);
                    SpUtil.getInstance().putInt("second", 0);
                    SpUtil.getInstance().putInt("status",2);
                    SpUtil.getInstance().putString("link","");
                    SpUtil.getInstance().putString("img_type","");
                    SpUtil.getInstance().putString("voice", "");
                    // The stored image height is reset to the screen height minus 300, e.g. a
                    // screen height of 2000 stores 1700.
                    SpUtil.getInstance().putInt("ad_img_height",IApp.screenHeight-300);
                    // Files go first, then the QbSdk web view cache, and only then is the size
                    // read again, so the label shows the state after clearing.
                    CacheDataManager.clearAllCache(SettingActivity.this);
                    QbSdk.clearAllWebViewCache(SettingActivity.this, true);
                    try {
                        // A failure while measuring is rethrown unchecked, so it ends the click
                        // with a crash and does not leave an old size on screen.
                        binding.cacheTv.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    showToast(getString(R.string.cache_success));
                }
            }
        });

        // Initial size on open; initView is declared to throw Exception, so this call needs no try
        // block, unlike the same call in the click handlers.
        binding.cacheTv.setText(CacheDataManager.getTotalCacheSize(this));

        binding.logoutTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                //退出
                HashMap<String, Object> paramsMap = new HashMap<>();
                // Logout sends an empty parameter map. Only a response whose isSuccess is true
                // shows its message and calls Utils.memberExit; a reply that fails that check
                // shows nothing and leaves the screen as it is.
                OkGoUtils.httpPostRequest(SettingActivity.this, "login/logout", true, paramsMap, new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        showToast(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, CommmenBean response) {
                        if (response.isSuccess()) {
                            showToast(response.getMsg());
                            Utils.memberExit(SettingActivity.this, "0");
                        }
                    }
                });
            }
        });

        //修改密码
        binding.editPwdRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(new Intent(SettingActivity.this, ResetPasswordActivity.class));
            }
        });

        //注销账号
        binding.closeAccountTvBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {

                // userDel runs only from the confirm callback; the back callback is empty, so
                // dismissing changes nothing.
                Utils.showCommonTitleDialog(SettingActivity.this, false, "温馨提示", "平台将于48小时内注销完毕", "取消",
                        "确认", new Utils.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        userDel();
                    }

                    @Override
                    public void dialogInnerBack() {
                    }
                });
            }
        });

        // The version label is element 2 of IApp.SERVER_BODY_ADDRESS followed by the app's version
        // name.
        binding.versionCodeTv.setText(IApp.SERVER_BODY_ADDRESS[2] + Utils.getVersionName(this));

        binding.fontSizeRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showSetFontSizeDialog(SettingActivity.this);
            }
        });

        //更新APP
        binding.updateAppRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual update check through UpdateAppUtil with true; this row uses a plain
                // View.OnClickListener rather than CustomClickListener.
                UpdateAppUtil.getInstance().getUpdate(true, SettingActivity.this);
            }
        });
    }

    @Override
    protected void initData() throws Exception {
        getUpdate();
    }

    /**
     * Shows a modal font-size picker built from layout_dialog_font_size. It marks the row that
     * matches the current scale, lets row taps change the pending scale in fontSizeScale and
     * resize a sample text, and applies the pending scale only when OK is pressed. Each call
     * inflates a new dialog and resets fontSizeScale from IApp.getFontScale().
     */
    public void showSetFontSizeDialog(Activity activity) {

        Dialog dialog = new Dialog(activity, com.brilevik.shipper.R.style.Translucent_NoTitle);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_dialog_font_size, null);
        dialog.setContentView(dialogView);
        // Outside touches do not dismiss it, so it closes through its Cancel or OK buttons, or
        // through the back key, which a Dialog honours by default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final ImageView large_font_img = dialogView.findViewById(R.id.large_font_img);
        final ImageView middle_font_img = dialogView.findViewById(R.id.middle_font_img);
        final ImageView standard_font_img = dialogView.findViewById(R.id.standard_font_img);
        final ImageView small_font_img = dialogView.findViewById(R.id.small_font_img);
        final TextView font_sample_tv = dialogView.findViewById(R.id.font_sample_tv);

        float fontScale = IApp.getFontScale();
        fontSizeScale = fontScale;

        // The sample size is 15 times the scale in sp, e.g. 1.15f gives 17.25 and 1.3f gives 19.5.
        font_sample_tv.setTextSize(15 * fontScale);

        // Exact float comparison again; a scale that is none of the three leaves all four markers
        // as the layout defines them.
        if (fontScale == 1) {
            large_font_img.setImageResource(R.mipmap.noselect_circle);
            middle_font_img.setImageResource(R.mipmap.noselect_circle);
            standard_font_img.setImageResource(R.mipmap.selected_circle);
            small_font_img.setImageResource(R.mipmap.noselect_circle);
        } else if (fontScale == 1.3f) {
            large_font_img.setImageResource(R.mipmap.selected_circle);
            middle_font_img.setImageResource(R.mipmap.noselect_circle);
            standard_font_img.setImageResource(R.mipmap.noselect_circle);
            small_font_img.setImageResource(R.mipmap.noselect_circle);
        } else if (fontScale == 1.15f) {
            large_font_img.setImageResource(R.mipmap.noselect_circle);
            middle_font_img.setImageResource(R.mipmap.selected_circle);
            standard_font_img.setImageResource(R.mipmap.noselect_circle);
            small_font_img.setImageResource(R.mipmap.noselect_circle);
        }
        // Each row handler marks its own image and sets the other three to unselected, so one
        // marker shows as selected after any tap.
        dialogView.findViewById(R.id.large_font_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                large_font_img.setImageResource(R.mipmap.selected_circle);
                middle_font_img.setImageResource(R.mipmap.noselect_circle);
                standard_font_img.setImageResource(R.mipmap.noselect_circle);
                small_font_img.setImageResource(R.mipmap.noselect_circle);
                fontSizeScale = 1.3f;

                font_sample_tv.setTextSize(15 * fontSizeScale);

            }
        });
        dialogView.findViewById(R.id.middle_font_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                large_font_img.setImageResource(R.mipmap.noselect_circle);
                middle_font_img.setImageResource(R.mipmap.selected_circle);
                standard_font_img.setImageResource(R.mipmap.noselect_circle);
                small_font_img.setImageResource(R.mipmap.noselect_circle);
                fontSizeScale =  1.15f;
                font_sample_tv.setTextSize(15 * fontSizeScale);
            }
        });
        dialogView.findViewById(R.id.standard_font_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                large_font_img.setImageResource(R.mipmap.noselect_circle);
                middle_font_img.setImageResource(R.mipmap.noselect_circle);
                standard_font_img.setImageResource(R.mipmap.selected_circle);
                small_font_img.setImageResource(R.mipmap.noselect_circle);
                fontSizeScale = 1;
                font_sample_tv.setTextSize(15 * fontSizeScale);
            }
        });
        // This row moves the selection mark but leaves fontSizeScale and the sample size as they
        // were, so OK then applies the scale that was pending before the tap.
        dialogView.findViewById(R.id.small_font_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                large_font_img.setImageResource(R.mipmap.noselect_circle);
                middle_font_img.setImageResource(R.mipmap.noselect_circle);
                standard_font_img.setImageResource(R.mipmap.noselect_circle);
                small_font_img.setImageResource(R.mipmap.selected_circle);
            }
        });
        dialogView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling drops the pending scale; fontSizeScale keeps it until the next dialog
                // resets it from IApp.
                dialog.cancel();
            }
        });
        dialogView.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen scale is applied, or the stored one if no row that sets it was tapped.
                IApp.setAppFontSize(fontSizeScale);
                dialog.cancel();
            }
        });
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Runs after the runtime request from the clear-cache dialog succeeds. Unlike the direct
        // path, it clears only CacheDataManager's files and not the stored keys or the QbSdk web
        // view cache, and it shows the toast before measuring again.
        if (requestCode == 4369) {
            CacheDataManager.clearAllCache(SettingActivity.this);
            showToast(getString(R.string.cache_success));
            try {
                binding.cacheTv.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void getUpdate() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Queries version/data with id "3"; on a successful response, versionCodeClickTvBtn is
        // shown when Utils.isUpdate returns true for the returned code and hidden otherwise, and a
        // failed response leaves its visibility unchanged.
        paramsMap.put("id", "3");
        OkGoUtils.httpGetRequest(SettingActivity.this, "version/data", true, paramsMap, new GsonResponseHandler<VersionDataBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, VersionDataBean response) {
                if (response.isSuccess()) {
                    try {
                        if (Utils.isUpdate(SettingActivity.this, response.getData().getCode())) {
                            binding.versionCodeClickTvBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.versionCodeClickTvBtn.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    //注销
    private void userDel() {
        // The loading indicator appears before the request and is dismissed in both callbacks; on
        // success it is dismissed before isSuccess is checked, so it goes away after any reply.
        LoadingUtils.show(SettingActivity.this, "");
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkGoUtils.httpPostRequest(this, "owneruser/logoff", true, paramsMap, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    Utils.showToast(response.getMsg());
                    Utils.memberExit(SettingActivity.this, "0");
                }
            }
        });
    }
}
