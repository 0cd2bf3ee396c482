/*
 * Ties a presenter supplied by the subclass to the activity lifecycle. The presenter is attached
 * in onCreate and detached in onDestroy, and errors reported through IView appear as toasts.
 */
package com.brilevik.shipper.base.mvp;

import android.os.Bundle;

import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.utils.Utils;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements IView {

    protected T mPresenter;
    private BaseMvpActivity baseMvpActivity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, so it already exists for
        // anything the superclass runs there; initListener waits until the superclass setup has
        // finished.
        this.mPresenter = createPresenter();
        if (this.mPresenter != null) {
            this.mPresenter.attachView(this);
        }
        baseMvpActivity = this;
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.mPresenter != null){
            this.mPresenter.detachView();
        }
    }


    @Override
    public void showError(String msg) {
        Utils.showToast(msg);
    }

    protected abstract T createPresenter();

    protected abstract void initListener();
}
