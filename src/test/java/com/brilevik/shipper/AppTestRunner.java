package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.utils.CheckDoubleClick;
import com.brilevik.shipper.utils.LocationGdUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import backend.Backend;
import okhttp3.Dispatcher;

/**
 * Runs the app under Robolectric against the replacement backend, started once per JVM. The backend
 * stays outside Robolectric's sandbox so that every test class talks to the same server and store.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("shipper.server", Backend.shared().baseUrl());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /**
     * Each test gets a fresh application, but the app's statics outlive it: the hold on the old one's
     * preferences goes, and so do the bus channels and subscribers of earlier tests' screens, the page
     * stack, the tap guards' last taps, the known place and the map locator's client.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            ReflectionHelpers.setStaticField(SpUtil.class, "instance", null);
            ((Map<?, ?>) ReflectionHelpers.getField(LiveDatabus.getInstance(), "bus")).clear();
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
            ((Collection<?>) ReflectionHelpers.getStaticField(AppManager.class, "activityStack")).clear();
            ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
            ReflectionHelpers.setStaticField(CheckDoubleClick.class, "lastClickTime", 0L);
            IApp.locationData = new LocationData(0, 0, "");
            ReflectionHelpers.setStaticField(LocationGdUtils.class, "instance", null);
            super.beforeTest(method);
        }

        /** Replies still on their way belong to this test: they are handled here, not in the next test. */
        @Override
        public void afterTest(Method method) {
            Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
            long end = System.currentTimeMillis() + 5_000;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            super.afterTest(method);
        }
    }
}
