/*
 * Tests the older HomePageActivity with its home and mine fragments and its publish button. The
 * shown helper finds the first fragment of a class and reports whether it is visible. A stranger
 * is sent to login by the mine button and to a login prompt by publish. A signed-in user must pass
 * the real-name check before publish starts PublishGoodsActivity, and that check reads
 * authentication from both the server copy and preferences. A new intent with a type and message
 * shows that message in a dialog, and after recreation exactly one HomeFragment remains.
 */
package com.brilevik.shipper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.fragment.NewMineFragment;
import com.brilevik.shipper.ui.fragment.home.HomeFragment;
import com.brilevik.shipper.ui.identityAuthentication.IdentityAuthenticationActivity;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Store;

/** The older home page with its two tabs and the publish button. */
@RunWith(AppTestRunner.class)
public class HomePageActivityTest {

    /**
     * The activity under test; each test assigns it before calling the helpers.
     */
    private HomePageActivity home;

    /**
     * Consumes the next started intent; if none was started the call throws, failing the test.
     */
    private String nextStarted() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /** Whether the tab of this fragment class is the one shown. */
    private boolean shown(Class<? extends Fragment> tab) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }

    @Test
    public void strangerSeesHomeAndIsSentToLogIn() {
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertTrue(shown(HomeFragment.class));
        home.findViewById(R.id.ll_my).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // The publish button for a stranger shows a login prompt in a dialog instead of starting a
        // screen.
        home.findViewById(R.id.ll_add).performClick();
        assertEquals("登录后可发布货源", Dialogs.text(R.id.content));
    }

    @Test
    public void publishWaitsForTheRealNameCheck() throws InterruptedException {
        Store.User user = Accounts.signIn("13800170201");
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.ll_my).performClick();
        // Tab switches happen through fragment transactions, so this waits until mine is visible
        // and home hidden.
        Looping.until(() -> shown(NewMineFragment.class) && !shown(HomeFragment.class));

        home.findViewById(R.id.ll_add).performClick();
        Dialogs.await(R.id.renzheng_tv);
        Dialogs.showing(R.id.renzheng_tv).findViewById(R.id.ok_button).performClick();
        assertEquals(IdentityAuthenticationActivity.class.getName(), nextStarted());

        // Authentication 2 is set both on the server user and in preferences, so the next tap on
        // publish passes the check.
        user.authentication = 2;
        SpUtil.getInstance().putInt("authentication", 2);
        Thread.sleep(1000);
        home.findViewById(R.id.ll_add).performClick();
        // The publish screen is started after the check completes, so this waits for an intent
        // before consuming it.
        Looping.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(PublishGoodsActivity.class.getName(), nextStarted());
    }

    @Test
    public void aPushToTheOpenPageShowsItsMessageAndARecreatedPageHoldsOneHomeTab() {
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        home = controller.get();
        // Delivers a new intent to the running page; type 2 with a msg extra shows that message as
        // the dialog's content.
        controller.newIntent(new Intent(home, HomePageActivity.class).putExtra("type", 2).putExtra("msg", "认证未通过：照片不清晰"));
        assertEquals("认证未通过：照片不清晰", Dialogs.text(R.id.content));

        home = controller.recreate().get();
        // After recreation the restored fragments are counted. More than one HomeFragment would
        // mean the tab had been added again on top of the restored one.
        Looping.settle();
        int homeTabs = 0;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            homeTabs += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homeTabs);
        assertTrue(shown(HomeFragment.class));
    }
}
