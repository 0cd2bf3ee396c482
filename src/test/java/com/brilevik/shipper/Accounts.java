package com.brilevik.shipper;

import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.lang.reflect.Field;
import java.util.Collection;

import backend.Backend;
import backend.Store;

/**
 * Account state for the tests: a fresh start of the app's statics, and a user signed in the way the
 * login screens store it.
 */
public final class Accounts {

    private Accounts() {
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's statics: SpUtil would keep
     * the last test's preferences file, AppManager its dead pages, Utils.memberExit its 3 s guard.
     */
    public static void fresh() {
        set(SpUtil.class, "instance", null);
        ((Collection<?>) get(AppManager.class, "activityStack")).clear();
        set(Utils.class, "lastClickTime", 0L);
    }

    /** A new server user with this phone, signed in as the login screens store it. */
    public static Store.User signIn(String phone) {
        Store store = Backend.shared().store();
        Store.User user = store.newUser(phone);
        SpUtil.getInstance().putString("Authorization", "bearer " + store.login(user));
        SpUtil.getInstance().putBoolean("islogin", true);
        SpUtil.getInstance().putInt("authentication", user.authentication);
        return user;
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
