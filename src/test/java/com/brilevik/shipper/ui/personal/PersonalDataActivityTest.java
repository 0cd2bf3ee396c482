/*
 * Covers the profile screen and the nickname editor for a signed-in backend user. The profile test
 * checks the nickname and phone shown on the page. It then sets the avatar twice, first from an
 * album pick fed back as an activity result and then from the preset grid, reading the new path
 * from the user record each time. Finally it checks that the nickname row starts the editor with
 * the current name. The editor test refuses an empty name and then saves a new one.
 */
package com.brilevik.shipper.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Photos;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import backend.Store;

/** The older profile screen and its nickname editor (user/*). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonalDataActivityTest {

    @Before
    public void setUp() {
        // Runs before every test so the album branch of the avatar dialog is exercised with its
        // permissions in place.
        Photos.grantPermissions();
    }

    /**
     * Reads a TextView's current text as a String; it throws ClassCastException if the id names a
     * view of another type.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheAccountTakesANewAvatarAndOpensTheNicknameEditor() throws IOException {
        Store.User user = Accounts.signIn("13800170101");
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        PersonalDataActivity profile = controller.get();
        Looping.until(() -> user.nickname.equals(text(profile, R.id.nickname_tv)));
        assertEquals("13800170101", text(profile, R.id.phone_num_tv));
        // The ID-card row is hidden on this screen for this account.
        assertEquals(View.GONE, profile.findViewById(R.id.idcard_rl).getVisibility());

        profile.findViewById(R.id.edit_headimg_rl).performClick();
        Dialogs.await(R.id.choose_album).performClick();
        // The album choice starts the picker for a result, and receiveResult needs that
        // started-for-result intent to route the reply back.
        Looping.until(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(Photos.jpeg(profile.getCacheDir(), "face.jpg"));
        // Feeds back a one-element select_result list holding the path of a JPEG written into the
        // cache dir, as the picker would.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The avatar stored for the user ends with the picked file's name, which shows the choice
        // reached the store.
        Looping.until(() -> user.avatar.endsWith("face.jpg"));

        // A preset avatar from the grid over the page.
        Looping.nextTap();
        profile.findViewById(R.id.edit_headimg_rl).performClick();
        Dialogs.await(R.id.system_pictures).performClick();
        View preset = Views.row(profile.findViewById(R.id.system_pictures_rv), 1).findViewById(R.id.face_headimg_img);
        // The two checks together prove that the preset lies inside the visible window at the
        // configured 411 by 891 dp size, not merely that it has been laid out.
        assertTrue(preset.isShown() && preset.getGlobalVisibleRect(new Rect()));
        preset.performClick();
        // Row index 1 is the second preset, hence avatar2.png.
        Looping.until(() -> user.avatar.endsWith("files/avatar2.png"));
        // Picking a preset hides the preset panel again.
        assertEquals(View.GONE, profile.findViewById(R.id.system_pic_ll).getVisibility());

        profile.findViewById(R.id.nickname_rl).performClick();
        // The editor is started with a plain start, not for a result, and carries the current
        // nickname in its nickname extra.
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditNickNameActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(user.nickname, edit.getStringExtra("nickname"));
    }

    @Test
    public void nicknameEditorRefusesAnEmptyNameAndSavesANewOne() throws InterruptedException {
        Store.User user = Accounts.signIn("13800170102");
        // Starts the editor the way the profile does, with the current name in the nickname extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class).putExtra("nickname", user.nickname);
        EditNickNameActivity editor = Robolectric.buildActivity(EditNickNameActivity.class, start).setup().get();
        EditText field = editor.findViewById(R.id.nicknale_edt);
        assertEquals(user.nickname, field.getText().toString());

        field.setText("");
        editor.findViewById(R.id.toolbar_right_btn).performClick();
        // An empty name stops at a toast and the editor stays open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Waits a second so the second save click is not taken as a repeat of the first.
        Thread.sleep(1000);
        field.setText("老王货运");
        editor.findViewById(R.id.toolbar_right_btn).performClick();
        // The name is read only once the editor is finishing.
        Looping.until(editor::isFinishing);
        assertEquals("老王货运", user.nickname);
    }
}
