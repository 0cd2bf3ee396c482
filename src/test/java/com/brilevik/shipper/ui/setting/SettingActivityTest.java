/*
 * Checks the settings screen's account and housekeeping actions. The private signIn creates a user
 * in the shared backend store and writes its bearer token and login flag into SpUtil, so each test
 * starts signed in without the login screen. Logout and account closing are each checked against
 * the store (the token, the user record) and against the next started activity. The third test
 * covers the shown version, clearing the cache, and choosing a font size.
 */
package com.brilevik.shipper.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    /**
     * This is the same store the app's requests reach, so assertions read what the screen changed.
     */
    private final Store store = Backend.shared().store();

    @Test
    public void logoutEndsTheSession() {
        Store.User leaving = signIn("13810001101");
        // Strips the "bearer " prefix that signIn added, leaving the raw token that the store's
        // tokens map is keyed on.
        String token = SpUtil.getInstance().getString("Authorization").substring("bearer ".length());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logout_tv_btn).performClick();
        // Logout completes asynchronously. Waiting for the cleared login flag gives the request
        // time to finish before the store is checked.
        Looping.until(() -> !SpUtil.getInstance().getBoolean("islogin"));
        assertNull(store.tokens.get(token));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logging out drops the token but keeps the user record, unlike closing the account in the
        // next test.
        assertTrue(store.users.containsKey(leaving.id));
    }

    @Test
    public void closingTheAccountRemovesIt() {
        Store.User closing = signIn("13810001102");
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        again.findViewById(R.id.close_account_tv_btn).performClick();
        // Closing the account asks for confirmation first, and the dialog text states the deletion
        // window.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("平台将于48小时内注销完毕", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.ok_button).performClick();
        Looping.until(() -> !SpUtil.getInstance().getBoolean("islogin"));
        // The user is gone by id, and the phone lookup on the next line also fails.
        assertFalse(store.users.containsKey(closing.id));
        assertNull(store.userByPhone("13810001102"));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cacheFontSizeAndVersion() throws Exception {
        signIn("13810001103");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V" + store.latestVersionName, ((TextView) settings.findViewById(R.id.version_code_tv)).getText().toString());
        // Waits until the version check hides the update button. The text above already shows the
        // store's latest version name.
        Looping.until(() -> settings.findViewById(R.id.version_code_click_tv_btn).getVisibility() == View.GONE);

        File cached = new File(settings.getCacheDir(), "page.tmp");
        // A 4096-byte file in the cache directory gives the clear action something to delete.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        // Status is set to 1 so the test can see clearing the cache change it to 2.
        SpUtil.getInstance().putInt("status", 1);
        settings.findViewById(R.id.clear_cache_rl).performClick();
        assertFalse(cached.exists());
        assertEquals(2, SpUtil.getInstance().getInt("status"));
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());

        // OK without a choice keeps the stored scale
        settings.findViewById(R.id.font_size_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // A scale of 1 is what remains when no size was picked.
        assertEquals(1f, IApp.getFontScale(), 0f);

        // Advances past the previous tap so the second click on the same row is handled.
        Looping.nextTap();
        settings.findViewById(R.id.font_size_rl).performClick();
        Dialog font = ShadowDialog.getLatestDialog();
        font.findViewById(R.id.large_font_rl).performClick();
        font.findViewById(R.id.ok_button).performClick();
        // The large option gives a scale of 1.3. It is kept on the app and also applied to the
        // activity's configuration.
        assertEquals(1.3f, IApp.getFontScale(), 0f);
        assertEquals(1.3f, settings.getResources().getConfiguration().fontScale, 0f);
    }

    /**
     * Fakes a signed-in session. The token from store.login is stored with the "bearer " prefix
     * and islogin is set to true. The user is returned so tests can inspect its record.
     */
    private Store.User signIn(String phone) {
        Store.User user = store.newUser(phone);
        SpUtil.getInstance().putString("Authorization", "bearer " + store.login(user));
        SpUtil.getInstance().putBoolean("islogin", true);
        return user;
    }
}
