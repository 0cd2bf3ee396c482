/*
 * Drives the change-phone screen against the backend store. A signed-in user asks for an SMS code
 * for a new number, and the test reads that code straight from store.smsCodes and submits it. The
 * success test expects the user's phone to change, the islogin flag and the Authorization value in
 * SpUtil to be cleared, the user's tokens to be removed, and LoginActivity to be started with
 * log_in_out "0". The refusal test runs three bad attempts on one screen instance, so their order
 * matters.
 */
package com.brilevik.shipper.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class EditPhoneActivityTest {

    /**
     * Codes, tokens and users are all read from this one store instance, so the tests check what
     * reached the backend rather than what the screen shows.
     */
    private final Store store = Backend.shared().store();
    private EditPhoneActivity screen;

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the new number and asks for its code; the tap row takes one tap a second. */
    private String askCode(String phone) throws InterruptedException {
        Thread.sleep(1000);
        type(R.id.edit_phone_et, phone);
        screen.findViewById(R.id.edit_phone_code_get_tv).performClick();
        // The code can only be read once the request has put an entry for this phone into
        // smsCodes; reading it before then would find no entry.
        Looping.until(() -> store.smsCodes.containsKey(phone));
        return store.smsCodes.get(phone);
    }

    private void submit(String code) throws InterruptedException {
        // Uses the same one-second spacing as askCode, so the click on the next button counts as a
        // fresh tap.
        Thread.sleep(1000);
        type(R.id.edit_phone_code_et, code);
        screen.findViewById(R.id.edit_phone_next_tv).performClick();
    }

    @Test
    public void newNumberWithItsCodeReplacesThePhoneAndSignsOut() throws InterruptedException {
        Store.User user = Accounts.signIn("13800150001");
        screen = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();

        submit(askCode("13800150002"));

        Looping.until(() -> "13800150002".equals(user.phone));
        Looping.until(() -> !SpUtil.getInstance().getBoolean("islogin"));
        // No token entry maps to this user any more.
        assertFalse(store.tokens.containsValue(user));
        assertEquals("", SpUtil.getInstance().getString("Authorization"));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("0", login.getStringExtra("log_in_out"));
    }

    @Test
    public void badNumberWrongCodeAndTakenNumberAreRefused() throws InterruptedException {
        Store.User user = Accounts.signIn("13800150003");
        // A second account already owns this number, and the third attempt below depends on that.
        store.newUser("13800150004");
        screen = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();

        Thread.sleep(1000);
        type(R.id.edit_phone_et, "12345");
        screen.findViewById(R.id.edit_phone_code_get_tv).performClick();
        // A five-digit number is refused with a toast.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String code = askCode("13800150005");
        // Sends a code that always differs from the one issued: if the store issued 0000 the test
        // sends 1111, otherwise it sends 0000.
        submit(code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", Dialogs.text(R.id.change_phone_msg_tv));
        // Dismisses the error dialog so the next attempt starts from the form.
        Dialogs.await(R.id.ok_button).performClick();

        submit(askCode("13800150004"));
        assertEquals("该手机号已被使用", Dialogs.text(R.id.change_phone_msg_tv));
        // Neither refusal changed the account or opened another screen.
        assertEquals("13800150003", user.phone);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
