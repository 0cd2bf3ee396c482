/*
 * Receives WeChat SDK callbacks for payment results and passes each result code on as a broadcast
 * within this app. Any other response type is ignored.
 */
package com.brilevik.shipper.wxapi;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.databinding.WxpayCallbackBinding;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private WxpayCallbackBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = WxpayCallbackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() throws Exception {
        // The API is created and the launch intent dispatched during initView; onNewIntent
        // dispatches later intents.
        api = WXAPIFactory.createWXAPI(this, Keys.WECHAT_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    //回调结果
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // The SDK error code becomes a string, so 0 becomes "0" and -2 becomes "-2".
            String payflag = String.valueOf((resp.errCode));

            Intent intentPayflag = new Intent("xmWXApi.action");
            // setPackage limits delivery to receivers in this app.
            intentPayflag.setPackage(getPackageName());
            intentPayflag.putExtra("payflag", payflag);
            sendBroadcast(intentPayflag);

            // The activity closes only after a payment response; other response types leave it
            // open.
            finish();

        }
    }

    @Override
    public void initData() throws Exception {

    }
}
