package com.brilevik.shipper.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.luozm.captcha.Captcha;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    private final Store store = Backend.shared().store();

    @Before
    public void agreementAccepted() {
        // Runs before every test; the agreement flag is stored as read so the screens open without
        // first asking for it.
        SpUtil.getInstance().putBoolean("isreadagrement", true);
    }

    @Test
    public void smsLoginStoresTheSessionAndRefreshesHome() {
        String phone = "13810000401";
        // The home screen is created first and kept alive, so the test can see it reload the
        // user's data after login; it is torn down at the end.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.login_code_agree_img).performClick();
        sendCode(login, phone);
        text(login, R.id.login_code_input_verification_code_et, store.smsCodes.get(phone));
        login.findViewById(R.id.login_code_tv).performClick();
        Looping.until(login::isFinishing);

        Store.User user = store.userByPhone(phone);
        // The saved header is "bearer " followed by the token. Stripping the prefix gives the key
        // into store.tokens, which must map to the user the server created for this phone.
        String token = SpUtil.getInstance().getString("Authorization").substring("bearer ".length());
        assertEquals(user, store.tokens.get(token));
        assertTrue(SpUtil.getInstance().getBoolean("islogin"));
        // The authentication level saved on the device must match the server's user record.
        assertEquals(user.authentication, SpUtil.getInstance().getInt("authentication"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // the home page reloads the signed-in user's data
        Looping.until(() -> user.nickname.equals(SpUtil.getInstance().getString("nickname")));
        // Drives the home activity through its remaining lifecycle so it does not outlive the
        // test.
        home.pause().stop().destroy();
    }

    @Test
    public void aWrongOrUsedCodeShowsTheServersMessage() {
        String phone = "13810000402";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_code_agree_img).performClick();
        sendCode(login, phone);
        String code = store.smsCodes.get(phone);
        TextView error = login.findViewById(R.id.login_code_error_tv);

        // Picks a wrong code that surely differs from the real one: if the server's code is
        // "000000" the test sends "111111", otherwise it sends "000000".
        text(login, R.id.login_code_input_verification_code_et, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_code_tv).performClick();
        // A code the server rejects is shown in the inline error view rather than a toast, so the
        // test waits for that view to appear.
        Looping.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", error.getText().toString());
        assertFalse(SpUtil.getInstance().getBoolean("islogin"));

        text(login, R.id.login_code_input_verification_code_et, code);
        login.findViewById(R.id.login_code_tv).performClick();
        Looping.until(login::isFinishing);

        // Clears the login flag; with it still set, a new login screen forwards straight to home,
        // as the last test shows.
        SpUtil.getInstance().putBoolean("islogin", false);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.login_code_agree_img).performClick();
        // Sends the already-used code again without asking for a new one. The server answers with
        // the same wrong-code message, and the screen stays open.
        text(again, R.id.login_code_input_phone_num_et, phone);
        text(again, R.id.login_code_input_verification_code_et, code);
        again.findViewById(R.id.login_code_tv).performClick();
        TextView againError = again.findViewById(R.id.login_code_error_tv);
        Looping.until(() -> againError.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", againError.getText().toString());
        assertFalse(again.isFinishing());
    }

    @Test
    public void passwordLoginChecksTheFormatBeforeAsking() {
        String phone = "13810000403";
        store.newUser(phone).password = "abc123";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_code_cipher_ll).performClick();
        login.findViewById(R.id.login_password_agree_img).performClick();
        text(login, R.id.login_password_input_phone_num_et, phone);

        // Three malformed passwords: five characters (too short), six letters and digits plus a
        // symbol, and seventeen characters (too long). Each gets the client's 6–16
        // letters-and-digits toast.
        for (String bad : new String[]{"abc12", "abc123!", "abcdefghij1234567"}) {
            text(login, R.id.login_password_input_paw_et, bad);
            login.findViewById(R.id.login_password_tv).performClick();
            // The toast is checked without running the looper, so the rejection happens on the
            // click itself, before any request.
            assertEquals("请输入6-16位字母、数字的密码", ShadowToast.getTextOfLatestToast());
        }

        TextView error = login.findViewById(R.id.login_password_error_tv);
        // A well-formed but wrong password reaches the server, whose error shows in the inline
        // view.
        text(login, R.id.login_password_input_paw_et, "abc124");
        login.findViewById(R.id.login_password_tv).performClick();
        Looping.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("账号或密码错误", error.getText().toString());

        text(login, R.id.login_password_input_paw_et, "abc123");
        login.findViewById(R.id.login_password_tv).performClick();
        Looping.until(login::isFinishing);
        assertTrue(SpUtil.getInstance().getBoolean("islogin"));
        // substring(7) strips the seven characters of "bearer " to get the token key.
        assertEquals(store.userByPhone(phone), store.tokens.get(SpUtil.getInstance().getString("Authorization").substring(7)));
    }

    @Test
    public void voiceCodeComesAfterTheSliderPasses() {
        String phone = "13810000404";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.login_code_input_phone_num_et, phone);
        // The didn't-receive link opens the slider captcha rather than requesting a voice code
        // straight away.
        login.findViewById(R.id.login_code_not_receive_tv).performClick();
        // the slider shows in its strip, with the strip's close button
        Captcha captcha = login.findViewById(R.id.captCha_view);
        assertTrue(captcha.isShown());
        assertTrue(login.findViewById(R.id.close_captCha_img).isShown());

        // drag the piece onto the gap and let go
        SeekBar slider = (SeekBar) captcha.getChildAt(1);
        // The gap position is read from the Captcha's private field "target" by reflection.
        // Setting the seek bar there and firing onStopTrackingTouch mimics releasing the piece
        // onto the gap.
        slider.setProgress(ReflectionHelpers.getField(captcha, "target"));
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);

        assertEquals(View.GONE, login.findViewById(R.id.captCha_view_ll).getVisibility());
        // Waits specifically for a showing dialog that has a tips_title view, so an unrelated
        // latest dialog does not satisfy the check.
        Looping.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tips_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("语音验证码将以电话形式通知您，请注意接听", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // The voice-code request also records a code for the phone in smsCodes.
        assertTrue(store.smsCodes.containsKey(phone));
        // a text code can still be asked for afterwards
        assertTrue(login.findViewById(R.id.logtin_code_get_verification_code_tv).isClickable());
    }

    @Test
    public void nothingGoesOutBeforeTheAgreementIsAccepted() {
        String phone = "13810000405";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.login_code_input_phone_num_et, phone);

        // The agree box is not ticked here, so tapping get-code shows the agreement dialog first.
        login.findViewById(R.id.logtin_code_get_verification_code_tv).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.cancel_button).performClick();
        // Lets a second of looper time pass, so any request started by cancelling would have
        // reached the store; none has.
        Looping.pass(java.time.Duration.ofSeconds(1));
        assertNull(store.smsCodes.get(phone));

        login.findViewById(R.id.logtin_code_get_verification_code_tv).performClick();
        // Accepting the dialog lets the code request go out.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Looping.until(() -> store.smsCodes.containsKey(phone));

        // a signed-in user who comes back to this screen is sent home
        SpUtil.getInstance().putBoolean("islogin", true);
        LoginActivity signedIn = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen finishes itself during setup and starts the home screen instead.
        assertTrue(signedIn.isFinishing());
        Intent next = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private void sendCode(LoginActivity login, String phone) {
        text(login, R.id.login_code_input_phone_num_et, phone);
        login.findViewById(R.id.logtin_code_get_verification_code_tv).performClick();
        Looping.until(() -> "验证码发送成功！请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void text(LoginActivity login, int id, String value) {
        ((EditText) login.findViewById(id)).setText(value);
    }
}
