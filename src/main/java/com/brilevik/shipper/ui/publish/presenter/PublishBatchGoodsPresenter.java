/*
 * Sends pasted text to the server for recognition and publishes recognized supplies one row at a
 * time, reporting results to the attached view. recognizSupplyOneClickDelivery parses the raw JSON
 * reply itself, turns a parse error, a non-zero code or an empty list into a failure message, and
 * hands only a non-empty list to the view. createSupply shows its own loading dialog, posts one
 * bean and, on success, passes back the row position the caller gave so the view can update that
 * row. Both callbacks of both requests dismiss the loading dialog before touching the view.
 */
package com.brilevik.shipper.ui.publish.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.mvp.BasePresenter;
import com.brilevik.shipper.bean.BaseResponse;
import com.brilevik.shipper.bean.SupplyGoodRequestBean;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.http.RawResponseHandler;
import com.brilevik.shipper.ui.member.MemberActivity;
import com.brilevik.shipper.ui.publish.contract.PublishBatchGoodsView;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter of the batch publishing screen: recognizes supplies in pasted text and publishes them
 * one row at a time.
 */
public class PublishBatchGoodsPresenter extends BasePresenter<PublishBatchGoodsView> {

    public PublishBatchGoodsPresenter(Context context) {
        super(context);
    }

    /**
     * 识别粘贴的货源信息
     * <p>
     * The reply's data is the list of recognized supplies, in the same shape they are published
     * in. A non-zero code carries the message shown to the user. The screen shows the loading
     * dialog before calling, so every path here dismisses it.
     */
    public void recognizSupplyOneClickDelivery(String content) {
        HashMap<String, Object> params = new HashMap<>();
        // Content must not be null, since it is trimmed before sending.
        params.put("content", content.trim());
        OkGoUtils.httpGetRequest(mContext, "supply/oneClickDelivery", true, params, new RawResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingUtils.dismiss();
                if (isViewAttached()) {
                    getView().showError(msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, String result) {
                LoadingUtils.dismiss();
                int code;
                String msg;
                List<SupplyGoodRequestBean> list = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(result);
                    // A reply without a code defaults to -1, so it is handled as a failure.
                    code = json.optInt("code", -1);
                    msg = json.optString("msg");
                    JSONArray data = json.optJSONArray("data");
                    // Code 0 with no data array leaves the list empty, which is later treated the
                    // same as nothing recognized.
                    if (code == 0 && data != null) {
                        List<SupplyGoodRequestBean> parsed = new Gson().fromJson(data.toString(),
                                new TypeToken<List<SupplyGoodRequestBean>>() {
                                }.getType());
                        if (parsed != null) {
                            list.addAll(parsed);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse error overrides whatever code was already read, forcing the
                    // failure branch with a fixed message.
                    code = -1;
                    msg = "识别失败，请检查货源信息";
                }
                // The view may have detached while the request ran; the dialog was already
                // dismissed above, so it is not left showing.
                if (!isViewAttached()) {
                    return;
                }
                // An empty result counts as nothing recognized, so the list panel never opens
                // empty.
                if (code == 0 && list.size() > 0) {
                    getView().getRecognizSupplyOneClickDelivery(list);
                } else {
                    // For example, {"code":0,"data":[]} gives code 0, an empty list and an empty
                    // msg, so this fallback text is sent to the view.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "未识别到货源信息";
                    }
                    getView().getRecognizSupplyOneClickDeliverFailure(msg);
                }
            }
        });
    }

    /**
     * 发布一条识别出的货源
     * <p>
     * The bean is sent as the JSON body of supply/data. Code 1003 (the day's allowance is used
     * up) offers membership or the points page, as the single publish screen does.
     */
    public void createSupply(SupplyGoodRequestBean bean, int position) {
        // Unlike recognition, this request shows the loading dialog itself, so callers must not
        // show it first.
        LoadingUtils.show(mContext, "");
        OkGoUtils.httpPostUpString(mContext, "supply/data", true, new Gson().toJson(bean), new GsonResponseHandler<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingUtils.dismiss();
                // On a transport failure the view is not notified, so the row stays unpublished
                // and can be retried.
                Utils.showCenterToast(msg);
            }

            @Override
            public void onSuccess(int code, BaseResponse response) {
                LoadingUtils.dismiss();
                // 1003 is tested first, so such a reply never reaches createSupplySuccess even if
                // it would otherwise count as success.
                if (response.getCode() == 1003) {
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        // The sure button opens MemberActivity and the back button opens the
                        // points web page.
                        Utils.showCommonTitleDialog(activity, true, "", response.getMsg(), "积分兑换", "开通会员", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                activity.startActivity(new Intent(activity, MemberActivity.class));
                            }

                            @Override
                            public void dialogInnerBack() {
                                Intent intent = new Intent(activity, WebViewActivity.class);
                                // The page address is the second entry of SERVER_BODY_ADDRESS
                                // followed by the points page path.
                                intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen");
                                intent.putExtra("title", "积分兑换");
                                intent.putExtra("wv_type", 1);
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        // A context that is not an Activity cannot host the dialog, so only the
                        // message is shown.
                        Utils.showCenterToast(response.getMsg());
                    }
                } else if (response.isSuccess()) {
                    Utils.showCenterToast("已发布");
                    if (isViewAttached()) {
                        // Position is passed through unchanged so the view can map the result back
                        // to the row it published.
                        getView().createSupplySuccess(position);
                    }
                } else {
                    Utils.showCenterToast(response.getMsg());
                }
            }
        });
    }
}
