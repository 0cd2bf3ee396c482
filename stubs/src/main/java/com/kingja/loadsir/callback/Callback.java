// Stand-in for the LoadSir state-view library: only the members this app calls. It swaps the
// registered state views over the target view for real.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state view (loading, empty, error…). A subclass names its layout in onCreateView (or builds
 * the view in onBuildView). A tap on the view reloads unless onReloadEvent returns true.
 * getSuccessVisible says whether the target view stays visible beneath this state.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    /**
     * The layout of this state, or 0 when onBuildView builds it.
     */
    protected int onCreateView() {
        return 0;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /**
     * @return true when the tap is handled here and no reload should happen
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public Callback setSuccessVisible(boolean visible) {
        successViewVisible = visible;
        return this;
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
            int layoutId = onCreateView();
            rootView = layoutId != 0
                    ? LayoutInflater.from(context).inflate(layoutId, parent, false)
                    : onBuildView(context);
            if (rootView == null) {
                rootView = new View(context);
            }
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
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A fresh callback of the same kind, so each registered view gets views of its own.
     */
    public Callback copy() {
        try {
            Callback copy = getClass().newInstance();
            copy.successViewVisible = successViewVisible;
            return copy;
        } catch (Exception e) {
            return this;
        }
    }
}
