/*
 * Minimal view contract: any view can be told to show an error message.
 */
package com.brilevik.shipper.base.mvp;

public interface IView {

    void showError(String error);

}
