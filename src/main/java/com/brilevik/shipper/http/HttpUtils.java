/*
 * Wraps a few server calls made through OkGoUtils, each sending an empty or one-entry parameter
 * map and handling the reply in an anonymous GsonResponseHandler typed to the expected bean. The
 * two customer-service lookups hit the same hot_screen/kefu_info endpoint and report the outcome
 * to an OnKefuStatusListener. The map-key lookup stores its result in SpUtil, and the server-ip
 * lookup writes host and port into AppConfig. A reply counts as success only when its code is 0.
 */
package com.brilevik.shipper.http;

import android.content.Context;
import android.util.Log;

import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.CommmenIPBean;
import com.brilevik.shipper.bean.GdInfoBean;
import com.brilevik.shipper.bean.kefuInfoBean;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.LocationGdUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;

import java.util.HashMap;

public class HttpUtils {
   /**
    * Posts with no parameters. A non-zero code shows the server's message as a toast, while a
    * transport failure only reports false to the listener, with no toast.
    */
   public static void getKefuInfo(Context mContext,OnKefuStatusListener mListener){
       HashMap<String, Object> pravmasLookUpAddress = new HashMap<>();
       OkGoUtils.httpPostRequest(mContext, "hot_screen/kefu_info",true, pravmasLookUpAddress, new GsonResponseHandler<kefuInfoBean>() {
           @Override
           public void onFailure(int statusCode, String error_msg) {
               mListener.KefuStatus(false,null);
           }

           @Override
           public void onSuccess(int statusCode, kefuInfoBean response) {
               if (response.getCode() == 0) {
                   kefuInfoBean.DataDTO mBeanData = response.getData();
                   mListener.KefuStatus(true,mBeanData);
               } else {
                   Utils.showToast(response.getMsg());
                   mListener.KefuStatus(false,null);
               }
           }

       });
   }
    /**
     * Uses the same request and listener contract as getKefuInfo, but both outcomes first dismiss
     * LoadingUtils, so a caller may show a loading indicator before calling. A transport failure
     * also toasts error_msg.
     */
    public static void getKefuConfiInfo(Context mContext,OnKefuStatusListener mListener){
        HashMap<String, Object> pravmasLookUpAddress = new HashMap<>();
        OkGoUtils.httpPostRequest(mContext, "hot_screen/kefu_info",true, pravmasLookUpAddress, new GsonResponseHandler<kefuInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                Utils.showToast(error_msg);
                mListener.KefuStatus(false,null);
            }

            @Override
            public void onSuccess(int statusCode, kefuInfoBean response) {
                LoadingUtils.dismiss();
                if (response.getCode() == 0) {
                    kefuInfoBean.DataDTO mBeanData = response.getData();
                    mListener.KefuStatus(true,mBeanData);
                } else {
                    Utils.showToast(response.getMsg());
                    mListener.KefuStatus(false,null);
                }
            }

        });
    }
    /**
     * Requests the map key with type 1; on failure nothing is stored or retried.
     */
    public static  void getGdConfiInfo(Context mContext){
        HashMap<String, Object> pravmasLookUpAddress = new HashMap<>();
        pravmasLookUpAddress.put("type","1");
        OkGoUtils.httpGetRequest(mContext, "hot_screen/map_key",true, pravmasLookUpAddress, new GsonResponseHandler<GdInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, GdInfoBean response) {
                if (response.getCode()==0){
                    Log.e("getGdConfiInfo", "onSuccess: "+response.getData().getMap_key());
                    // The key is saved under gd_key before LocationGdUtils.getInstance runs, so it
                    // is already in SpUtil when that instance is obtained with the application
                    // context.
                    SpUtil.getInstance().putString("gd_key",response.getData().getMap_key());
                    LocationGdUtils.getInstance(IApp.getInstanceIapp());
                }
            }

        });
    }

    public static  void getServiceIp(Context mContext){
        HashMap<String, Object> pravmasLookUpAddress = new HashMap<>();
        OkGoUtils.httpGetRequest(mContext, "wash/server_ip",true, pravmasLookUpAddress, new GsonResponseHandler<CommmenIPBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, CommmenIPBean response) {
                if (response.getCode()==0){
                    // first entry has the form "host:port"
                    String s1 = (String) response.getData().get(0);
                    // For "host:8080" the split gives two parts, so the domain becomes host and
                    // the port 8080. A value with no colon, or with more than one, gives a
                    // different count and leaves AppConfig unchanged.
                    String[] split = s1.split(":");
                    if (split.length==2){
                        String s = split[0];
                        String s2 = split[1];
                        AppConfig.setDomin(s);
                        AppConfig.setDominPort(Integer.parseInt(s2));
                    }
                }
            }
        });
    }

    /**
     * Receives true with the reply's data on code 0, otherwise false with null.
     */
    public interface OnKefuStatusListener{
        void KefuStatus(boolean isOnSuccess, kefuInfoBean.DataDTO mBeanData);
    }
}
