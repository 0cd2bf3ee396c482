package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.utils.LocationGdUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.Store;

/**
 * For the platform tests: a fresh start of the app's statics, a signed-in user and the web pages'
 * script calls.
 */
public final class PlatformSupport {

    private static HandlerThread bridge;

    private PlatformSupport() {
    }

    /** Robolectric keeps the app's statics between tests; these would carry the last test's state. */
    public static void fresh() {
        set(SpUtil.class, "instance", null);
        ((Collection<?>) get(AppManager.class, "activityStack")).clear();
        set(Utils.class, "lastClickTime", 0L);
        IApp.locationData = new LocationData(0, 0, "");
        // The map locator's client belongs to the test that made it (and to that test's shadows).
        set(LocationGdUtils.class, "instance", null);
    }

    /** A new server user with this phone, signed in as the login screens store it. */
    public static Store.User signIn(String phone) {
        Store store = Backend.shared().store();
        Store.User user = store.newUser(phone);
        SpUtil.getInstance().putString("Authorization", "bearer " + store.login(user));
        SpUtil.getInstance().putBoolean("islogin", true);
        SpUtil.getInstance().putInt("uid", user.id);
        return user;
    }

    /** The token the signed-in user's requests carry. */
    public static String token() {
        return SpUtil.getInstance().getString("Authorization").substring(7);
    }

    /**
     * Calls a method of a page's script object the way the page's script does: on the web view's
     * bridge thread, not the main thread. Then lets the main looper run what the call posted.
     */
    public static void page(Object scriptObject, String name, Object... args) {
        // Like the web view's, the bridge thread lives on: replies to requests made there come back to it.
        if (bridge == null || !bridge.isAlive()) {
            bridge = new HandlerThread("JavaBridge");
            bridge.start();
        }
        Throwable[] failure = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        new Handler(bridge.getLooper()).post(() -> {
            try {
                for (Method m : scriptObject.getClass().getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length
                            && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                        m.setAccessible(true);
                        m.invoke(scriptObject, args);
                        return;
                    }
                }
                throw new AssertionError("the page object has no method " + name);
            } catch (Throwable t) {
                failure[0] = t;
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("page call " + name + " did not return");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new AssertionError("page call " + name + " failed", failure[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system web view behind the page's X5 web view (the X5 kernel falls back to it here). */
    public static android.webkit.WebView webView(Activity page) {
        View view = page.findViewById(R.id.webView);
        if (view instanceof com.tencent.smtt.sdk.WebView) {
            view = ((com.tencent.smtt.sdk.WebView) view).getView();
        }
        return (android.webkit.WebView) view;
    }

    private static Object get(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
