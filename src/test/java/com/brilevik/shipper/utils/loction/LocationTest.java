/*
 * Tests how the app gets the device position: a web page asking through the JavaScript bridge, the
 * fallback order of LocationGpsUtils, and the one-shot lookup of LocationUtil. Fixes are fed
 * through Robolectric's ShadowLocationManager, and the map locator is replaced by
 * ShadowAMapLocationClient. Answers arrive on callbacks, so the bridge test and locate() wait with
 * Looping.until before reading them. Each test grants location permissions first.
 */
package com.brilevik.shipper.utils.loction;

import com.brilevik.shipper.Accounts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.PlatformSupport;
import com.brilevik.shipper.ShadowAMapLocationClient;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.LocationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(AppTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class)
public class LocationTest {

    /**
     * Shadow of the application's LocationManager, used to switch providers on and off and to
     * inject fixes.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Enables the provider and posts a fix stamped with the current time; fix(GPS_PROVIDER, 36.65,
     * 117.12) makes GPS report that place.
     */
    private void fix(String provider, double latitude, double longitude) {
        locations.setProviderEnabled(provider, true);
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        locations.simulateLocation(location);
    }

    /** What one LocationGpsUtils.getLocation call answers: "lat,lon", "error status message", or null. */
    private static String locate() {
        // One-element array so the anonymous callback can hand its answer out; null means no
        // answer has come yet.
        String[] answer = new String[1];
        LocationGpsUtils.getLocation(new ICallback() {
            @Override
            public void onLocationData(LocationData data) {
                // Latitude comes first here, so a fix at 36.65, 117.12 reads "36.65,117.12".
                answer[0] = data.getLatitude() + "," + data.getLongitude();
            }

            @Override
            public void onLocationError(String status, String error) {
                answer[0] = "error " + status + " " + error;
            }
        });
        // The map locator has no network here and gives up; what follows it answers at once.
        Looping.until(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void pageAskingForThePlaceGetsThePlatformFix() {
        Accounts.signIn("16601000201");
        grantLocation();
        fix(LocationManager.GPS_PROVIDER, 36.65, 117.12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // The page URL is IApp.SERVER_BODY_ADDRESS[1] followed by a page path.
        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/goods/home/car-wash/wash-list");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        android.webkit.WebView web = PlatformSupport.webView(page);

        // Invokes locationFailure on the JavaScript interface registered under the name "android",
        // through PlatformSupport.
        PlatformSupport.page(shadowOf(web).getJavascriptInterface("android"), "locationFailure");
        // The app replies by loading a javascript: URL into the WebView, so the wait ends on that
        // prefix.
        Looping.until(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));

        // The reply puts longitude before latitude, the reverse of locate(): latitude 36.65 and
        // longitude 117.12 become '117.12,36.65'. The same fix is also kept in IApp.locationData.
        assertEquals("javascript:getFunction('117.12,36.65')", shadowOf(web).getLastLoadedUrl());
        assertEquals(36.65, IApp.locationData.getLatitude(), 1e-9);
        assertEquals(117.12, IApp.getInstance().getLocationData().getLongitude(), 1e-9);
    }

    @Test
    public void afterTheMapLocatorComeGpsThenNetworkThenTheKeptPlaceThenTencent() {
        grantLocation();
        // No provider has a fix and no place is kept yet: Tencent's locator is the last one asked,
        // and it has no service here.
        assertEquals("error 1 鉴权失败", locate());
        // With no fix anywhere, the kept place is still empty, so its latitude reads 0.
        assertEquals(0, IApp.locationData.getLatitude(), 0);

        // Both providers have fixes, but GPS is asked first, so its place is the answer.
        fix(LocationManager.NETWORK_PROVIDER, 34.75, 113.62);
        fix(LocationManager.GPS_PROVIDER, 36.65, 117.12);
        assertEquals("36.65,117.12", locate());

        // With GPS switched off, the network fix 34.75,113.62 is answered.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals("34.75,113.62", locate());

        // No fix from any provider now: the place kept from the last fix is used.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        locations.setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, null);
        assertEquals("34.75,113.62", locate());
    }

    @Test
    public void oneShotLocationOfTheOpenScreenUsesTheFirstProviderWithAFix() {
        grantLocation();
        fix(LocationManager.NETWORK_PROVIDER, 34.75, 113.62);
        // The lookup is made while a WebViewActivity is on screen.
        Robolectric.buildActivity(WebViewActivity.class).setup();
        Location[] got = new Location[1];

        // The result is read right after the call with no wait, so the callback must run before
        // location returns; otherwise got[0] would still be null.
        LocationUtil.location(location -> got[0] = location);

        assertEquals(34.75, got[0].getLatitude(), 1e-9);
        assertEquals(113.62, got[0].getLongitude(), 1e-9);
    }
}
