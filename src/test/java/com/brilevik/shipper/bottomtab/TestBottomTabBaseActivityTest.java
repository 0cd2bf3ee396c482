/*
 * Drives the three-tab test screen through its bottom tabs: index 0 is home, 1 is publish and 2 is
 * mine. A stranger tapping publish, either from the home tab's button or from the tab itself, is
 * sent to log in, and the pager stays on home. A signed-in user without a passed real-name check
 * sees their nickname on the mine tab. Tapping points or publish then raises the real-name dialog,
 * whose OK button opens identity authentication. Signing in must come before the activity is built
 * so the tabs load that user.
 */
package com.brilevik.shipper.bottomtab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.identityAuthentication.IdentityAuthenticationActivity;
import com.brilevik.shipper.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.Store;

/** The three-tab test screen: the older home tab, the publish tab and the older mine tab. */
@RunWith(AppTestRunner.class)
public class TestBottomTabBaseActivityTest {

    private TestBottomTabBaseActivity tabs;

    /**
     * Consumes the next started intent and returns its target class name; a missing intent fails
     * with an exception.
     */
    private String nextStarted() {
        return shadowOf(tabs).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void strangerMustLogInToPublishFromEitherPlace() {
        tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        // The publish button lives in the home tab's fragment, so it is only found once that tab
        // has been inflated.
        Looping.until(() -> tabs.findViewById(R.id.ll_publish_send) != null);
        tabs.findViewById(R.id.ll_publish_send).performClick();
        assertEquals("登录后可发布货源", Dialogs.text(R.id.content));
        tabs.bottomTabView.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // Tapping the publish tab as a stranger starts login instead of turning the pager, which
        // stays on item 0.
        assertEquals(0, tabs.viewPager.getCurrentItem());
    }

    @Test
    public void mineTabShowsTheUserAndGatesPointsOnTheRealNameCheck() {
        Store.User user = Accounts.signIn("13800170301");
        tabs = Robolectric.buildActivity(TestBottomTabBaseActivity.class).setup().get();
        tabs.bottomTabView.getChildAt(2).performClick();
        assertEquals(2, tabs.viewPager.getCurrentItem());
        // The nickname arrives asynchronously, so this waits until the text matches the user the
        // store returned.
        Looping.until(() -> tabs.findViewById(R.id.username_tv) != null
                && user.nickname.equals(((TextView) tabs.findViewById(R.id.username_tv)).getText().toString()));

        tabs.findViewById(R.id.mine_points_ll).performClick();
        Dialogs.await(R.id.renzheng_tv);
        // The OK button of the real-name dialog is what starts the identity authentication screen.
        Dialogs.showing(R.id.renzheng_tv).findViewById(R.id.ok_button).performClick();
        assertEquals(IdentityAuthenticationActivity.class.getName(), nextStarted());

        // The older home tab's publish button applies the same check.
        tabs.bottomTabView.getChildAt(0).performClick();
        tabs.findViewById(R.id.ll_publish_send).performClick();
        Dialogs.await(R.id.renzheng_tv);
    }
}
