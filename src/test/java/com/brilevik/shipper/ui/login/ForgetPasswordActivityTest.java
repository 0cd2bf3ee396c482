/*
 * Runs the forgotten-password flow end to end against the in-process fake backend. A user is
 * seeded with a known password and asks for an SMS code on the forget screen. The test enters the
 * code, sets a new password on the editor screen the forget screen starts, then signs in with that
 * password on the password tab of the login screen. Codes and passwords are read straight from the
 * shared store. The helper next taps Next, lets the looper run briefly, then waits out the
 * button's throttle in real time.
 */
package com.brilevik.shipper.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
public class ForgetPasswordActivityTest {

    /**
     * Users, SMS codes and tokens that the fake server writes go into this store, so assertions
     * can check server state as well as the UI.
     */
    private final Store store = Backend.shared().store();

    @Test
    public void aNewPasswordSetBySmsCodeLogsIn() throws InterruptedException {
        String phone = "13810000901";
        // Gives the user a known password before the reset, so the final store check shows that it
        // was replaced.
        store.newUser(phone).password = "old111";
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        text(forget, R.id.forget_pwd_phone_et, phone);

        // A code typed before any has been requested is refused by the screen itself with a toast,
        // so nothing reaches the server yet.
        text(forget, R.id.forget_pwd_code_et, "123456");
        next(forget);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        forget.findViewById(R.id.forget_pwd_code_get_tv).performClick();
        // Once the send-success toast shows, the fake server has recorded a code for this phone in
        // smsCodes.
        Looping.until(() -> "验证码发送成功！请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        String code = store.smsCodes.get(phone);
        // Dropping the first character leaves the code one character short, which the screen
        // rejects as malformed.
        text(forget, R.id.forget_pwd_code_et, code.substring(1));
        next(forget);
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());

        text(forget, R.id.forget_pwd_code_et, code);
        next(forget);
        Looping.until(forget::isFinishing);
        // The forget screen finishes itself and starts the editor; the started intent is handed to
        // the editor unchanged so it keeps any extras the editor reads.
        Intent edit = shadowOf(forget).getNextStartedActivity();
        assertEquals(EditPasswordActivity.class.getName(), edit.getComponent().getClassName());

        EditPasswordActivity editor = Robolectric.buildActivity(EditPasswordActivity.class, edit).setup().get();
        text(editor, R.id.input_new_pwd, "new222");
        text(editor, R.id.input_new_pwd_too, "new222");
        editor.findViewById(R.id.new_pwd_cibfurm).performClick();
        Looping.until(editor::isFinishing);
        // The server's record now holds the new password.
        assertEquals("new222", store.userByPhone(phone).password);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen from the code tab to the password tab, then ticks that tab's
        // agreement box.
        login.findViewById(R.id.login_code_cipher_ll).performClick();
        login.findViewById(R.id.login_password_agree_img).performClick();
        text(login, R.id.login_password_input_phone_num_et, phone);
        text(login, R.id.login_password_input_paw_et, "new222");
        login.findViewById(R.id.login_password_tv).performClick();
        Looping.until(login::isFinishing);
        assertTrue(SpUtil.getInstance().getBoolean("islogin"));
    }

    private static void next(ForgetPasswordActivity forget) throws InterruptedException {
        forget.findViewById(R.id.forget_pwd_code_next_tv).performClick();
        Looping.pass(Duration.ofMillis(100));
        // the button takes one tap a second
        Thread.sleep(1100);
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
