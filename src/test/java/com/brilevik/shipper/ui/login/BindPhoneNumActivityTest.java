/*
 * Binds a phone number to a WeChat identity passed in as openid and nickname extras. After
 * agreeing and requesting a code, the test reads the code the backend stored for the phone. A
 * wrong code shows 验证码错误 and leaves the user logged out. The right code finishes the screen, saves
 * the WeChat fields on the user, sets the login flag and stores a bearer token that maps back to
 * that user.
 */
package com.brilevik.shipper.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class BindPhoneNumActivityTest {

    /**
     * The shared backend store supplies both the issued SMS codes and the tokens checked at the
     * end.
     */
    private final Store store = Backend.shared().store();

    @Test
    public void bindingThePhoneToWeChatSignsIn() {
        String phone = "13810000801";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumActivity.class)
                .putExtra("openid", "openid-801").putExtra("nickname", "微信用户801");
        BindPhoneNumActivity bind = Robolectric.buildActivity(BindPhoneNumActivity.class, intent).setup().get();
        // The agreement is ticked before the code is requested.
        bind.findViewById(R.id.login_bind_phonenum_agree_img).performClick();
        ((EditText) bind.findViewById(R.id.login_bind_phonenum_input_phone_num_et)).setText(phone);
        bind.findViewById(R.id.logtin_bind_phonenum_get_verification_code_tv).performClick();
        Looping.until(() -> store.smsCodes.containsKey(phone));
        String code = store.smsCodes.get(phone);
        EditText codeField = bind.findViewById(R.id.login_bind_phonenum_input_verification_code_et);
        TextView error = bind.findViewById(R.id.login_bind_phonenum_error_tv);

        // The wrong code is always different from the real one: 111111 when the real code is
        // 000000, otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.login_bind_phonenum_tv).performClick();
        Looping.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", error.getText().toString());
        assertFalse(SpUtil.getInstance().getBoolean("islogin"));

        codeField.setText(code);
        bind.findViewById(R.id.login_bind_phonenum_tv).performClick();
        Looping.until(bind::isFinishing);

        Store.User user = store.userByPhone(phone);
        assertEquals("openid-801", user.openid);
        assertEquals("微信用户801", user.wxName);
        assertTrue(SpUtil.getInstance().getBoolean("islogin"));
        // The saved header reads "bearer " followed by the token, so the seven-character prefix is
        // cut off before the token is looked up in the store.
        assertEquals(user, store.tokens.get(SpUtil.getInstance().getString("Authorization").substring("bearer ".length())));
    }
}
