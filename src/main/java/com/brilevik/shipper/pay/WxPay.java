/*
 * Runs one WeChat payment through a shared singleton. initWxPay stores the order id, pay type,
 * Activity, the caller's Handler and a price string for tracking, and creates the IWXAPI.
 * getWxUnifiedOrder checks that package com.tencent.mm is installed, posts id and type to
 * user/pay/wx, and turns the reply into a PayReq that is sent through the SDK. The result arrives
 * later as a broadcast on WXammApi_receiver, which either records a -2 or -1 outcome or calls
 * CheckWxOrder to ask indent/status for the order state. The caller hears of progress as messages
 * 9521 and 9520 on payhandler.
 */
package com.brilevik.shipper.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.bean.PayStatusBean;
import com.brilevik.shipper.bean.WxUnifiedOrderBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WxPay {
    /**
     * Created eagerly and shared by every newInstance caller; the out_trade_no written by one
     * payment is what the receiver and CheckWxOrder later read.
     */
    private static WxPay instance = new WxPay();
    private Activity activity;
    private String id;
    private String paytype;
    private String out_trade_no;
    private String mPayPrice = "";
    private IWXAPI api;//微信支付API
    private Handler payhandler;


    private WxPay() {

    }

    public static WxPay newInstance() {
        return instance;
    }

    /**
     * Must run before getWxUnifiedOrder; activity must be a BaseActivity, because every callback
     * casts it to show toasts.
     */
    public void initWxPay(String id, String paytype,
                          Activity activity,
                          Handler payhandler,
                          String mPayPrice) {
        this.id = id;
        this.paytype = paytype;
        this.activity = activity;
        this.payhandler = payhandler;
        this.mPayPrice = mPayPrice;
        // Created with a null app id; the id is supplied later by registerApp, just before
        // sendReq.
        api = WXAPIFactory.createWXAPI(activity, null);
    }


    /**
     * 请求后台统一下单，并唤起微信支付
     */
    public void getWxUnifiedOrder() {
        // Every exit path sends 9521 to payhandler: a failed request, either server reply, or the
        // package not being installed.
        if (isWeixinAvilible(activity) == true) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("type", paytype);
            OkGoUtils.httpPostRequest(activity, "user/pay/wx", true, map, new GsonResponseHandler<WxUnifiedOrderBean>() {
                @Override
                public void onFailure(int status, String msg) {
                    Log.i("TPMY_SHIPPER", status + "---" + msg);
                    payhandler.sendEmptyMessage(9521);
                    ((BaseActivity) activity).showToast("\u5fae\u4fe1\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }

                @Override
                public void onSuccess(int status, WxUnifiedOrderBean wxUnifiedOrderBean) {
                    if (wxUnifiedOrderBean.isSuccess()) {
                        String partnerId = wxUnifiedOrderBean.getData().getPartnerid();
                        String noncestr = wxUnifiedOrderBean.getData().getNonceStr();
                        // Holds the reply's paySign, which is placed in req.sign below.
                        String prepayIds = wxUnifiedOrderBean.getData().getPaySign();
                        final String prepayid = wxUnifiedOrderBean.getData().getPrepayid();
                        String timeStamp = wxUnifiedOrderBean.getData().getTimeStamp();
                        // Saved for the broadcast receiver and CheckWxOrder, which use it to tag
                        // tracking data and to query the order.
                        out_trade_no = wxUnifiedOrderBean.getData().getId();
                        PayReq req = new PayReq();
                        req.appId = Keys.WECHAT_ID;
                        req.partnerId = partnerId;
                        req.prepayId = prepayid;
                        req.nonceStr = noncestr;
                        req.timeStamp = timeStamp;
                        // packageValue is the fixed string "Sign=WXPay"; every other request field
                        // comes from the unified-order reply, except appId, which is taken from
                        // Keys.WECHAT_ID.
                        req.packageValue = "Sign=WXPay";
                        req.sign = prepayIds;
                        ((BaseActivity) activity).showToast(R.string.WX_open_weixin);
                        //注册APP
                        api.registerApp(Keys.WECHAT_ID);
                        // The payment outcome is handled later by WXammApi_receiver, not by this
                        // call.
                        api.sendReq(req);
                        Map<String, Object> payresultmap = new HashMap<>();
                        payresultmap.put("tradeno", out_trade_no);
                        payresultmap.put("type", "WX");
                        payresultmap.put("price", mPayPrice);
                        Utils.clickUploadParamUmeng(activity, "my_memberCentre_startPay", payresultmap, "WxPay");
                    } else {
                        if (!TextUtils.isEmpty(wxUnifiedOrderBean.getMsg())) {
                            ((BaseActivity) activity).showToastLong(wxUnifiedOrderBean.getMsg());
                        } else {
                            ((BaseActivity) activity).showToastLong(R.string.serverError3);
                        }
                    }
                    payhandler.sendEmptyMessage(9521);
                }
            });
        } else {
            payhandler.sendEmptyMessage(9521);
            ((BaseActivity) activity).showToast(R.string.WX_no_install);
        }
    }

    /**
     * 接收微信支付结果的广播
     */
    public BroadcastReceiver WXammApi_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows a loading dialog, then branches on the payflag extra: "0" hands off to
            // CheckWxOrder, while "-2" and "-1" record payment 3 or 4 with a price such as "30:3"
            // and show a toast. Only these three values are handled, and each of those branches
            // dismisses the dialog.
            LoadingUtils.show(context, "");
            String resultStatus = intent.getStringExtra("payflag");
            if (resultStatus.equals("0")) {
                //数据埋点，再次确认微信订单
                CheckWxOrder();
                // Dismissed as soon as CheckWxOrder returns; CheckWxOrder also dismisses it after
                // starting its request.
                LoadingUtils.dismiss();
            } else if (resultStatus.equals("-2")) {
                //数据埋点
                Map<String, Object> payresultmap = new HashMap<>();
                payresultmap.put("tradeno", out_trade_no);
                payresultmap.put("payment", "3");
                payresultmap.put("price", mPayPrice + ":" + "3");
                Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", payresultmap, "WxPay");
                ((BaseActivity) activity).showToast(R.string.pay_state_03);
                LoadingUtils.dismiss();
            } else if (resultStatus.equals("-1")) {
                //数据埋点
                Map<String, Object> payresultmap = new HashMap<>();
                payresultmap.put("tradeno", out_trade_no);
                payresultmap.put("payment", "4");
                payresultmap.put("price", mPayPrice + ":" + "4");
                Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", payresultmap, "WxPay");
                ((BaseActivity) activity).showToast(R.string.WX_weixin_error);
                LoadingUtils.dismiss();
            }
        }
    };

    //再次确认微信订单
    private void CheckWxOrder() {
        // Captured by the callback and sent with what=9520 only for a paid order; inside
        // onFailure, the String parameter msg shadows it.
        Message msg = new Message();
        HashMap<String, Object> map = new HashMap<>();
        // Uses the trade number saved in the success path of getWxUnifiedOrder.
        map.put("id", out_trade_no);
        //数据埋点
        Map<String, Object> payresultmap = new HashMap<>();
        payresultmap.put("tradeno", out_trade_no);
        OkGoUtils.httpGetRequest(activity, "indent/status", true, map, new GsonResponseHandler<PayStatusBean>() {
            @Override
            public void onFailure(int status, String msg) {
                Log.i("TPMY_SHIPPER", status + "---" + msg);
                ((BaseActivity) activity).showToastLong("\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\uff0c\u8bf7\u52ff\u91cd\u590d\u652f\u4ed8");
            }

            @Override
            public void onSuccess(int status, PayStatusBean payStatusBean) {
                if (payStatusBean.isSuccess()) {
                    // Only status "2" counts as paid, which sets payment 1 and sends 9520 to
                    // payhandler; other statuses record payment 2 and show a toast, and no path
                    // here finishes the activity.
                    if (payStatusBean.getData().getStatus().equals("2")) {
                        payresultmap.put("payment", "1");
                        msg.what = 9520;
                        payhandler.sendMessage(msg);
                    } else {
                        payresultmap.put("payment", "2");
                        ((BaseActivity) activity).showToast(R.string.serverError3);
                    }
                } else {
                    payresultmap.put("payment", "2");
                    if (!TextUtils.isEmpty(payStatusBean.getMsg())) {
                        ((BaseActivity) activity).showToastLong(payStatusBean.getMsg());
                    } else {
                        ((BaseActivity) activity).showToastLong(R.string.serverError3);
                    }
                    ((BaseActivity) activity).showToastLong("\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\uff0c\u8bf7\u52ff\u91cd\u590d\u652f\u4ed8");
                }
                // Every onSuccess path has set payment by this point, so price reads, for example,
                // "30:2" for an unpaid order; a failed request only logs and shows a toast.
                payresultmap.put("price", mPayPrice + ":" + payresultmap.get("payment"));
                Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", payresultmap, "WxPay");
            }
        });
        // Runs once httpGetRequest returns, regardless of which callback fires later.
        LoadingUtils.dismiss();
    }

    /**
     * 判断微信是否安装
     */
    private boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the name com.tencent.mm; a null or empty list returns
        // false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
