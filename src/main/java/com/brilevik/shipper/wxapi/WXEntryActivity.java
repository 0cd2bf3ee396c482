/*
 * Receives callbacks from the WeChat SDK and turns them into app actions. Opening a shared message
 * from WeChat starts MainActivity with the message's extra data. An authorisation response is sent
 * to the login endpoint or the account-binding endpoint, depending on its state. A stored flag
 * decides whether a response is handled here as login, or is forwarded to the share handler of the
 * inherited Umeng callback activity.
 */
package com.brilevik.shipper.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.WeChatLoginBean;
import com.brilevik.shipper.bean.WxMsgExtBean;
import com.brilevik.shipper.http.AppConfig;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.login.BindPhoneNumActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.HashMap;

public class WXEntryActivity extends WXCallbackActivity {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_ID,false);
        try {
            Intent intent = getIntent();
            // Parsing failures of the launch intent are caught so that the activity still comes
            // up.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before it is dispatched again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The parent handles the request first; only type 4 requests that are
        // ShowMessageFromWX.Req are handled further here.
        super.onReq(baseReq);
        if (baseReq.getType() == 4 && baseReq instanceof ShowMessageFromWX.Req) {

            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = req.message;
            String messageExt = wxMsg.messageExt;

            // messageExt is JSON that is parsed into WxMsgExtBean; its opentype and id go to
            // MainActivity as extras.
            WxMsgExtBean wxMsgExtBean = JSON.parseObject(messageExt, WxMsgExtBean.class);

            Intent intent = new Intent(this, MainActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            // Starts MainActivity as the launcher entry in a new task, resetting that task if
            // needed, and then closes this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            intent.putExtra("we_chat_opentype",wxMsgExtBean.getOpentype());
            intent.putExtra("we_chat_id",wxMsgExtBean.getId());
            startActivity(intent);
            finish();
        }
    }

    /**
     * 登录回调
     */
    @Override
    public void onResp(BaseResp resp) {
        // Flag 1 is written by WeChatLoginUtils.sendWeChatAuthRequest before it sends an auth
        // request; flag 2 sends the response to the inherited share handler.
        if (SpUtil.getInstance().getInt("wechat_login_or_share") == 1) {
            if (api != null) {
                if (resp.getType() == 1) {
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            final String code = authResp.code;
                            String state = authResp.state;
                            // state echoes the extData given to sendWeChatAuthRequest:
                            // "wechat_login" logs in, and any other value binds WeChat to the
                            // current account.
                            if ("wechat_login".equals(state)) {
                                getWechatLoginData(code);
                            } else {
                                getEditWxappData(code);
                            }
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            Utils.showToast("用户取消登录");
                            finish();
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            Utils.showToast("用户拒绝授权");
                            finish();
                            break;
                        default:
                            Utils.showToast("登录失败");
                            finish();
                            break;
                    }
                }
            }
        } else if (SpUtil.getInstance().getInt("wechat_login_or_share") == 2) {
            // Exceptions thrown by the share handler are logged and not rethrown.
            if (mWxHandler != null && resp != null) {
                try {
                    mWxHandler.getWXEventHandler().onResp(resp);
                } catch (Exception e) {
                    SLog.error(e);
                }
            }
        }
        // Every path ends in finish(), whether or not a request was started above.
        finish();
    }

    //微信登录
    private void getWechatLoginData(String wxcode) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("wxcode", wxcode);
        // Posts the auth code to login/wechatLogin; when isSuccess is false, nothing is shown and
        // the activity is not finished here.
        OkGoUtils.httpPostRequest(this, "login/wechatLogin", true, param, new GsonResponseHandler<WeChatLoginBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                finish();
            }

            @Override
            public void onSuccess(int statusCode, WeChatLoginBean loginBean) {
                if (loginBean.isSuccess()) {

                    String binding = loginBean.getData().getBinding();

                    // Binding "0" means no phone number is linked yet: the openid is saved and
                    // BindPhoneNumActivity is opened with the nickname and openid.
                    if ("0".equals(binding)) {
                        //去关联手机号
                        SpUtil.getInstance().putString("openid", loginBean.getData().getOpenid());
                        Intent bindIntent = new Intent(WXEntryActivity.this, BindPhoneNumActivity.class);
                        bindIntent.putExtra("nickname", loginBean.getData().getNickname());
                        bindIntent.putExtra("openid", loginBean.getData().getOpenid());
                        startActivity(bindIntent);
                    } else if ("1".equals(binding)) {
                        //已经关联手机号，直接登录
                        String token = loginBean.getData().getToken();
                        // The token is stored as a bearer header, so token abc becomes "bearer
                        // abc"; login state and the authentication level are saved alongside it.
                        SpUtil.getInstance().putString("Authorization", "bearer" + " " + token);
                        SpUtil.getInstance().putBoolean("islogin", true);
                        SpUtil.getInstance().putInt("authentication", loginBean.getData().getAuthentication());
                        // A sticky event is used, so a home screen that subscribes later still
                        // receives the refresh.
                        LiveDatabus.getInstance().withSticky("homeRefresh").setValue(new Object());
                        Log.e("MainActivity", "onSuccess: ");
                    }
                    finish();
                }
            }
        });
    }

    //绑定微信
    private void getEditWxappData(String wxcode) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("wxcode", wxcode);
        // Posts the auth code to ownerUser/editWxapp; on either outcome the server or error
        // message is shown and the activity finishes.
        OkGoUtils.httpPostRequest(this, "ownerUser/editWxapp", true, param, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Utils.showToast(error_msg);
                finish();
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean commmenBean) {
                Utils.showToast(commmenBean.getMsg());
                finish();
            }
        });
    }
}
