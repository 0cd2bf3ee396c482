// Stand-in for the LoadSir state-view library: only the members this app calls. It swaps the
// registered state views over the target view for real.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state view (loading, empty, error…). A subclass names its layout in onCreateView. A tap on
 * the view reloads unless onReloadEvent returns true. getSuccessVisible says whether the target
 * view stays visible beneath this state.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /**
     * The layout of this state.
     */
    protected abstract int onCreateView();

    /**
     * @return true when the tap is handled here and no reload should happen
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Whether the target view stays visible beneath this state; here it never does.
     */
    public boolean getSuccessVisible() {
        return false;
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The state's view, made on first use inside the given parent.
     */
    public View getRootView(ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(context, rootView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * A fresh callback of the same kind, so each registered view gets views of its own.
     */
    public Callback copy() {
        try {
            return getClass().newInstance();
        } catch (Exception e) {
            return this;
        }
    }
}
