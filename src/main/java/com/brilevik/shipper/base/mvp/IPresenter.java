/*
 * Contract by which a presenter is given its view and later lets it go.
 */
package com.brilevik.shipper.base.mvp;

public interface IPresenter<V extends IView> {

    void attachView(V mvpView);

    void detachView();
}
