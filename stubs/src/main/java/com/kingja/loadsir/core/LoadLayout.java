// Stand-in for the LoadSir state-view library: only the members this app calls. It swaps the
// registered state views over the target view for real.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the target view's place and holds it as the success view; a state view is laid over it
 * while that state is shown.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<? extends Callback> currentCallback;
    private View shownStateView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View view) {
        successView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setupCallback(Callback callback) {
        callback.setCallback(getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    /**
     * Shows the state of that class, or the success view when it is null.
     */
    public void showCallback(final Class<? extends Callback> callbackClass) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    showCallback(callbackClass);
                }
            });
            return;
        }
        if (callbackClass != null && !callbacks.containsKey(callbackClass)) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " was not added to LoadSir");
        }
        if (callbackClass == currentCallback && (callbackClass == null || shownStateView != null)) {
            return;
        }
        if (shownStateView != null) {
            removeView(shownStateView);
            shownStateView = null;
        }
        currentCallback = callbackClass;
        if (callbackClass == null) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        successView.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        shownStateView = callback.getRootView(this);
        if (shownStateView.getParent() != null) {
            ((android.view.ViewGroup) shownStateView.getParent()).removeView(shownStateView);
        }
        addView(shownStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The class of the state shown, or null while the success view is shown.
     */
    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
