/*
 * Drives the settings screen's update check against the in-process Backend, checking that a newer
 * served version is shown in a dialog, downloaded into the app's external files folder and handed
 * to the package installer. Setup raises the store's latest version code one above the installed
 * code so an update is offered. Teardown puts the saved code back, resets the version name and
 * clears IApp.mIsInstallApk, because Backend.shared() gives one store to every test in the JVM.
 */
package com.brilevik.shipper.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Environment;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class UpdateAppUtilTest {

    private final Store store = Backend.shared().store();
    /**
     * Version code the store held before setup, restored after each test.
     */
    private int servedVersion;

    @Before
    public void newerVersionOnTheServer() {
        servedVersion = store.latestVersionCode;
        // One above the installed code, so the server looks newer: with an installed code of 5 the
        // store serves 6.
        store.latestVersionCode = Utils.getVersionCode(RuntimeEnvironment.getApplication()) + 1;
        store.latestVersionName = "9.9.9";
    }

    @After
    public void sameVersionAgain() {
        store.latestVersionCode = servedVersion;
        store.latestVersionName = "2.0.5";
        IApp.mIsInstallApk = false;
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // External storage is reported as mounted and both storage permissions are granted before
        // the screen is built and the update row is clicked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.update_app_rl).performClick();
        // The wait asks for a showing dialog whose layout has the version text view, so a
        // different dialog shown first does not end it.
        Looping.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.version_code_tv) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("9.9.9", ((TextView) update.findViewById(R.id.version_code_tv)).getText().toString());
        // The left button is hidden, so the right button, clicked next, is the only choice this
        // dialog gives.
        assertEquals(View.GONE, update.findViewById(R.id.left_btn_tv).getVisibility());
        update.findViewById(R.id.right_btn_tv).performClick();

        Looping.until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK reaches the installer through a content URI whose authority is the package name
        // plus ".my.provider".
        assertEquals(settings.getPackageName() + ".my.provider", install.getData().getAuthority());
        // The file name is a fixed prefix plus the served version code; its bytes must equal the
        // store's shipper.apk, so the whole body was saved.
        File apk = new File(settings.getExternalFilesDir(null), "tpmy_shipper_" + store.latestVersionCode + ".apk");
        assertArrayEquals(store.files.get("shipper.apk"), Files.readAllBytes(apk.toPath()));
    }
}
