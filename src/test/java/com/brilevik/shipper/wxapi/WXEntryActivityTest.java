/*
 * Tests WeChat sign-in end to end. Without the WeChat app, the login screen shows a toast. A code
 * for an unknown openid leads to BindPhoneNumActivity. A code for a bound user signs in. A
 * cancelled answer shows a toast and finishes without any openid being made. The answer helper
 * builds WXEntryActivity and hands it a SendAuth.Resp directly, and the backend store maps each
 * code to an openid. Before each answer, wechat_login_or_share is set to 1 in SpUtil.
 */
package com.brilevik.shipper.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.login.BindPhoneNumActivity;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class WXEntryActivityTest {

    private final Store store = Backend.shared().store();

    @Test
    public void weChatLoginBindsANewAccountAndSignsInABoundOne() {
        // without the WeChat app on the phone the SDK says so
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is ticked before the WeChat button is clicked.
        login.findViewById(R.id.login_code_agree_img).performClick();
        login.findViewById(R.id.login_wxchat_ll).performClick();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat answers the login request of this app with a code
        SpUtil.getInstance().putInt("wechat_login_or_share", 1);
        WXEntryActivity unbound = answer("wx-code-701", BaseResp.ErrCode.ERR_OK);
        Looping.until(() -> shadowOf(unbound).peekNextStartedActivity() != null);
        Intent bind = shadowOf(unbound).getNextStartedActivity();
        assertEquals(BindPhoneNumActivity.class.getName(), bind.getComponent().getClassName());
        // The backend made an openid for this new code. It must reach the bind screen and be saved
        // locally, while islogin stays false.
        String openid = store.wxOpenids.get("wx-code-701");
        assertEquals(openid, bind.getStringExtra("openid"));
        assertEquals(openid, SpUtil.getInstance().getString("openid"));
        assertFalse(SpUtil.getInstance().getBoolean("islogin"));

        // An account with authentication 1 is linked to openid-702, and wx-code-702 maps to that
        // openid, so this answer finds a bound account.
        Store.User user = store.newUser("13810000701");
        user.authentication = 1;
        store.wxOpenids.put("wx-code-702", "openid-702");
        user.openid = "openid-702";
        WXEntryActivity bound = answer("wx-code-702", BaseResp.ErrCode.ERR_OK);
        Looping.until(() -> SpUtil.getInstance().getBoolean("islogin"));
        // The saved Authorization value is "bearer " plus a token; the part after that prefix must
        // map to this user in the store.
        assertEquals(user, store.tokens.get(SpUtil.getInstance().getString("Authorization").substring("bearer ".length())));
        assertEquals(1, SpUtil.getInstance().getInt("authentication"));
        // A bound account signs in without opening another screen.
        assertNull(shadowOf(bound).getNextStartedActivity());
    }

    @Test
    public void aCancelledAuthorisationSendsNothing() {
        SpUtil.getInstance().putInt("wechat_login_or_share", 1);
        WXEntryActivity entry = answer("wx-code-703", BaseResp.ErrCode.ERR_USER_CANCEL);
        // There is no state change to wait on here, so one second is passed before checking the
        // toast, the finishing flag and the absence of an openid for the code.
        Looping.pass(Duration.ofSeconds(1));
        assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertNull(store.wxOpenids.get("wx-code-703"));
    }

    private static WXEntryActivity answer(String code, int errCode) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The state marks this as the answer to the login request.
        resp.state = "wechat_login";
        entry.onResp(resp);
        return entry;
    }
}
