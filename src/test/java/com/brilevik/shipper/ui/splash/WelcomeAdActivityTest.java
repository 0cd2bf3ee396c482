/*
 * Checks the launch-ad screen. First the home screen is opened, which fetches the ad and stores
 * its link, countdown seconds and status 1 in SpUtil. The ad screen must then move to the main
 * screen after the countdown and open its link in the web view when tapped. The second test stores
 * a mode and a link naming a class that does not exist, and expects a tap to fall back to the main
 * screen.
 */
package com.brilevik.shipper.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class WelcomeAdActivityTest {

    @Test
    public void storedLaunchAdCountsDownToMainAndATapOpensItsLink() {
        // The home screen fetches the launch ad and keeps it for the next start.
        Robolectric.buildActivity(MainActivity.class).setup();
        Looping.until(() -> SpUtil.getInstance().getInt("status") == 1);
        String link = SpUtil.getInstance().getString("link");

        WelcomeAdActivity ad = Robolectric.buildActivity(WelcomeAdActivity.class).setup().get();
        // Runs the clock one second past the stored countdown so the countdown has surely ended.
        Looping.pass(Duration.ofSeconds(SpUtil.getInstance().getInt("second") + 1));
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // A fresh instance is needed because the first one has already left for the main screen.
        WelcomeAdActivity tapped = Robolectric.buildActivity(WelcomeAdActivity.class).setup().get();
        tapped.findViewById(R.id.ad_img).performClick();
        Intent page = shadowOf(tapped).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page receives exactly the link the home screen stored.
        assertEquals(link, page.getStringExtra("url"));
    }

    @Test
    public void aStoredScreenLinkThatNamesNoScreenOpensMain() {
        SpUtil.getInstance().putBoolean("islogin", true);
        SpUtil.getInstance().putInt("mode", 9);
        // No activity exists under this class name, so the tap must fall back to the main screen.
        SpUtil.getInstance().putString("link", "com.brilevik.shipper.ui.NoSuchActivity");

        WelcomeAdActivity tapped = Robolectric.buildActivity(WelcomeAdActivity.class).setup().get();
        tapped.findViewById(R.id.ad_img).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
    }
}
