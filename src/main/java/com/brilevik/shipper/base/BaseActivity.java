/*
 * Base class for the app's screens. onCreate locks portrait, sets the subclass's binding root as
 * content, makes the status bar transparent, adds the screen to IApp and AppManager, and registers
 * a points broadcast receiver. It then runs initView, the status-layout setup and initData in that
 * order. Each resume can read the clipboard and offer to turn its text into a goods posting.
 * Shared helpers cover a version check with update dialogs and a storage-permission step, a
 * permission flow ending in permissionSuccess or permissionFail, one reused toast, load-state
 * switching and a delayed points dialog; mCode and mUrl carry version data from getUpdate to the
 * download started once permission is granted.
 */
package com.brilevik.shipper.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.bean.VersionDataBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.receiver.MyShowPointDialogBroadCastReceiver;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.publish.PublishBatchGoodsActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsNewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.DownLoadInstall;
import com.brilevik.shipper.utils.FoldingScreenUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.StatusBarUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.ViewStatusLayout;
import com.brilevik.shipper.utils.loadsir.EmptyCallback;
import com.brilevik.shipper.utils.loadsir.ErrorCallback;
import com.brilevik.shipper.utils.loadsir.LoadingCallback;
import com.brilevik.shipper.utils.loadsir.SearchEmptyCallback;
import com.brilevik.shipper.utils.loadsir.ShimmerCallback;
import com.brilevik.shipper.view.dialog.CommonDialogCopyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built once by initViewStatusLayout during onCreate; stays null when needViewStatus returns
     * false or no container can be found, so subclasses must null-check it.
     */
    protected ViewStatusLayout mViewStatusLayout;

    /**
     * Version code and download URL from the last successful getUpdate response; permissionSuccess
     * reads them when request code 0x222 is granted, so they must be set before that permission
     * flow starts.
     */
    protected String mCode;
    protected String mUrl;

    /**
     * One Toast per screen, shared by every showToast and showToastLong call, so a new message
     * replaces the visible text instead of queueing a second toast; the duration chosen when it
     * was first created is kept on reuse.
     */
    private Toast toast;

    private Context mContext;

    private String dialogTitle;

    /**
     * Lets registerReceiver and unregisterReceiver pair up: the receiver is registered at most
     * once and unregistered only while registered, since unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private boolean mShowPointDialogReceiverTag = false;

    private MyShowPointDialogBroadCastReceiver myShowPointDialogBroadCastReceiver;
    /**
     * Created at the end of onCreate, reused by showAddPointDialog and set to null in onDestroy,
     * so a delayed task that runs after destruction finds null and shows nothing.
     */
    private Dialog mPointDialog = null;

    /**
     * Turns true on the first showContent; from then on showFailure shows a toast instead of
     * replacing loaded content with the error page.
     */
    private boolean isShowedContent = false;
    /**
     * Time in milliseconds of the back press that last showed the exit hint; starts at 0, so the
     * first press always shows the hint.
     */
    private long lastBackClick = 0;
    /**
     * Request code of the latest requestPermission call; each call overwrites it, so
     * onRequestPermissionsResult only reacts to the most recent request.
     */
    private int REQUEST_CODE_PERMISSION = 0x99;

    /**
     * Static, so shared by all screens: onResume sets it and onPause clears it, and since the next
     * screen resumes after the previous one pauses it stays true while any of these screens is in
     * front.
     */
    public static boolean isForeground = false;


    /**
     * Single dialog shared by both update-dialog builders; the isShowing checks in getUpdate use
     * it to avoid opening a second update prompt over the first.
     */
    private Dialog updateDialog = null;

    /**
     * onCreate calls this before initView and uses its root as the content view, so it must return
     * a non-null binding at that point.
     */
    protected abstract ViewBinding getViewBinding();

    /**
     * Runs once the content view and system bars are set; if it throws, onCreate prints the error
     * and skips both the status-layout setup and initData.
     */
    protected abstract void initView() throws Exception;

    /**
     * Runs last inside onCreate's try block, after the status layout exists; exceptions are
     * printed and swallowed.
     */
    protected abstract void initData() throws Exception;

    /**
     * Returning false skips the clipboard check that onResume posts.
     */
    public boolean isClip() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置只支持竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout is set before fitSystemBar and the init hooks so they can find views and the
        // decor view exists.
        setContentView(getViewBinding().getRoot());
        fitSystemBar();
        // The screen is removed from both again in onDestroy; getUserInfoData compares the screen
        // with AppManager's top activity before showing the points dialog.
        IApp.getInstance().addActivity(this);
        AppManager.getInstance().addActivity(this);
        // The receiver is created here because registerReceiver registers it and attaches its
        // listener right away.
        myShowPointDialogBroadCastReceiver = new MyShowPointDialogBroadCastReceiver();
        registerReceiver();
        //设置状态栏深色模式
        StatusBarUtil.darkMode(this, true);
        // initViewStatusLayout runs after initView so that a subclass can set mViewStatusLayout or
        // add a view_status_container there, which the setup then respects.
        try {
            initView();
            initViewStatusLayout();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both dialogs exist only from this point until onDestroy; before and after that they are
        // null, which the null checks in getUpdate and showAddPointDialog guard against.
        updateDialog = new Dialog(this, R.style.Translucent_NoTitle);
        mPointDialog = new Dialog(BaseActivity.this, R.style.Translucent_NoTitle);

    }

    /**
     * 始终以 nonRoot = true 将任务移到后台
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Set on each resume and cleared on each pause.
        isForeground = true;
        super.onResume();
        // Posting to the main looper runs the clipboard read after onResume returns; any exception
        // it throws is printed and ignored.
        if (isClip()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        getClipboardContent();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Both the registry removal and the receiver removal run before super.onDestroy; the
        // dialogs are nulled last so later delayed tasks see null.
        IApp.getInstance().removeActivity(this);
        unregisterReceiver();
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        mPointDialog = null;
        updateDialog = null;
    }


    /**
     * 适配系统bar
     */
    private void fitSystemBar() {
        // Height is 0 when the platform dimension is not found; then no window flags change and
        // nothing is saved.
        int statusBarHeight = getSystemBarHeight();
        if (statusBarHeight > 0) {
            // On KitKat only, the translucent status flag lets content draw under the status bar;
            // from Lollipop that flag is cleared and the bar colour is set transparent instead,
            // and both paths lay content out full screen behind the bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Utils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            // Saved under the key "statusbarhight" for other screens to read; readers must use the
            // same spelling.
            SpUtil.getInstance().putInt("statusbarhight", statusBarHeight);
        }
    }

    /**
     * 获得状态栏高度
     */
    public int getSystemBarHeight() {
        int statusBarHeight = 0;
        // Looks up the framework's status_bar_height dimension by name; getIdentifier returns 0
        // when it does not exist, leaving the result at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * 获取更新
     */
    protected void getUpdate() {
        // GET request to version/data with the single parameter id "3"; failures only show the
        // error text as a toast.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", "3");
        OkGoUtils.httpGetRequest(this, "version/data", true, map, new GsonResponseHandler<VersionDataBean>() {

            @Override
            public void onFailure(int retCode, String err_msg) {
                showToast(err_msg);
            }

            @Override
            public void onSuccess(int retCode, VersionDataBean obj) {
                // Only success responses are handled. force "1" shows the two-button dialog, force
                // "2" the one-button dialog, and any other value shows nothing.
                if (obj.isSuccess()) {
                    mCode = obj.getData().getCode();
                    mUrl = obj.getData().getUrl();
                    String force = obj.getData().getForce();
                    // A blank description after trimming is replaced by a default tip so the
                    // dialog never shows empty text.
                    String tips = obj.getData().getDescription().trim();
                    if (TextUtils.isEmpty(tips)) {
                        tips = "优化页面提升用户体验";
                    }
                    try {
                        // The prompt appears only when Utils.isUpdate returns true for the server
                        // code; an exception from it or from the dialog setup is rethrown
                        // unchecked from the response callback.
                        if (Utils.isUpdate(BaseActivity.this, mCode)) {
                            //更新
                            if ("1".equals(force)) {
                                // Skips the prompt while the update dialog is already showing, so
                                // repeated getUpdate calls do not inflate new content over an open
                                // prompt.
                                if ((updateDialog != null) && !updateDialog.isShowing()) {
                                    showUpdateDialog(BaseActivity.this, tips, new OnUpdateDialogClick() {

                                        @Override
                                        public void dialogInnerSure() {
                                            // Entered only when both storage permissions are
                                            // denied; if either is granted the download starts
                                            // directly. Example: write denied but read granted
                                            // makes the condition false, so checkUpdate runs.
                                            if ((ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                                                    && (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                                                // When the system would show a rationale for both
                                                // permissions, the user is sent to the app's
                                                // settings page; otherwise a dialog asks again
                                                // through requestPermission. Declining in either
                                                // dialog exits the app.
                                                if (ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        && ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    Utils.showPermissionDialog(BaseActivity.this, getString(R.string.permission_to_download), "退出应用",
                                                            new Utils.OnDialogClick() {
                                                                @Override
                                                                public void dialogInnerSure() {
                                                                    startAppSettings();
                                                                }

                                                                @Override
                                                                public void dialogInnerBack() {
                                                                    IApp.getInstance().exit();
                                                                }
                                                            });
                                                } else {
                                                    Utils.showCommPermissionDialog(BaseActivity.this,
                                                            getString(R.string.permission_to_download), "退出应用", new Utils.OnDialogClick() {
                                                                @Override
                                                                public void dialogInnerSure() {
                                                                    String[] PERMISSION_UPLOAD = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                                                    // Code 0x222 is the one permissionSuccess matches to
                                                                    // start the download once both permissions are
                                                                    // granted.
                                                                    requestPermission(PERMISSION_UPLOAD, 0x222, BaseActivity.this, getString(R.string.permission_to_download));
                                                                }

                                                                @Override
                                                                public void dialogInnerBack() {
                                                                    IApp.getInstance().exit();
                                                                }
                                                            });
                                                }
                                            } else {
                                                try {
                                                    // Exceptions from starting the download are rethrown
                                                    // unchecked from the click handler.
                                                    DownLoadInstall.checkUpdate(BaseActivity.this, mCode, mUrl);
                                                } catch (Exception e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }

                                        // Choosing later does nothing here; showUpdateDialog
                                        // cancels the dialog after this callback returns.
                                        @Override
                                        public void dialogInnerBack() {

                                        }
                                    });
                                }
                            } else if ("2".equals(force)) {
                                if ((updateDialog != null) && !updateDialog.isShowing()) {
                                    // The single-button variant has no second button and cannot be
                                    // cancelled, so confirming is the only way to close it.
                                    showUpdateOneBtnTitleDialog(BaseActivity.this, tips, new OnUpdateOneBtnDialogClick() {

                                        @Override
                                        public void dialogInnerSure() {
                                            if ((ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                                                    && (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                                                if (ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        && ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                    Utils.showPermissionDialog(BaseActivity.this, getString(R.string.permission_to_download), "退出应用",
                                                            new Utils.OnDialogClick() {
                                                                @Override
                                                                public void dialogInnerSure() {
                                                                    startAppSettings();
                                                                }

                                                                @Override
                                                                public void dialogInnerBack() {
                                                                    IApp.getInstance().exit();
                                                                }
                                                            });
                                                } else {
                                                    Utils.showCommPermissionDialog(BaseActivity.this,
                                                            getString(R.string.permission_to_download), "退出应用", new Utils.OnDialogClick() {
                                                                @Override
                                                                public void dialogInnerSure() {
                                                                    String[] PERMISSION_UPLOAD = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                                                    requestPermission(PERMISSION_UPLOAD, 0x222, BaseActivity.this, getString(R.string.permission_to_download));
                                                                }

                                                                @Override
                                                                public void dialogInnerBack() {
                                                                    IApp.getInstance().exit();
                                                                }
                                                            });
                                                }
                                            } else {
                                                try {
                                                    DownLoadInstall.checkUpdate(BaseActivity.this, mCode, mUrl);
                                                } catch (Exception e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    try {
                        // Called a second time after the dialog branch; its result is not used and
                        // exceptions are only printed.
                        Utils.isUpdate(BaseActivity.this, mCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 跳转登录页面
     *
     * @param context   上下文
     * @param loginType 登录类型
     */
    public void loadAnimLoginActivity(Context context, int loginType) {
        // The login type travels as the "logintype" extra; the overridePendingTransition call must
        // follow startActivity to apply the slide-up animation to that transition.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", loginType);
        startActivity(intent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    /**
     * <p>Title: onKeyDown</p>
     * <p>Description: 拦截物理返回键</p>
     *
     * @see Activity#onKeyDown(int, KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the main and login screens intercept back: the first press shows a hint and a
        // second press within 2200 ms exits the app. Other keys and other screens get the default
        // handling.
        if ((this instanceof MainActivity) || (this instanceof LoginActivity)) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Only the first ACTION_DOWN of a press counts; key repeats and ACTION_UP are
                // consumed by returning true without calling exit.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    exit();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * <p>Title: exit</p>
     * <p>Description: 退出应用</p>
     */
    private void exit() {
        // Example: the first press at time T shows the hint and stores T; a press at T+1500 gives
        // 1500, not over 2200, so the app exits; a press at T+3000 shows the hint again and
        // restarts the window.
        if (System.currentTimeMillis() - lastBackClick > 2200) {
            showToast(R.string.exit_procedure);
            lastBackClick = System.currentTimeMillis();
            return;
        }
        IApp.getInstance().exit();
    }

    /**
     * Toast单例展示
     */
    public void showToast(int resId) {
        // -1 means no message and shows nothing; any other id must exist, or getString throws.
        if (resId != -1) {
            showToast(getString(resId));
        }
    }

    /**
     * Toast单例展示
     */
    public void showToast(String text) {
        // Null or empty text is ignored; otherwise the shared toast gets the new text, is centred
        // and shown again.
        if (text != null && !text.equals("")) {
            if (toast == null) {
                toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void showToastLong(int resId) {
        // -1 means no message; the text is passed on to the string overload below.
        if (resId != -1) {
            showToastLong(getString(resId));
        }
    }

    public void showToastLong(String text) {
        if (text != null && !text.equals("")) {
            // Same shared toast as showToast, so a toast first created there keeps the short
            // duration here, and the other way round.
            if (toast == null) {
                toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 权限申请
     *
     * @param permissions  请求的权限（数组类型），直接从Manifest中读取相应的值，比如Manifest.permission.WRITE_CONTACTS
     * @param requestCode  请求码
     * @param context      上下文
     * @param dialogTitle  提示标题
     */
    public void requestPermission(String[] permissions, int requestCode, Context context, String dialogTitle) {
        // The code is stored before the check so the direct success call and the later system
        // result report the same value.
        REQUEST_CODE_PERMISSION = requestCode;
        this.dialogTitle = dialogTitle;
        mContext = context;
        //全部已授予则直接回调，否则只申请未授予的权限
        if (checkPermissions(permissions)) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            List<String> needPermissions = getDeniedPermissions(permissions);
            // Only the permissions returned by getDeniedPermissions are requested; the result
            // comes back through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(BaseActivity.this, needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * 检测权限是否通过
     *
     * @param permissions 请求的权限
     * @return 是否全部已授予
     */
    private boolean checkPermissions(String[] permissions) {
        // Below Marshmallow permissions are granted at install time, so every request counts as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            return true;
        }
        // Stops at the first permission that is not granted; an empty array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取请求权限中需要授权的权限
     *
     * @param permissions 所以请求的权限集合
     * @return 需要申请的权限
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is added when it is not granted or when the system would show a
            // rationale for it.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here; both hooks receive the stored code
        // rather than the incoming one, which are equal inside this branch.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (verifyPermissions(grantResults)) {
                permissionSuccess(REQUEST_CODE_PERMISSION);
            } else {
                permissionFail(REQUEST_CODE_PERMISSION);
            }
        }
    }

    /**
     * 跳转权限设置页面
     */
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's details page, where the user can grant the denied
        // permissions.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 检测是否说有的权限都已经授权
     *
     * @param grantResults 授权结果
     * @return 是否全部授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Any single denial yields false; an empty results array yields true.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限被授予
     *
     * @param requestCode 请求码
     */
    public void permissionSuccess(int requestCode) {
        // Only code 0x222, the storage request from the update flow, acts here; subclasses that
        // override this for their own codes need to call super to keep the update download
        // working.
        if (requestCode == 0x222) {
            try {
                DownLoadInstall.checkUpdate(this, mCode, mUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 权限未被授予
     * @param requestCode 请求码
     */
    public void permissionFail(int requestCode) {

    }

    /**
     * 更新弹出框
     *
     * @param activity      Activity
     * @param tips          提示语
     * @param onDialogClick 回调
     */
    public void showUpdateDialog(Activity activity, String tips,
                                 final OnUpdateDialogClick onDialogClick) {
        // Each call inflates new content into the shared updateDialog, replacing what it showed
        // before; back and outside touches are disabled, so only a button closes it. Both buttons
        // run the callback first and then cancel the dialog.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
        TextView content_tv = (TextView) view.findViewById(R.id.tips_content_tv);
        content_tv.setText(tips);
        view.findViewById(R.id.right_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.dialogInnerSure();
                updateDialog.cancel();
            }
        });
        view.findViewById(R.id.left_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.dialogInnerBack();
                updateDialog.cancel();
            }
        });
    }

    /**
     * 更新弹出框
     *
     * @param activity          Activity
     * @param tips              提示语
     * @param onDialogBtnClick 回调
     */
    public void showUpdateOneBtnTitleDialog(Activity activity, String tips,
                                            final OnUpdateOneBtnDialogClick onDialogBtnClick) {
        // Same setup as showUpdateDialog but with the left button hidden, so the confirm callback
        // followed by cancel is the only exit.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_layout, null);
        updateDialog.setContentView(view);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
        TextView content_tv = (TextView) view.findViewById(R.id.tips_content_tv);
        content_tv.setText(tips);
        view.findViewById(R.id.left_btn_tv).setVisibility(View.GONE);
        view.findViewById(R.id.right_btn_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogBtnClick.dialogInnerSure();
                updateDialog.cancel();
            }
        });
    }

    /**
     * 积分弹框
     *
     * @param point 积分
     */
    public void showAddPointDialog(int point) {
        // The layout is inflated and wired even when mPointDialog is null; in that case nothing is
        // shown and the listeners sit on a view that is never attached.
        LayoutInflater inflater = BaseActivity.this.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_add_point_layout, null);
        //加载布局文件
        if (mPointDialog != null) {
            //先设置布局，
            mPointDialog.setContentView(dialog);
            mPointDialog.setCanceledOnTouchOutside(false);
            mPointDialog.show();
        }
        ImageView point_img = (ImageView) dialog.findViewById(R.id.point_img);
        final TextView point_content_tv = (TextView) dialog.findViewById(R.id.point_content_tv);//积分分数
        // Example: point 50 puts the greeting on the first line and 50 with the points word on the
        // second.
        point_content_tv.setText("恭喜您获得\n" + point + "积分");
        // The font is loaded from assets on every call; createFromAsset throws if the file is
        // missing.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/point.otf");
        point_content_tv.setTypeface(typeface);
        // The image height is unknown until layout, so this listener waits for a layout with a
        // height above 0, removes itself so it acts once, then sets the text's top margin to
        // height / 3.4. Example: height 340 px gives a margin of 100 px.
        point_img.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = point_img.getMeasuredHeight();//获取到控件的高度
                if (height > 0) {//判断高度有值的时候
                    // removeGlobalOnLayoutListener is the name used before API 16.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {//针对Android版本的不同进行方法的选择
                        point_img.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        point_img.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    int top = (int) (height / 3.4);
                    // The cast requires the text view's parent to supply MarginLayoutParams.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) point_content_tv.getLayoutParams();
                    layoutParams.setMargins(0, top, 0, 0);
                    point_content_tv.setLayoutParams(layoutParams);
                }
            }
        });
        dialog.findViewById(R.id.point_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, WebViewActivity.class);
                // The web page URL joins the second SERVER_BODY_ADDRESS entry with a fixed path;
                // wv_type 1 and the title go along as extras.
                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen");
                intent.putExtra("title", "积分兑换");
                intent.putExtra("wv_type", 1);
                // A click event is logged with an empty parameter map before the web screen opens,
                // and the dialog is cancelled after it starts.
                Utils.clickUploadParamUmeng(BaseActivity.this, "intoIntegral_firstAuthentication", new HashMap<>(), "BaseActivity_dialog");
                BaseActivity.this.startActivity(intent);
                mPointDialog.cancel();
            }
        });

        dialog.findViewById(R.id.close_point_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only cancels the dialog; the same instance is reused by the next call.
                mPointDialog.cancel();
            }
        });

    }

    /**
     * Listens for the action "tpmy_showpointdialog.action"; each broadcast fetches user info with
     * the points-dialog flag set. The flag is set before registering so a second call does
     * nothing.
     */
    private void registerReceiver() {
        if (!mShowPointDialogReceiverTag) {
            IntentFilter intentFilter = new IntentFilter();
            mShowPointDialogReceiverTag = true;
            intentFilter.addAction("tpmy_showpointdialog.action");
            registerReceiver(myShowPointDialogBroadCastReceiver, intentFilter);
            myShowPointDialogBroadCastReceiver.setOnShowPointDialogViewReceiveLinstener(new MyShowPointDialogBroadCastReceiver.OnShowPointDialogReceiveLinstener() {
                @Override
                public void onReceive() {
                    // 认证成功后刷新用户信息并弹出积分框
                    getUserInfoData(true);
                }
            });
        }
    }

    private void unregisterReceiver() {
        // The flag is cleared before unregistering, so a repeat call returns without unregistering
        // twice.
        if (mShowPointDialogReceiverTag) {
            mShowPointDialogReceiverTag = false;
            unregisterReceiver(myShowPointDialogBroadCastReceiver);
        }
    }

    /**
     * 获取用户信息
     * <p>
     * isNeedShowProgressDialog 是否需要弹出积分dialog
     */
    public void getUserInfoData(final boolean isNeedShowProgressDialog) {
        // The user info request sends no query parameters.
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(this, "ownerUser/info", true, map, new GsonResponseHandler<UserInfoBean>() {
            @Override
            public void onFailure(int retCode, String err_msg) {
                showToast(err_msg);
            }

            @Override
            public void onSuccess(int retCode, UserInfoBean obj) {
                if (obj.isSuccess()) {
                    // Each field is cached in SpUtil under a fixed key; the nickname is stored
                    // under two keys and the phone under two more. copyDialog later reads the
                    // "audit" value written here.
                    SpUtil.getInstance().putString("headimg", obj.getData().getFace());
                    SpUtil.getInstance().putInt("authentication", obj.getData().getIs_authentication());
                    SpUtil.getInstance().putInt("audit", obj.getData().getAudit());
                    SpUtil.getInstance().putBoolean("had_consumption", obj.getData().isHad_consumption());
                    SpUtil.getInstance().putBoolean("is_carry_member", obj.getData().isCarry_member());
                    SpUtil.getInstance().putString("vip_end_time", obj.getData().getVip_end_time());
                    SpUtil.getInstance().putString("nickname", obj.getData().getNickname());
                    SpUtil.getInstance().putInt("is_member", obj.getData().getType());
                    SpUtil.getInstance().putString("publishusername", obj.getData().getNickname());
                    SpUtil.getInstance().putString("publishphone", obj.getData().getPhone());
                    SpUtil.getInstance().putString("phone_origin", obj.getData().getPhone_origin());
                    SpUtil.getInstance().putString("phone", obj.getData().getPhone());
                    // Captured as final so the delayed task can show the same points value.
                    final int integral = obj.getData().getIntegral();
                    SpUtil.getInstance().putInt("point", integral);
                    if (isNeedShowProgressDialog) {
                        // The delayed task is not tied to the lifecycle. If it runs after
                        // onDestroy, mPointDialog is null and no dialog appears. Every live screen
                        // gets the broadcast, so only the one on top by then shows the dialog.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (AppManager.getInstance().getTopActivity() == BaseActivity.this) {
                                    showAddPointDialog(integral);
                                }
                            }
                        }, 10000);
                    }
                }
            }
        });
    }


    /**
     * 更新弹出框监听
     */
    public interface OnUpdateDialogClick {
        /**
         * Called when the right button is tapped, before the dialog is cancelled.
         */
        void dialogInnerSure();

        /**
         * Called when the left button is tapped, before the dialog is cancelled.
         */
        void dialogInnerBack();
    }

    /**
     * 更新弹出框监听
     */
    public interface OnUpdateOneBtnDialogClick {
        /**
         * Called when the only visible button is tapped, before the dialog is cancelled.
         */
        void dialogInnerSure();
    }

    /**
     * activity页面跳转/不传值
     *
     * @param clls 目标页面
     */
    public void startActivity(Class<?> clls) {
        // Passes a null bundle, so the target screen gets no extras.
        startActivity(clls, null);
    }

    /**
     * activity页面跳转/返回值
     *
     * @param clls        目标页面
     * @param requestCode 返回值
     */
    public void startActivityForResult(Class<?> clls, int requestCode) {
        // Passes a null bundle; the result comes back with the given request code.
        startActivityForResult(clls, null, requestCode);
    }

    /**
     * activity页面跳转/返回值
     *
     * @param clls        目标页面
     * @param bundle      传值
     * @param requestCode 返回
     */
    public void startActivityForResult(Class<?> clls, Bundle bundle, int requestCode) {
        // Explicit intent to the given class; extras are copied only when the bundle is not null.
        Intent intent = new Intent();
        intent.setClass(this, clls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * activity页面跳转/传值
     *
     * @param clls   目标页面
     * @param bundle 传值
     */
    public void startActivity(Class<?> clls, Bundle bundle) {
        // Explicit intent to the given class; extras are copied only when the bundle is not null.
        Intent intent = new Intent();
        intent.setClass(this, clls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 状态，导向处理
     */


    public void setLoadSir(View view) {
        // Registers only once: later calls are ignored even with a different view, so the first
        // target wins. Reload taps on an error or empty page call onRetryBtnClick.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }

    public void setLoadSir(@NonNull Activity activity) {
        // Same single registration as the View overload, but LoadSir wraps the activity's content
        // instead of one view.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(activity, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }

    /**
     * Does nothing by default; override it to reload data when the user taps retry.
     */
    protected void onRetryBtnClick() {

    }

    /**
     * Null until setLoadSir is called; every show method does nothing while it is null.
     */
    protected LoadService mLoadService;

    public void showContent() {
        // Marks content as shown, which makes later showFailure calls show a toast instead of the
        // error page.
        if (mLoadService != null) {
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void showSearchEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(SearchEmptyCallback.class);
        }
    }


    /**
     * Before any content has been shown the error page replaces the screen; afterwards only a
     * short toast with msg appears and the loaded content stays visible.
     */
    public void showFailure(String msg) {
        if (mLoadService != null) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }

    public void showShimmer() {
        if (mLoadService != null) {
            mLoadService.showCallback(ShimmerCallback.class);
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param activity 当前页面
     * @return 是否隐藏成功
     */
    public boolean hideSoftKeyboard(@NonNull Activity activity) {
        // Returns false when no view has focus; otherwise returns the result of
        // hideSoftInputFromWindow for the focused view's window.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
        } else {
            return false;
        }
    }

    /**
     * 初始化ViewStatus，可重写
     */
    private void initViewStatusLayout() {
        // Checks in order: subclass opt-out, a layout already set (for example in initView), then
        // the builder.
        if (!needViewStatus()) {
            return;
        }
        if (mViewStatusLayout != null) {
            return;
        }
        ViewStatusLayout.Builder builder = createViewStatusBuilder();
        // When the builder has no container, getViewStatusParent picks one; if that also yields
        // null nothing is attached and mViewStatusLayout stays null.
        if (builder.getContainer() == null) {
            builder.setContainer(getViewStatusParent());
        }
        if (builder.getContainer() != null) {
            mViewStatusLayout = builder.attach();
        }
    }

    protected boolean needViewStatus() {
        return true;
    }

    /**
     * 创建状态视图
     *
     * @return ViewStatusLayout Builder
     */
    protected ViewStatusLayout.Builder createViewStatusBuilder() {
        return new ViewStatusLayout.Builder()
                .setNoDataTip("暂无数据").setNoDataResId(R.mipmap.lobby_message_img)
                .setNoNetworkTip("无网络，请先检查网络连接").setNoNetworkResId(R.mipmap.default_network_img)
                .setNoNetworkBtnTip("点击重试");
    }

    protected ViewGroup getViewStatusParent() {
        // Resolution order: an existing view_status_container; the content root if it is empty or
        // its first child is not a ViewGroup; that child if it is empty; a new container below
        // toolBar_ll when the child holds one; otherwise the child itself.
        ViewGroup container = findViewById(R.id.view_status_container);
        if (container != null) {
            return container;
        }
        ViewGroup contentContainer = findViewById(android.R.id.content);
        // After setContentView the content root exists, so this lookup is not null here.
        if (contentContainer.getChildCount() == 0) {
            return contentContainer;
        }
        View child = contentContainer.getChildAt(0);
        if (!(child instanceof ViewGroup)) {
            return contentContainer;
        }
        ViewGroup childContainer = (ViewGroup) child;
        if (childContainer.getChildCount() == 0) {
            return childContainer;
        }
        View toolBarLayout = childContainer.findViewById(R.id.toolBar_ll);
        if (toolBarLayout != null) {
            return createStatusView(childContainer);
        }
        return childContainer;
    }

    private FrameLayout createStatusView(ViewGroup parentView) {
        FrameLayout statusView = new FrameLayout(this);
        // The id lets a later getViewStatusParent find this container first instead of adding
        // another.
        statusView.setId(R.id.view_status_container);

        ViewGroup.LayoutParams layoutParams;
        if (parentView instanceof ConstraintLayout) {
            // In a ConstraintLayout the container fills the width and stretches in height from the
            // bottom of toolBar_ll to the bottom of the parent.
            ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            constraintLayoutParams.topToBottom = R.id.toolBar_ll;
            constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintLayoutParams.startToStart = parentView.getId();
            layoutParams = constraintLayoutParams;
        } else if (parentView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // In a RelativeLayout the container sits below toolBar_ll and fills the rest of the
            // parent.
            relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.toolBar_ll);
            layoutParams = relativeLayoutParams;
        } else {
            // Other parents get plain full-size params, so the container's position depends on how
            // that parent arranges its children.
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Added as the last child of the parent.
        parentView.addView(statusView, layoutParams);

        return statusView;
    }


    //粘贴板逻辑
    public void getClipboardContent() {
        // Each guard returns silently: no clipboard manager, no clip, no items, a first item
        // without text, or text that is blank after trimming.
        @SuppressLint("ServiceCast") ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 无数据时直接返回
        if (cm == null || !cm.hasPrimaryClip()) return;

        ClipData clipData = cm.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) return;

        // Only the first item is read, and only through getText, so clips holding just a URI or
        // intent are ignored.
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null || item.getText() == null) return;

        String content = item.getText().toString().trim();
        if (TextUtils.isEmpty(content)) return;
        // Any non-blank text opens the dialog on every resume until one of its buttons replaces
        // the clip with empty text.
        copyDialog(cm, content);
    }

    public void copyDialog(ClipboardManager clipboard, String content) {
        // A new dialog is built on every call, with the copied text shown as its message.
        CommonDialogCopyManager customDialogCopy = new CommonDialogCopyManager(this);
        customDialogCopy.setMessage("检测到一条货源信息", content);
        customDialogCopy.show();
        customDialogCopy.setOnDialogCanceClickListener(new CommonDialogCopyManager.onDialogCancelClickListener() {
            @Override
            public void onCancelClick() {
                // Cancelling replaces the clip with empty text, so the next resume finds nothing
                // and shows no dialog.
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        });
        customDialogCopy.setOnDialogPositiveClickListener(new CommonDialogCopyManager.onDialogPositiveClickListener() {
            @Override
            public void onClick() {
                // Logged in with audit 1 opens batch publishing with the copied text; other
                // logged-in users get the new-goods screen without the text, slide-up animation
                // and dialog dismissal; logged-out users get the clip cleared and a login prompt
                // with login type 2.
                if (SpUtil.getInstance().getBoolean("islogin")) {
                    if (SpUtil.getInstance().getInt("audit") == 1) {
                        PublishBatchGoodsActivity.startActivtiy(BaseActivity.this, content);
                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                    } else {
                        startActivity(PublishGoodsNewActivity.class);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                        customDialogCopy.dismiss();
                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                    }
                } else {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                    Utils.showLoginDialog(BaseActivity.this,"登录后可查看更多信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.loadAnimLoginActivity(BaseActivity.this, 2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Folding-screen handling runs before the framework applies the new configuration.
        FoldingScreenUtils.onConfigurationChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }
}
