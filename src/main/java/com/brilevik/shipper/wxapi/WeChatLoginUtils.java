/*
 * Starts WeChat authorisation from the app. It marks the pending response as a login so that
 * WXEntryActivity handles it, and it passes the caller's extData through as the request state.
 */
package com.brilevik.shipper.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

public class WeChatLoginUtils {
    private Context context;
    private IWXAPI wxApi;
    private static final String APP_ID = Keys.WECHAT_ID;

    public WeChatLoginUtils(Context context) {
        this.context = context;
        // Created with signature checking on, and the app ID is registered before any request is
        // sent.
        this.wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        this.wxApi.registerApp(APP_ID);
    }

    public void sendWeChatAuthRequest(String extData) {
        if (wxApi.isWXAppInstalled()) {
            // Flag 1 makes WXEntryActivity.onResp treat the response as login or binding rather
            // than sharing.
            SpUtil.getInstance().putInt("wechat_login_or_share",1);

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WXEntryActivity compares this state with "wechat_login" to choose login or account
            // binding.
            req.state = extData;

            wxApi.sendReq(req);
        } else {
            // Handle app not installed situation
            Utils.showToast("请先安装微信客户端");
        }
    }
}
