/*
 * Checks the reset-password screen for a signed-in user. Malformed or mismatched entries are
 * refused on the client. A valid new password is saved by the server, and the user is signed out
 * and sent to the login screen. The test signs in by hand: it creates a user, gets a token from
 * the store and saves it as the bearer header together with the login flag. The helper confirm
 * fills both fields, taps confirm, runs the looper briefly and waits out the button's throttle.
 */
package com.brilevik.shipper.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ResetPasswordActivityTest {

    private final Store store = Backend.shared().store();

    @Test
    public void changingThePasswordSignsOutToTheLoginScreen() throws InterruptedException {
        Store.User user = store.newUser("13810001001");
        // store.login issues a token for the user; the "bearer " prefix matches the header format
        // the app stores.
        SpUtil.getInstance().putString("Authorization", "bearer " + store.login(user));
        SpUtil.getInstance().putBoolean("islogin", true);
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();

        confirm(reset, "abc12", "abc12");
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        confirm(reset, "abc123", "abc124");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server; the new user's password is still the empty
        // string.
        assertEquals("", user.password);

        confirm(reset, "abc123", "abc123");
        Looping.until(reset::isFinishing);
        assertEquals("abc123", user.password);
        assertFalse(SpUtil.getInstance().getBoolean("islogin"));
        // Signing out leaves Authorization as an empty string and the login flag false.
        assertEquals("", SpUtil.getInstance().getString("Authorization"));
        Intent next = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with the extra log_in_out set to "0".
        assertEquals("0", next.getStringExtra("log_in_out"));
    }

    private static void confirm(ResetPasswordActivity reset, String password, String again) throws InterruptedException {
        ((EditText) reset.findViewById(R.id.input_new_pwd)).setText(password);
        ((EditText) reset.findViewById(R.id.input_new_pwd_too)).setText(again);
        reset.findViewById(R.id.new_pwd_cibfurm).performClick();
        Looping.pass(Duration.ofMillis(100));
        // the button takes one tap a second
        Thread.sleep(1100);
    }
}
