package com.brilevik.shipper;

import com.brilevik.shipper.utils.SpUtil;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.Store;

/** Users for the tests, signed in the way the app stores a login. */
public final class Accounts {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 10_000_000));

    private Accounts() {
    }

    /** A phone number no other user of this run has been given by this method. */
    public static String newPhone() {
        return "137" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    /** A new server user with this phone, signed in; not verified. */
    public static Store.User signIn(String phone) {
        return signIn(phone, 0);
    }

    /**
     * A new server user with this phone and real-name state (2 verified), signed in as the login
     * screen stores it (token, "islogin", the state, the phone), with what the home screen's user
     * fetch adds (id, nickname, the phone as the server keeps it).
     */
    public static Store.User signIn(String phone, int authentication) {
        Store store = Backend.shared().store();
        Store.User user = store.newUser(phone);
        user.authentication = authentication;
        SpUtil.getInstance().putString("Authorization", "bearer " + store.login(user));
        SpUtil.getInstance().putBoolean("islogin", true);
        SpUtil.getInstance().putInt("authentication", authentication);
        SpUtil.getInstance().putString("phone", phone);
        SpUtil.getInstance().putInt("uid", user.id);
        SpUtil.getInstance().putString("nickname", user.nickname);
        SpUtil.getInstance().putString("phone_origin", phone);
        return user;
    }
}
