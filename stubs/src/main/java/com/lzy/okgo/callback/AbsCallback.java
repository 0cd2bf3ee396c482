// Stand-in for the OkGo HTTP library: only the members this app calls, done on okhttp3.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Callback of Request.execute(callback). convertResponse runs on the network thread; every other
 * method is called on the main thread, in the order onStart, [onCacheSuccess], onSuccess or
 * onError, onFinish. Replies 404 and 5xx and network failures go to onError; every other reply
 * goes to onSuccess with its code.
 */
public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable t = response == null ? null : response.getException();
        if (t != null) {
            Log.w("OkGo", "request failed (" + response.code() + ")", t);
        }
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }

    /**
     * Turns the raw reply into the body handed to onSuccess.
     */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
