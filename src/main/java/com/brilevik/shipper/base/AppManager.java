/*
 * Keeps a process-wide stack of FragmentActivity pages behind a lazily created singleton, and the
 * last page pushed counts as the current one. The stack is static, and removal by instance or by
 * class works anywhere in it, not only at the top.
 */
package com.brilevik.shipper.base;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈管理：BaseActivity 创建时入栈，销毁时出栈，栈顶为当前页面
 */
public class AppManager {

    private static final Stack<FragmentActivity> activityStack = new Stack<>();

    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(FragmentActivity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈，不关闭页面
     */
    public void removeActivity(FragmentActivity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭并移除指定类的所有页面
     */
    public void removeActivity(Class<?> cls) {
        // Iterates a copy because removing from the stack while walking it would throw
        // ConcurrentModificationException. The class must match exactly, so instances of
        // subclasses are left in place.
        for (FragmentActivity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 栈顶页面（当前页面），栈空时为 null
     */
    public FragmentActivity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 栈中是否有指定类的页面
     */
    public boolean existActivity(Class<?> cls) {
        for (FragmentActivity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
