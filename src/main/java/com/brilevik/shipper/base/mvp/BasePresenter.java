package com.brilevik.shipper.base.mvp;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Presenter base: keeps the context it was built with and a weak reference to the attached view.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter<V> {

    protected Context mContext;

    private WeakReference<V> mViewRef;

    public BasePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(V mvpView) {
        mViewRef = new WeakReference<>(mvpView);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * null once the view is detached; check isViewAttached first where a reply may come late.
     */
    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
