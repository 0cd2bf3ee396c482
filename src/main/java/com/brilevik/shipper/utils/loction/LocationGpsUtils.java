/*
 * Obtains one device position through a chain of fallbacks and reports it to an ICallback.
 * getLocation starts with getGodLocation. An exception while starting it, or an error from its
 * callback, moves on to nativeLoaction, which asks the Android LocationManager. When that has no
 * usable provider or fix, tencentLoaction runs as the last step. All state is static and shared by
 * every caller: mIsGetLocationData lets setLocation forward only the first native result after
 * each reset, and locationManager is kept so the listener can be removed later.
 */
package com.brilevik.shipper.utils.loction;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.utils.LocationGdUtils;

import java.util.List;

public class LocationGpsUtils {
    /**
     * Cleared by getLocation and nativeLoaction and set by the first setLocation call; while it is
     * true, later results are not forwarded.
     */
    private static boolean mIsGetLocationData;
    private static final String TAG = "LocationGps";
    /**
     * Assigned by nativeLoaction; until then it is null and removeLocationUpdatesListener does
     * nothing.
     */
    private static LocationManager locationManager;
    /**
     * Receives the fix from requestSingleUpdate. It holds no ICallback and passes null to
     * setLocation, so a fix arriving here can at most be stored in IApp and never reaches the
     * caller.
     */
    static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            location.getAccuracy();
            if(location != null) {
                IApp.locationData.setLatitude(location.getLatitude());
                IApp.locationData.setLongitude(location.getLongitude());
                setLocation(null,IApp.locationData);
                Log.e(TAG, "onLocationChanged: "+location );
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };


    /**
     * Resets the delivery flag, then tries getGodLocation. Only an exception thrown while starting
     * it jumps straight to nativeLoaction here; later errors take the same route through its
     * callback.
     */
    public static void getLocation(ICallback callback) {
        mIsGetLocationData = false;
        try {
            getGodLocation(callback);
        } catch (Exception e) {
            e.printStackTrace();
            nativeLoaction(callback);
        }
    }

    /**
     * The first call after a reset stores data in IApp and, given a callback, sends it a new
     * LocationData built from latitude and longitude only. The flag is true on every exit from
     * that block, so each call also removes locationListener and only prints any exception from
     * that.
     */
    private static void setLocation(ICallback callback , LocationData data) {

        if (!mIsGetLocationData) {
            mIsGetLocationData = true;
            IApp.getInstance().setLocationData(data);
            IApp.locationData.setLatitude(data.getLatitude());
            IApp.locationData.setLongitude(data.getLongitude());
            if (callback!=null){
                callback.onLocationData(new LocationData(data.getLatitude(), data.getLongitude(),""));
            }else {
                IApp.getInstance().setLocationData(data) ;
            }
        }
        if (mIsGetLocationData){
            try {
                removeLocationUpdatesListener();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * 移除定位监听器
     */
    public static void removeLocationUpdatesListener() {
        // On API 23 and later, returns without removing the listener when neither fine nor coarse
        // location permission is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (locationManager != null &&locationListener!=null) {
            locationManager.removeUpdates(locationListener);
        }
    }
    /**
     * Clears LocationGdUtils.atomicBoolean and starts location before installing the callback. A
     * success goes to the caller directly, bypassing setLocation, so IApp and the delivery flag
     * are not updated here; an error hands over to nativeLoaction.
     */
    private static void getGodLocation(ICallback callback) {
        Log.e(TAG, "getGodLocation: 高德定位");
        LocationGdUtils.atomicBoolean.set(false);
        LocationGdUtils.getInstance(IApp.getInstanceIapp()).startLocation();
        LocationGdUtils.getInstance(IApp.getInstanceIapp()).setLocationCallback(new LocationGdUtils.LocationCallback() {
            @Override
            public void onLocationSuccess(LocationData location) {
                callback.onLocationData(location);
            }

            @Override
            public void onLocationError(String error) {
                nativeLoaction(callback);
            }
        });
    }


    /**
     * Reuses the TencentLocationHelper singleton and replaces any callback it held, so only the
     * latest caller is told. The helper repeats its requests, so stopping it after the first
     * success keeps it from calling back again.
     */
    public static void tencentLoaction(ICallback callback) {
        //获取单例实例，传入上下文
        TencentLocationHelper locationHelper = TencentLocationHelper.getInstance(IApp.getInstanceIapp());

        //设置回调
        locationHelper.setCallback(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(LocationData location) {
                Log.e(TAG, " 腾讯----------------->纬度：" + location.getLatitude() + ",经度：" + location.getLongitude() + "cicty:"+location.getCity());
                if (callback != null) {
                    callback.onLocationData(location);
                    locationHelper.stopLocation();
                }
            }

            @Override
            public void onLocationFailure(int errorCode, String reason) {
                // This is the last step of the chain: any failure is reported with status "1",
                // whatever errorCode and reason were.
                callback.onLocationError("1", "鉴权失败");
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {

            }
        });

        //开始获取位置
        locationHelper.startLocation();
    }


    /**
     * Reports an error to callback when neither location permission is held. Provider
     * preference is GPS, then network, then passive. Anything else goes to Tencent.
     */
    public static void nativeLoaction(ICallback callback) {

        // Resets the flag so this pass can deliver a result even if an earlier request already
        // did.
        mIsGetLocationData = false;
        locationManager =
                (LocationManager) IApp.getInstanceIapp().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            //获取可用的location provider
            if (ActivityCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(IApp.getInstanceIapp(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                callback.onLocationError("1", "no location permission");
                return;
            }

            List<String> providers = locationManager.getProviders(true);
            Log.e(TAG, "providers: 原生定位"+providers.size() );

            if (providers == null || providers.isEmpty()) {
                tencentLoaction(callback) ;
                return ;
            } else {
                Log.e(TAG, "providers: 原生定位" );
                // This default is never used, because each branch below either overwrites it or
                // returns.
                String provider = "gps";
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    provider = LocationManager.GPS_PROVIDER;
                    // With a null Looper, the single update is delivered later on the calling
                    // thread's Looper, through locationListener.
                    locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);

                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.NETWORK_PROVIDER;
                    locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);

                } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                    provider = LocationManager.PASSIVE_PROVIDER;
                    locationManager.requestSingleUpdate(LocationManager.PASSIVE_PROVIDER, locationListener, null);

                } else {
                    tencentLoaction(callback) ;
                    return ;
                }
                Log.e(TAG, "providers: "+provider );
                // A cached fix is delivered at once; setLocation then removes locationListener,
                // which cancels the pending single update.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    Log.e(TAG, "location: " + location.getLatitude() + "<--->" + location.getLongitude());
                    setLocation(callback,new LocationData(location.getLatitude(), location.getLongitude(),""));
                }else {
                    // The check is on getmLocation while the value passed on comes from
                    // getLocationData. Only when getmLocation is null does Tencent take over, and
                    // the single update then stays registered.
                    if (IApp.getInstance().getmLocation() != null){
                        setLocation(callback,IApp.getInstance().getLocationData());
                    }else{
                        tencentLoaction(callback) ;
                    }
                }

            }
        }else {
            tencentLoaction(callback) ;
        }
    }


}
