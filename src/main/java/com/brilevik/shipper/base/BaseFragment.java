package com.brilevik.shipper.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.utils.loadsir.EmptyCallback;
import com.brilevik.shipper.utils.loadsir.ErrorCallback;
import com.brilevik.shipper.utils.loadsir.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    private Toast toast;

    private boolean isShowedContent = false;

    /**
     * Overwritten by every requestPermission call and read back in onRequestPermissionsResult.
     */
    private int REQUEST_CODE_PERMISSION = 0x99;

    protected LoadService mLoadService;

    /**
     * May return null for a fragment without a layout; it then has no view and only initView
     * runs.
     */
    protected abstract ViewBinding getViewBinding(ViewGroup container);

    public abstract void initView() throws Exception;

    public abstract void initData() throws Exception;

    /**
     * Runs after initData; override to set listeners.
     */
    public void initListener() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // As in BaseActivity, subclasses find their views in the binding, so it comes before
        // initView. An exception in initView is printed and dropped.
        ViewBinding binding = getViewBinding(container);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData and initListener run once the view exists; an exception skips the rest.
        try {
            initData();
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转登录页面
     *
     * @param context   上下文
     * @param loginType 登录类型
     */
    public void loadAnimLoginActivity(Context context, int loginType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("logintype", loginType);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        }
    }

    /**
     * Toast单例展示
     */
    public void showToast(String text) {
        // Null or empty text is ignored, and so is a call while the fragment is detached.
        if (text != null && !text.equals("") && getContext() != null) {
            if (toast == null) {
                toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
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
     * @param permissions 请求的权限
     * @param requestCode 请求码
     * @param context     上下文
     * @param dialogTitle 提示标题
     */
    public void requestPermission(String[] permissions, int requestCode, Context context, String dialogTitle) {
        // Everything already granted calls permissionSuccess at once; otherwise only the missing
        // permissions are requested, and the result comes back to this fragment.
        REQUEST_CODE_PERMISSION = requestCode;
        List<String> needPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission);
            }
        }
        if (needPermissions.isEmpty()) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            requestPermissions(needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial does nothing.
        if (requestCode == REQUEST_CODE_PERMISSION && verifyPermissions(grantResults)) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        }
    }

    private boolean verifyPermissions(int[] grantResults) {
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

    }

    /**
     * 跳转权限设置页面
     */
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * 状态，导向处理。Only the first call registers; retry taps go to onRetryBtnClick.
     */
    public void setLoadSir(View view) {
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onRetryBtnClick();
                }
            });
        }
    }

    protected void onRetryBtnClick() {

    }

    public void showContent() {
        if (mLoadService != null) {
            // From then on, failures only toast instead of replacing the content.
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    public void showFailure(String msg) {
        if (mLoadService != null) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }
}
