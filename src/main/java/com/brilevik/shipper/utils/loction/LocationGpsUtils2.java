/*
 * Obtains one device position through a chain of fallbacks and reports it to an ICallback.
 * getLocation starts with tencentLoaction. An exception while starting it, or a failure reported
 * by the Tencent helper, moves on to nativeLoaction, which asks the Android LocationManager. When
 * that has no usable provider or fix, getGodLocation is the final step. State is static and shared
 * by every caller: mIsGetLocationData lets setLocation forward only the first native result after
 * each reset, and locationManager is kept so locationListener can be removed.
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

public class LocationGpsUtils2 {
    /**
     * Only the native path reads this flag; results from Tencent and from getGodLocation bypass
     * it.
     */
    private static boolean mIsGetLocationData;
    private static final String TAG = "LocationGps";
    /**
     * Null until nativeLoaction runs; before then, removeLocationUpdatesListener does nothing.
     */
    private static LocationManager locationManager;
    /**
     * Receives the single update. It passes null to setLocation, so its fix can be stored in IApp
     * but never reaches an ICallback, and it is dropped once a result has been delivered.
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
     * Clears the delivery flag and starts Tencent; only an exception raised while starting it
     * falls through to nativeLoaction here.
     */
    public static void getLocation(ICallback callback) {
        mIsGetLocationData = false;
        try {
            tencentLoaction(callback) ;
        } catch (Exception e) {
            e.printStackTrace();
            nativeLoaction(callback);
        }
    }

    /**
     * The first call after a reset stores data in IApp and sends the callback, if any, a new
     * LocationData built from latitude and longitude only. Every call then removes
     * locationListener, since the flag is true by that point, and prints any exception.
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
        // Skipped on API 23 and later unless fine or coarse location permission is granted.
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
     * Final step: clears atomicBoolean and starts LocationGdUtils, then installs a callback that
     * passes a success straight to the caller and turns any error into status "1" with a fixed
     * message.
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
                callback.onLocationError("1", "鉴权失败");
            }
        });
    }


    /**
     * Installs a new callback on the shared helper, replacing the previous one, then starts its
     * repeating updates; stopLocation after the first success keeps further fixes from reaching
     * the caller.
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
                // Tencent updates are not stopped before handing over to nativeLoaction.
                nativeLoaction(callback);
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {

            }
        });

        //开始获取位置
        locationHelper.startLocation();
    }


    /**
     * Reports an error to callback when neither location permission is held. Missing
     * providers or fixes fall through to getGodLocation.
     */
    public static void nativeLoaction(ICallback callback) {

        // Resets the flag so this pass can deliver a result even if an earlier one already did.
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

            // Only enabled providers are returned; GPS is preferred, then network, then passive.
            List<String> providers = locationManager.getProviders(true);
            Log.e(TAG, "providers: 原生定位"+providers.size() );

            if (providers == null || providers.isEmpty()) {
                getGodLocation(callback) ;
                return ;
            } else {
                Log.e(TAG, "providers: 原生定位" );
                // Placeholder only: every branch below either overwrites it or returns first.
                String provider = "gps";
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    provider = LocationManager.GPS_PROVIDER;
                    // A null Looper means the update arrives later, on the calling thread's
                    // Looper, through locationListener.
                    locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);

                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.NETWORK_PROVIDER;
                    locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);

                } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                    provider = LocationManager.PASSIVE_PROVIDER;
                    locationManager.requestSingleUpdate(LocationManager.PASSIVE_PROVIDER, locationListener, null);

                } else {
                    getGodLocation(callback) ;
                    return ;
                }
                Log.e(TAG, "providers: "+provider );
                // A cached fix is delivered at once, and the removeUpdates call in setLocation
                // cancels the pending single update.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    Log.e(TAG, "location: " + location.getLatitude() + "<--->" + location.getLongitude());
                    setLocation(callback,new LocationData(location.getLatitude(), location.getLongitude(),""));
                }else {
                    // Tests getmLocation but passes on getLocationData. With neither a cached fix
                    // nor a stored location, getGodLocation takes over while the single update
                    // stays registered.
                    if (IApp.getInstance().getmLocation() != null){
                        setLocation(callback,IApp.getInstance().getLocationData());
                    }else{
                        getGodLocation(callback) ;
                    }
                }

            }
        }else {
            getGodLocation(callback) ;
        }
    }


}
