package com.brilevik.shipper.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.ui.MainActivity;
import com.tencent.smtt.sdk.QbSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppTestRunner.class)
@Config(shadows = X5ProcessInitServiceTest.ShadowQbSdk.class)
public class X5ProcessInitServiceTest {

    /**
     * The X5 kernel reads the process name from /proc, which names the JVM here; on a phone the app's
     * main process bears the package name.
     */
    @Implements(QbSdk.class)
    public static class ShadowQbSdk {
        @Implementation
        protected static String getCurrentProcessName(Context context) {
            return context.getPackageName();
        }
    }

    @Test
    public void serviceStartsTheX5EnvironmentAndTheMainScreenStartsTheService() {
        // Started as the main screen starts it; on a phone it runs in a process of its own, where
        // nothing has started the X5 environment yet.
        Robolectric.buildService(X5ProcessInitService.class,
                new Intent(RuntimeEnvironment.getApplication(), X5ProcessInitService.class)).create();
        // No X5 kernel is installed here: the web views use the system one.
        Looping.until(() -> ShadowLog.getLogsForTag("X5ProcessInitService").stream()
                .anyMatch(item -> item.msg.endsWith("x5 view init finished: false")));

        Robolectric.buildActivity(MainActivity.class).setup();
        boolean started = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started |= X5ProcessInitService.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(started);
    }
}
