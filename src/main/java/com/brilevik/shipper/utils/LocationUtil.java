/*
 * Obtains one location through the platform LocationManager and hands it to a single static
 * callback. Each request shows the loading dialog over the top activity. It first tries each
 * enabled provider's last known location, then falls back to live updates or to IApp's stored
 * location. setLocation delivers at most one result per location() call, hides the loader and
 * unregisters the update listener.
 */
package com.brilevik.shipper.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.IApp;

import java.util.List;

public class LocationUtil {
    public static final String TAG = "TPMY_DRIVER_TAG";
    private static LocationManager locationManager;
    /**
     * Remembers the first provider that gave a last known location. It is never cleared, so later
     * requests can reuse it for live updates even when no cached fix is found.
     */
    private static String locationProvider;
    private static boolean mIsGetLocationData;
    private static onLocationData mOnLocationData;

    public interface onLocationData {
        void locationData(Location location);
    }

    /**
     * Resets the one-shot flag so this request can deliver a result. A new call replaces any
     * earlier callback.
     */
    public static void location(onLocationData onLocationData) {
        mOnLocationData = onLocationData;
        mIsGetLocationData = false;
        getLocation();
    }


    private static void getLocation() {
        LoadingUtils.show(AppManager.getInstance().getTopActivity(), "");
        // 获取LocationManager定位管理器对象
        locationManager = (LocationManager)
                AppManager.getInstance().getTopActivity().getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // 权限的检查
        if (android.os.Build.VERSION.SDK_INT >= 23 &&
                ActivityCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // On API 23+ without fine or coarse permission, the stored app location is delivered
            // instead of querying providers.
            setLocation(IApp.getInstance().getmLocation());
            return;
        }
        if (ActivityCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // For the remaining case without permission, it returns with no callback.
            return;
        }
        if (providers.size() != 0) {
            // 查找可用的位置提供器（，例如GPS提供器），采用遍历方式可以防止由于拿不到合适的位置提供器从而无法获取任何位置信息
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    Log.d(TAG, "location: " + location);
                    locationProvider = provider;
                    setLocation(location);
                    return;
                }
            }
        } else {
            // With no enabled providers, the user sees a toast, and execution still continues to
            // the provider check below.
            LoadingUtils.dismiss();
            Utils.showToast("定位失败");
            Log.d(TAG, "没有可用的位置提供器");
        }

        // 监视地理位置变化，第二个和第三个参数（最短时间和最短距离）越小，监听越准确和频繁
        if (locationProvider == null) {
            LoadingUtils.dismiss();
            // No provider has ever produced a cached fix, so the stored app location is used.
            setLocation(IApp.getInstance().getmLocation());
        } else {
            // 定位
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
        }
    }

    /**
     * Registered with zero minimum time and distance, so the first update arrives as soon as the
     * provider reports. setLocation then removes the listener.
     */
    static LocationListener locationListener = new LocationListener() {
        //当位置发生变化时，可以回调方法：
        @Override
        public void onLocationChanged(Location location) {
            //获取该条信息的精度
            location.getAccuracy();
            if (location != null) {// 得到地理位置
                setLocation(location);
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


    private static void setLocation(Location location) {
        LoadingUtils.dismiss();
        // The flag makes delivery one-shot: a late update after the result is ignored by the
        // callback.
        if (!mIsGetLocationData) {
            mIsGetLocationData = true;
            mOnLocationData.locationData(location);
        }
        // This is always true after the block above, so every call removes the update listener.
        if (mIsGetLocationData) {
            removeLocationUpdatesListener();
        }
    }

    public static void removeLocationUpdatesListener() {
        // Only reached with permission, or below API 23. Without permission on 23+ it returns and
        // leaves any registration in place.
        if (android.os.Build.VERSION.SDK_INT >= 23 &&
                ActivityCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
