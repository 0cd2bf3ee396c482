package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import com.brilevik.shipper.utils.SpUtil;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * For the platform tests: the signed-in user's token and the web pages' script calls.
 */
public final class PlatformSupport {

    private static HandlerThread bridge;

    private PlatformSupport() {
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
}
