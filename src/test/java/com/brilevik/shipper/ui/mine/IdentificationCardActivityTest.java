/*
 * Drives identity verification for a signed-in user. The user accepts the consent dialog, sends
 * the front of the card through a camera result and the back through the album picker, then runs
 * the face check, which either passes or is refused until the daily limit. uploadBothSides stores
 * the screen in a field for the tests and leaves the user at authentication level 1. Each test
 * then taps Next to run the face check. Before each test permissions are granted, and photo writes
 * JPEG files into the screen's cache directory.
 */
package com.brilevik.shipper.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Photos;
import com.brilevik.shipper.R;
import com.brilevik.shipper.utils.SpUtil;
import com.wildma.idcardcamera.camera.IDCardCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import backend.Store;

@RunWith(AppTestRunner.class)
public class IdentificationCardActivityTest {

    private IdentificationCardActivity screen;

    @Before
    public void setUp() {
        Photos.grantPermissions();
    }

    private String photo(String name) throws IOException {
        return Photos.jpeg(screen.getCacheDir(), name);
    }

    /** Opens the screen, agrees to the consent, and sends both card sides: front by camera, back from the album. */
    private void uploadBothSides(Store.User user) throws IOException, InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentificationCardActivity.class)
                .putExtra(IdentificationCardActivity.STATUS, "1");
        screen = Robolectric.buildActivity(IdentificationCardActivity.class, start).setup().get();
        // The consent dialog appears as soon as the screen opens and must be accepted before
        // anything else.
        assertEquals("收集使用个人敏感信息", Dialogs.text(R.id.tips_title));
        Dialogs.await(R.id.ok_button).performClick();

        screen.findViewById(R.id.tv_next).performClick();
        // Tapping Next before any photo is sent is refused with a toast.
        assertEquals("请完善身份证信息！", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.id_card_right_side_rl).performClick();
        Dialogs.await(R.id.taking_pictures).performClick();
        Intent camera = Photos.awaitPicker(screen);
        // The camera's answer is delivered with IDCardCamera's result code and image-path extra,
        // the same way the card camera returns a shot.
        shadowOf(screen).receiveResult(camera, IDCardCamera.RESULT_CODE,
                new Intent().putExtra(IDCardCamera.IMAGE_PATH, photo("front.jpg")));
        Looping.until(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the uploaded front photo's path on the user.
        assertTrue(user.front.endsWith("front.jpg"));

        // Waits a second before the next tap, so the throttled tap is accepted.
        Thread.sleep(1000);
        screen.findViewById(R.id.id_card_reverse_side_rl).performClick();
        Dialogs.await(R.id.choose_album).performClick();
        Dialogs.await(R.id.ok_button).performClick();
        Intent album = Photos.awaitPicker(screen);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo("back.jpg"));
        // The album picker's answer carries the chosen paths as a string list under
        // "select_result".
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // After both sides are uploaded, the device's and the server's authentication level are
        // both 1.
        Looping.until(() -> SpUtil.getInstance().getInt("authentication") == 1);
        assertEquals(1, user.authentication);
    }

    @Test
    public void cardPhotosThenFaceCheckVerifyTheUser() throws IOException, InterruptedException {
        Store.User user = Accounts.signIn("13800160001");
        user.realName = "李四";
        // Name and ID number are set on the server's user before upload, so the face check can
        // pass and the screen shows them.
        user.idCard = "370102198805052345";
        uploadBothSides(user);
        assertEquals("李四", ((TextView) screen.findViewById(R.id.driver_name_tv)).getText().toString());
        assertEquals("370102198805052345", ((TextView) screen.findViewById(R.id.driver_idcard_tv)).getText().toString());

        Thread.sleep(1000);
        screen.findViewById(R.id.tv_next).performClick();
        // The pass dialog is already showing and the server is at level 2, while the device flag
        // catches up asynchronously.
        assertEquals("实人认证已通过", Dialogs.text(R.id.tv_title));
        assertEquals(2, user.authentication);
        Looping.until(() -> SpUtil.getInstance().getInt("authentication") == 2);
        Dialogs.await(R.id.tv_status_content);
        Dialogs.showing(R.id.tv_status_content).findViewById(R.id.tv_ok).performClick();
        // Confirming the pass dialog closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedFaceCheckCanBeRetriedUntilTheDailyLimit() throws IOException, InterruptedException {
        // No recognisable name on the card: the server's face check refuses.
        Store.User user = Accounts.signIn("13800160002");
        uploadBothSides(user);

        Thread.sleep(1000);
        screen.findViewById(R.id.tv_next).performClick();
        // Each confirmed refusal starts another attempt. After Store.DAILY_CERTIFY_TRIES refusals
        // at level 3, the daily-limit message appears instead.
        for (int attempt = 1; attempt <= Store.DAILY_CERTIFY_TRIES; attempt++) {
            Looping.until(() -> Dialogs.showing(R.id.tv_status_content) != null);
            TextView reason = Dialogs.showing(R.id.tv_status_content).findViewById(R.id.tv_status_content);
            assertEquals("失败原因：人脸与身份证信息不一致", reason.getText().toString());
            assertEquals(3, user.authentication);
            Dialogs.showing(R.id.tv_status_content).findViewById(R.id.tv_ok).performClick();
        }
        // The expected text includes the three leading spaces the dialog shows.
        assertEquals("   今日认证次数已到上线请24小时后再试", Dialogs.text(R.id.content));
        Dialogs.showing(R.id.content).findViewById(R.id.tv_ok).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(3, user.authentication);
    }
}
