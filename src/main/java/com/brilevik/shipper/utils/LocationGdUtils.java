/*
 * Wraps the AMap location client as a lazily built singleton that reports one fix per start. The
 * constructor records privacy consent, sets the API key and configures the client. startLocation
 * begins updates, and the listener writes each good fix into the static longitude/latitude fields
 * and IApp.locationData. The listener then calls stopLocation, so each start yields a single
 * result. The success callback fires only while atomicBoolean is false, and the listener itself
 * sets it to true.
 */
package com.brilevik.shipper.utils;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocationGdUtils {

    private static final String TAG = "LocationGps";
    private static volatile LocationGdUtils instance = null;
    /**
     * Gates the success callback; once set it stays true until other code resets it, so later
     * fixes update the stored data silently.
     */
    public static AtomicBoolean atomicBoolean = new AtomicBoolean(false);

    private Context mContext;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private LocationCallback locationCallback;

    /**
     * Updated by every successful fix. They stay at 0 until the first one arrives.
     */
    public static double longitude = 0;
    public static double latitude = 0;

    /**
     * The privacy calls and the key are set before initLocation creates the client. The key is
     * read from SpUtil under "gd_key", with the literal shown as the default.
     */
    private LocationGdUtils(Context context) {
        this.mContext = context;
        //设置隐私政策已经显示且用户已经同意
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        //设置高德地图key
        AMapLocationClient.setApiKey(SpUtil.getInstance().getString("gd_key", "YOUR_AMAP_API_KEY"));
        initLocation();
    }

    /**
     * Double-checked creation; the context from the first call is the one kept for the instance's
     * lifetime.
     */
    public static LocationGdUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationGdUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        // Reuses an existing client; otherwise it creates one. A constructor failure is swallowed
        // here and leaves locationClient null.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this.mContext);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 配置参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with GPS preferred, a 30000 ms (30 s) network timeout and a 600000 ms
        // (10 min) repeat interval. Because the listener stops the client after each result, the
        // interval rarely matters.
        AMapLocationClientOption options = new AMapLocationClientOption();
        options.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        options.setGpsFirst(true);
        options.setHttpTimeOut(30000);
        options.setInterval(600000);
        options.setNeedAddress(true);
        options.setOnceLocation(false);
        options.setOnceLocationLatest(false);
        // This is a static setter, so the HTTP protocol choice applies to all AMap clients, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        options.setSensorEnable(false);
        options.setWifiScan(true);
        options.setLocationCacheEnable(true);
        return options;
    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            StringBuilder sb = new StringBuilder();
            if (amapLocation != null) {
                // Error code 0 means success. Any other code is treated as a failure and goes to
                // onLocationError.
                if (amapLocation.getErrorCode() == 0) {
                    longitude = amapLocation.getLongitude();//获取经度
                    latitude = amapLocation.getLatitude();//获取纬度
                    String city = amapLocation.getCity();  //城市地址


                    IApp.locationData.setLatitude(latitude);
                    IApp.locationData.setLongitude(longitude);
                    IApp.locationData.setCity(city);


                    if (!atomicBoolean.get()) {
                        // locationCallback is called without a null check, so setLocationCallback
                        // must run before startLocation.
                        locationCallback.onLocationSuccess(IApp.locationData);
                        atomicBoolean.set(true);
                        Log.e(TAG, "定位成功" + " 回调" + longitude + "-------" + latitude);
                    }
                    Log.e(TAG, "定位成功" + longitude + "-------" + latitude);
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");

                    locationCallback.onLocationError("定位失败");
                    Log.e("GD--", "定位失败" + sb.toString());
                }
            } else {
                locationCallback.onLocationError("定位失败");

            }
            // Runs on success, on failure and on null, so each startLocation produces exactly one
            // callback cycle.
            stopLocation();

        }
    };


    public void startLocation() {
        Log.e("TAG--", "开始定位");
        locationClient.startLocation();
    }

    public void stopLocation() {
        Log.e(TAG, "停止定位");
        locationClient.stopLocation();
    }

    /**
     * After this the client is null; startLocation or stopLocation would need initLocation to be
     * called again first.
     */
    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }


    public interface LocationCallback {
        void onLocationSuccess(LocationData locationData);

        void onLocationError(String error);
    }


    /**
     * Returns true when either the GPS or the network provider is enabled. For example, network on
     * and GPS off still gives true.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean location = isGps || isNetwork;
        return location;
    }

}
