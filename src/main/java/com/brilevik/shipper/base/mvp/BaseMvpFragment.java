/*
 * Base fragment that combines view binding, a presenter and LoadSir state pages. onCreateView
 * inflates the binding and calls initView. onViewCreated then creates and attaches the presenter
 * and calls initData and initListener, so the view exists before any data work starts. Subclasses
 * call setLoadSir once to enable the showLoading, showEmpty, showContent and showFailure switches,
 * which do nothing before that. onDestroy releases the binding and presenter and undoes the IApp
 * registration made at view creation.
 */
package com.brilevik.shipper.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.utils.loadsir.EmptyCallback;
import com.brilevik.shipper.utils.loadsir.ErrorCallback;
import com.brilevik.shipper.utils.loadsir.LoadingCallback;
import com.brilevik.shipper.utils.loadsir.ShimmerCallback;

public abstract class BaseMvpFragment<VB extends ViewBinding, T extends BasePresenter> extends Fragment implements IView {

    protected VB binding;
    protected T mPresenter;
    protected LoadService mLoadService;
    /**
     * Set to true on the first showContent and never reset; showFailure uses it to choose how an
     * error is reported.
     */
    private boolean isShowedContent = false;
    protected Context context;
    protected Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        // Failures from requireContext, requireActivity or initView are only printed, so the root
        // view is still returned even if setup stopped partway.
        try {

            context = requireContext();
            activity = requireActivity();
            IApp.getInstance().addActivity(getActivity());
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One try covers all three steps, so if createPresenter or initData throws, the later
        // steps are skipped and the exception is only printed.
        try {
            this.mPresenter = createPresenter();
            if (this.mPresenter != null) {
                this.mPresenter.attachView(this);
            }
            initData();
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract T createPresenter();

    public abstract void initView() throws Exception;

    public abstract void initData() throws Exception;

    public abstract void initListener() throws Exception;

    protected void onRetryBtnClick() {
    }

    /**
     * Registers only on the first call; later calls, even with a different view, keep the first
     * registration. Retry clicks on the state pages go to onRetryBtnClick, which does nothing
     * unless overridden.
     */
    public void setLoadSir(View view) {
        if (mLoadService == null) {
            LoadSir.Builder sBuilder = new LoadSir.Builder()
                    .addCallback(new ErrorCallback())
                    .addCallback(new EmptyCallback())
                    .addCallback(new LoadingCallback())
                    .addCallback(new ShimmerCallback())
                    .setDefaultCallback(LoadingCallback.class);
            sBuilder.build();
            // registration goes through the default LoadSir instance
            mLoadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
        }
    }

    public void showContent() {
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

    public void showFailure(String err) {
        if (mLoadService != null) {
            // Until content has been shown once, the whole view is replaced by the error page.
            // After that the content stays and err appears as a short toast. For example, a failed
            // refresh after a successful first load only shows a toast.
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtils.showShort(err);
            }

        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        if (this.mPresenter != null) {
            this.mPresenter.detachView();
        }
        // Pairs with the addActivity call in onCreateView.
        IApp.getInstance().removeActivity(getActivity());
    }

    public void loadAnimLoginActivity(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        // type reaches LoginActivity under the "logintype" extra; the context argument only builds
        // the intent, and the fragment itself starts it.
        intent.putExtra("logintype", type);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }
}
