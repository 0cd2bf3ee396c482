/*
 * Walks the identity-check screen through to the end for a signed-in user who already has a real
 * name and ID number. The consent notice is accepted, and the face check is refused while the card
 * pictures are missing. The front side then arrives as the camera library's result and the back as
 * an album result. A second instance of the screen shows the stored name and number. Both
 * instances read the same store user, so the first screen's flag reaches 2 and its face check ends
 * in the already-verified dialog that closes it.
 */
package com.brilevik.shipper.ui.identityAuthentication;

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
import com.wildma.idcardcamera.camera.IDCardCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;

import backend.Store;

@RunWith(AppTestRunner.class)
public class IdentityAuthenticationActivityTest {

    private IdentityAuthenticationActivity screen;

    @Before
    public void setUp() {
        Photos.grantPermissions();
    }

    /**
     * Writes a JPEG with the given name into the screen's cache directory and gives back its path,
     * so it may only be called once screen has been built.
     */
    private String photo(String name) throws IOException {
        return Photos.jpeg(screen.getCacheDir(), name);
    }

    @Test
    public void cardsOnRecordLetTheFaceCheckVerifyTheUser() throws IOException {
        // Only the name and ID number are set here. The card sides start without pictures, which
        // is why the first face-check tap below is refused and why the test later waits for verso
        // to fill.
        Store.User user = Accounts.signIn("13800170001");
        user.realName = "王五";
        user.idCard = "410102199202023456";
        screen = Robolectric.buildActivity(IdentityAuthenticationActivity.class).setup().get();
        assertEquals("收集使用个人敏感信息", Dialogs.text(R.id.tips_title));
        // The sensitive-information notice is accepted first; every tap that follows is made after
        // it is gone.
        Dialogs.await(R.id.ok_button).performClick();
        screen.findViewById(R.id.face_authentication_tv).performClick();
        assertEquals("请完善身份证信息！", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.idcard_right_side_img).performClick();
        Dialogs.await(R.id.taking_pictures).performClick();
        // The front side returns the way the camera library returns it, with its own result code
        // and the file path under IMAGE_PATH, answering the request the picker started.
        shadowOf(screen).receiveResult(Photos.awaitPicker(screen), IDCardCamera.RESULT_CODE,
                new Intent().putExtra(IDCardCamera.IMAGE_PATH, photo("front.jpg")));
        // The success toast marks the front upload as done before the back is taken.
        Looping.until(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.idcard_reverse_side_img).performClick();
        Dialogs.await(R.id.choose_album).performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo("back.jpg"));
        // The back takes the album route instead: a one-item path list under select_result, with
        // RESULT_OK.
        shadowOf(screen).receiveResult(Photos.awaitPicker(screen), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        Looping.until(() -> !user.verso.isEmpty());

        // Opened again, the screen finds both sides on record.
        IdentityAuthenticationActivity again = Robolectric.buildActivity(IdentityAuthenticationActivity.class).setup().get();
        // The name field shows the user's nickname, not the realName set above.
        Looping.until(() -> user.nickname.equals(((TextView) again.findViewById(R.id.driver_name_tv)).getText().toString()));
        assertEquals("410102199202023456", ((TextView) again.findViewById(R.id.driver_idcard_tv)).getText().toString());
        // The screen that took the pictures has found them on record too and lets the face check run.
        Looping.until(() -> (int) ReflectionHelpers.getField(screen, "is_authentication") == 2);
        Looping.nextTap();
        screen.findViewById(R.id.face_authentication_tv).performClick();
        // With the flag at 2, the tap shows the already-verified dialog, and the store user's
        // authentication is 2 as well.
        assertEquals("您已经认证成功！", Dialogs.text(R.id.content));
        assertEquals(2, user.authentication);
        Dialogs.await(R.id.ok_button).performClick();
        // Confirming that dialog finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
