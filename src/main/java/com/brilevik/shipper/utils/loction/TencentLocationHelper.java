/*
 * Wraps one shared TencentLocationManager that requests repeating location updates on the main
 * Looper and forwards each result to a single replaceable LocationCallback. getInstance builds the
 * instance lazily with double-checked locking. The constructor accepts the SDK privacy agreement,
 * turns on debug mode and builds the request once. A successful update is written into
 * IApp.locationData, stored through IApp, and that same object is passed to the callback, while
 * failures pass on the SDK's code and message. After destroy, the instance remains the singleton,
 * but startLocation and stopLocation do nothing.
 */
package com.brilevik.shipper.utils.loction;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationManagerOptions;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;

/**
 * 腾讯定位SDK单例工具类
 */
public class TencentLocationHelper implements TencentLocationListener {
    private static final String TAG = "TencentLocationHelper";
    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile TencentLocationHelper sInstance;
    private TencentLocationManager mLocationManager;
    /**
     * Only one receiver is held at a time; setCallback replaces it, and every use checks it for
     * null first.
     */
    private LocationCallback mCallback;

    private static final int LOCATION_INTERVAL = 3000; // 3秒
    private static final int REQUEST_LEVEL = 3; // 3级详细信息
    private TencentLocationRequest mLocationRequest;

    // 单例模式
    private TencentLocationHelper(Context context) {
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentLocationManagerOptions.setDebuggable(true);
        mLocationManager = TencentLocationManager.getInstance(context);
        initLocationRequest();
    }

    // 获取单例实例
    public static TencentLocationHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TencentLocationHelper.class) {
                if (sInstance == null) {
                    // Only the context from the first call is kept; contexts passed to later calls
                    // are ignored.
                    sInstance = new TencentLocationHelper(context);
                }
            }
        }
        return sInstance;
    }

    // 设置回调
    public void setCallback(LocationCallback callback) {
        synchronized (this) {
            mCallback = callback;
        }
    }

    // 初始化定位请求参数
    private void initLocationRequest() {
        mLocationRequest = TencentLocationRequest.create()
                .setInterval(LOCATION_INTERVAL)
                .setRequestLevel(REQUEST_LEVEL)
                .setAllowGPS(true)
                .setAllowDirection(true)
                .setIndoorLocationMode(true)
                .setLocMode(10);
    }

    // 开始定位
    public void startLocation() {
        if (mLocationManager != null) {
            // Updates keep arriving every LOCATION_INTERVAL milliseconds until stopLocation is
            // called, and they are delivered on the main thread whichever thread started them.
            mLocationManager.requestLocationUpdates(mLocationRequest, this, Looper.getMainLooper());
        }
    }

    // 停止定位
    public void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    // 销毁资源
    public void destroy() {
        stopLocation();
        mLocationManager = null;
        mCallback = null;
    }

    // 定位结果回调实现
    @Override
    public void onLocationChanged(TencentLocation location, int errorCode, String errorMsg) {
        // An errorCode of 0 means success; any other value is forwarded as a failure without
        // touching IApp.
        if (errorCode == 0) {
            // 定位成功
            if (mCallback != null) {
                Log.e(TAG, "定位成功: " + location.toString());
                // With no callback set, a successful fix is not recorded at all. IApp.locationData
                // is updated in place and handed out, so every receiver shares the object that the
                // next fix will overwrite.
                IApp.locationData.setLatitude(location.getLatitude());
                IApp.locationData.setLongitude(location.getLongitude());
                IApp.locationData.setCity(location.getCity());
                IApp.getInstance().setLocationData(IApp.locationData);
                mCallback.onLocationSuccess(IApp.locationData);
            }
        } else {
            // 定位失败
            if (mCallback != null) {
                mCallback.onLocationFailure(errorCode, errorMsg);
            }
        }
        Log.e(TAG, "定位: " + location.toString());
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        if (mCallback != null) {
            mCallback.onStatusUpdate(name, status, desc);
        }
    }

    // 可扩展的回调接口
    public interface LocationCallback {
        void onLocationSuccess(LocationData data); // 定位成功

        void onLocationFailure(int errorCode, String errorMsg); // 定位失败

        void onStatusUpdate(String name, int status, String desc); // 状态更新
    }
}
