/*
 * Runs one Alipay payment through a shared singleton. initAliPay stores the order id, pay type,
 * Activity, the caller's Handler and a price string that is used only in tracking maps.
 * getAliUnifiedOrder posts the id and type to user/pay/al, and the reply supplies the order string
 * and trade number. The SDK pay call runs on a background thread and hands its result to mHandler,
 * which ends the flow for two status codes and sends every other code to CheckAliOrder to query
 * indent/status. The caller hears of progress as messages 9521 and 9520 on payhandler.
 */
package com.brilevik.shipper.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.AlipayUnifiedOrderBean;
import com.brilevik.shipper.bean.PayStatusBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AliPay {
    /**
     * Created eagerly and shared by every newInstance caller, so a second initAliPay overwrites
     * the state that an in-flight payment still reads.
     */
    private static AliPay instance = new AliPay();
    private Activity activity;
    private String id;
    private String paytype;
    private String out_trade_no;
    private String mPayPrice = "";
    /**
     * Caller-owned Handler that receives 9521 after each unified-order reply and after the 6001
     * and 6002 results, and 9520 when CheckAliOrder sees status 2.
     */
    private Handler payhandler;


    private AliPay() {

    }

    public static AliPay newInstance() {
        return instance;
    }

    /**
     * Must run before getAliUnifiedOrder, which reads every field set here; activity must be a
     * BaseActivity, because the callbacks cast it to show toasts.
     */
    public void initAliPay(String id, String paytype,
                           Activity activity,
                           Handler payhandler, String mPayPrice) {
        this.id = id;
        this.paytype = paytype;
        this.activity = activity;
        this.payhandler = payhandler;
        this.mPayPrice = mPayPrice;
    }

    public void getAliUnifiedOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", paytype);
        // Sends id and type; onFailure only logs and shows a toast, without sending anything to
        // payhandler.
        OkGoUtils.httpPostRequest(activity, "user/pay/al", true, map, new GsonResponseHandler<AlipayUnifiedOrderBean>() {
            @Override
            public void onFailure(int status, String msg) {
                Log.i("TPMY_SHIPPER", status + "---" + msg);
                ((BaseActivity) activity).showToast("\u652f\u4ed8\u5b9d\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }

            @Override
            public void onSuccess(int status, AlipayUnifiedOrderBean alipayUnifiedOrderBean) {
                if (alipayUnifiedOrderBean.isSuccess()) {
                    final String aliresbody = alipayUnifiedOrderBean.getData().getBody();
                    // Stored before the pay thread starts, because mHandler and CheckAliOrder read
                    // it later to tag tracking data and to query the order.
                    out_trade_no = alipayUnifiedOrderBean.getData().getId();
                    // PayTask.pay blocks until the SDK returns, so it runs on its own thread and
                    // posts the raw result string to mHandler with what=1.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(activity);
                        // 调用支付接口，获取支付结果
                        String result = alipay.pay(aliresbody, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    //数据埋点
                    Map<String, Object> payresultmap = new HashMap<>();
                    payresultmap.put("tradeno", out_trade_no);
                    payresultmap.put("type", "AL");
                    payresultmap.put("price", mPayPrice);
                    Utils.clickUploadParamUmeng(activity, "my_memberCentre_startPay", payresultmap, "AliPay");
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (!TextUtils.isEmpty(alipayUnifiedOrderBean.getMsg())) {
                        ((BaseActivity) activity).showToastLong(alipayUnifiedOrderBean.getMsg());
                    } else {
                        ((BaseActivity) activity).showToastLong(R.string.serverError3);
                    }
                }
                // Sent for both isSuccess outcomes, right after the pay thread is started rather
                // than after it finishes.
                payhandler.sendEmptyMessage(9521);
            }
        });
    }

    /**
     * 处理支付宝返回的支付结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what=1 is handled, which is what the pay thread sends. Status 6001 or 6002
            // records payment 3 or 4 with a price such as "30:+3" when mPayPrice is "30", sends
            // 9521 and shows a toast; any other status goes to CheckAliOrder.
            if (msg.what == 1) {
                // 获取支付结果
                AliPayResult payResult = new AliPayResult((String) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultstatus = payResult.getResultStatus();
                if (TextUtils.equals(resultstatus, "6001")) {
                    //数据埋点
                    Map<String, Object> payresultmap = new HashMap<>();
                    payresultmap.put("tradeno", out_trade_no);
                    payresultmap.put("payment", "3");
                    payresultmap.put("price", mPayPrice + ":" + "+3");
                    Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", payresultmap, "Alipay");
                    payhandler.sendEmptyMessage(9521);
                    ((BaseActivity) activity).showToast(R.string.pay_state_03);
                } else if (TextUtils.equals(resultstatus, "6002")) {
                    //数据埋点
                    Map<String, Object> payresultmap = new HashMap<>();
                    payresultmap.put("tradeno", out_trade_no);
                    payresultmap.put("payment", "4");
                    payresultmap.put("price", mPayPrice + ":" + "+4");
                    Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", payresultmap, "Alipay");
                    payhandler.sendEmptyMessage(9521);
                    ((BaseActivity) activity).showToast(R.string.Ali_error_6002);
                } else {
                    CheckAliOrder();
                }

            }
        }
    };

    //再次确认支付宝订单
    private void CheckAliOrder() {
        // Created before the request and captured by the callback; inside onFailure, the String
        // parameter msg shadows it.
        Message msg = new Message();
        HashMap<String, Object> map = new HashMap<>();
        // Queries by the trade number stored from the unified-order reply, so this must follow a
        // successful getAliUnifiedOrder.
        map.put("id", out_trade_no);
        //数据埋点
        Map<String, Object> payresultmap = new HashMap<>();
        payresultmap.put("tradeno", out_trade_no);
        OkGoUtils.httpGetRequest(activity, "indent/status", true, map, new GsonResponseHandler<PayStatusBean>() {
            @Override
            public void onFailure(int status, String msg) {
                Log.i("TPMY_SHIPPER", status + "---" + msg);
                ((BaseActivity) activity).showToastLong("\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\uff0c\u8bf7\u52ff\u91cd\u590d\u652f\u4ed8");
                activity.finish();
            }

            @Override
            public void onSuccess(int status, PayStatusBean payStatusBean) {
                if (payStatusBean.isSuccess()) {
                    // Only status "2" counts as paid, which sets payment to 1 and sends 9520 to
                    // payhandler; any other status records payment 2 and only shows a toast.
                    if (payStatusBean.getData().getStatus().equals("2")) {
                        payresultmap.put("payment", "1");
                        msg.what = 9520;
                        payhandler.sendMessage(msg);
                    } else {
                        payresultmap.put("payment", "2");
                        ((BaseActivity) activity).showToast(R.string.Ali_error_PAYERROR);
                    }
                } else {
                    payresultmap.put("payment", "2");
                    if (!TextUtils.isEmpty(payStatusBean.getMsg())) {
                        ((BaseActivity) activity).showToastLong(payStatusBean.getMsg());
                    } else {
                        ((BaseActivity) activity).showToastLong(R.string.serverError3);
                    }
                    ((BaseActivity) activity).showToastLong("\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\uff0c\u8bf7\u52ff\u91cd\u590d\u652f\u4ed8");
                    // A failed request and a non-success reply both finish the activity after
                    // their toasts.
                    activity.finish();
                }
                // Every onSuccess path has set payment by this point, so price becomes mPayPrice,
                // a colon and that code, for example "30:1" for a paid order; onFailure sends no
                // tracking event.
                payresultmap.put("price", mPayPrice + ":" + payresultmap.get("payment"));
                Utils.clickUploadParamUmeng(activity, "my_memberCentre_endPay", payresultmap, "Alipay");
            }
        });
    }
}
