/*
 * Presenter for the supply-goods list screen. It sends HTTP requests through OkGoUtils and sends
 * each parsed response either to the attached MySupplyGoodsView or into app-wide region lists held
 * by IApp. Paged list results are split into refresh (page 1) and load-more callbacks, and status
 * changes report the list position back to the view. The two region requests sign themselves with
 * a timestamp and an MD5 secret. Every view call is guarded by isViewAttached, so a response that
 * arrives after the view detaches is not delivered to it.
 */
package com.brilevik.shipper.ui.fragment.mvp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.mvp.BasePresenter;
import com.brilevik.shipper.bean.AddressNewBean;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.bean.SupplyRegionBean;
import com.brilevik.shipper.bean.event.HomeStopRefreshEvent;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.fragment.mvp.view.MySupplyGoodsView;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.Utils;

import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyGoodsPresenter extends BasePresenter<MySupplyGoodsView> {

    public MyGoodsPresenter(Context context) {
        super(context);
    }

    /**
     * Requests one page of supplies filtered by status, sending both values as strings. The page
     * number decides which view callback gets the result, so pass 1 to replace the list and a
     * higher number to append to it.
     */
    public void getSupplylist(int page, int status) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", String.valueOf(page));
        params.put("status", String.valueOf(status));
        OkGoUtils.httpGetRequest(mContext, "supply/list", true, params, new GsonResponseHandler<SupplyHomeListBean>() {
            @Override
            public void onSuccess(int code, SupplyHomeListBean msg) {
                if (msg.isSuccess()) {
                    // Signals success to HomeStopRefreshEvent subscribers with "1"; the failure
                    // path posts "2" instead.
                    EventBus.getDefault().post(new HomeStopRefreshEvent("1"));

                    List<SupplyHomeListBean.DataDTO.DataDTOx> temp = msg.getData().getData();
                    if (page == 1) {
                        //刷新
                        if (temp == null || temp.size() == 0) {
                            if (isViewAttached()) {
                                getView().onRefersh(new ArrayList<>());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().onRefersh(msg.getData().getData());
                            }
                        }

                    } else {
                        // An empty later page still produces an onLoadMore call with an empty list
                        // rather than no call at all.
                        if (temp == null || temp.size() == 0) {
                            //没有新数据
                            if (isViewAttached()) {
                                getView().onLoadMore(new ArrayList<>());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().onLoadMore(msg.getData().getData());
                            }
                        }
                    }
                } else {
                    // A result that is not a success only shows the server message; it posts no
                    // event and leaves the view untouched.
                    Utils.showCenterToast(msg.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                EventBus.getDefault().post(new HomeStopRefreshEvent("2"));
                LoadingUtils.dismiss();
                if (isViewAttached()) {
                    getView().showError(message);
                }
                // The error always reaches an attached view, but the toast appears only when the
                // status code is not 200.
                if (statusCode != 200) {
                    Utils.showCenterToast(message);
                }
            }
        });
    }
    /**
     * Posts the new status for one supply id. The postion argument is not sent; it is only handed
     * back to the view when the change succeeds.
     */
    public void supplyModifyStatus(String id, String status, int postion) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("status", status);
        params.put("id", id);
        OkGoUtils.httpPostRequest(mContext, "supply/modify/status", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onSuccess(int code, CommmenBean msg) {
                // The server message is toasted whether or not the change succeeded.
                Utils.showToast(msg.getMsg());
                if (msg.isSuccess()) {
                    if (isViewAttached()) {
                        getView().uapdataSupplyModifyStatus(postion);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                Utils.showToast(message);
            }
        });
    }
    /**
     * Fetches the region tree and stores two versions in IApp: the full parsed list and a filtered
     * copy for the car region list.
     */
    public void getSupplyRegionJsonData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The same timestamp is sent as a parameter, passed to the request, and signed; the secret
        // is the lowercase MD5 hex of that timestamp followed by the fixed salt.
        String temp = Utils.getTemp();
        params.put("timestamp", temp);
        try {
            String md5 = Utils.MD5.getMD5(temp + "YOUR_SIGN_SALT").toLowerCase();
            params.put("secret", md5);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 algorithm is rethrown unchecked, so the request is never sent without
            // a secret.
            throw new RuntimeException(e);
        }
        OkGoUtils.httpGetRequest(mContext, "supply/regionJson", true, params, temp, new GsonResponseHandler<SupplyRegionBean>() {
            @Override
            public void onSuccess(int code, SupplyRegionBean msg) {
                if (msg.isSuccess()) {
                    Type t = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    IApp.getInstance().setmRegionBeanList((ArrayList<AddressNewBean>) gson.fromJson(msg.getData(), t));
                    // The data is parsed a second time so that the filtering below edits separate
                    // objects and leaves the full list stored above untouched.
                    ArrayList<AddressNewBean> mCarRegionBeanList = gson.fromJson(msg.getData(), t);
                    ArrayList<AddressNewBean> mCarRegionBeanList2 = new ArrayList<>(mCarRegionBeanList);
                    for (AddressNewBean addressNewBean : mCarRegionBeanList2) {
                        // Drops the first top-level entry whose value is "100000". The break ends
                        // the for-each right after the removal, which would otherwise throw
                        // ConcurrentModificationException.
                        if (addressNewBean.getValue().equals("100000")) {
                            mCarRegionBeanList2.remove(addressNewBean);
                            break;
                        }
                    }

                    //删除重复的城市数据
                    for (int i = 0; i < mCarRegionBeanList2.size(); i++) {
                        List<AddressNewBean> children = (List<AddressNewBean>) mCarRegionBeanList2.get(i).getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            // A child whose value equals its family is removed as a duplicate. The
                            // j-- rechecks the slot the next child shifts into: removing at j=0 in
                            // [A,B] sets j to -1, then 0, which now holds B.
                            if (children.get(j).getValue().equals(children.get(j).getFamily())) {
                                children.remove(j);
                                j--;
                            }
                        }
                    }

                    IApp.getInstance().setmRegionCarBeanList(mCarRegionBeanList2);
                }
            }

            // Failures are ignored, so nothing is stored in IApp.
            @Override
            public void onFailure(int statusCode, String message) {

            }
        });
    }
    /**
     * Sends the same signed parameters as the region call, but as a POST; the parsed list is
     * stored as it is, with no filtering.
     */
    public void getSupplyMiniRegionJsonData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        String temp = Utils.getTemp();
        params.put("timestamp", temp);
        try {
            String md5 = Utils.MD5.getMD5(temp + "YOUR_SIGN_SALT").toLowerCase();
            params.put("secret", md5);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        OkGoUtils.httpPostRequest(mContext, "supply/miniRegionJson", true, params, temp, new GsonResponseHandler<SupplyRegionBean>() {

            @Override
            public void onSuccess(int code, SupplyRegionBean msg) {
                if (msg.isSuccess()) {
                    Type t = new TypeToken<ArrayList<AddressNewBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    IApp.getInstance().setmMiniRegionBeanList((ArrayList<AddressNewBean>) gson.fromJson(msg.getData(), t));
                }

            }

            @Override
            public void onFailure(int statusCode, String message) {

            }
        });
    }
}
