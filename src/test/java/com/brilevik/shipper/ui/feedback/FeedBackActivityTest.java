/*
 * Exercises FeedBackActivity from type selection to upload. The first test picks a type, types
 * text, adds a photo from the album and submits, then checks the last stored feedback for the user
 * id, the text, the group code of the chosen type and an uploaded image URL. The second test shows
 * that the type is checked before the text, and that neither failure adds an entry to the store.
 */
package com.brilevik.shipper.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.Photos;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithTypeTextAndAlbumPhotoReachesTheServer() {
        Store.User user = Accounts.signIn("13600000301", 0);
        Photos.grantPermissions();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.feedback_type_rv);
        // The type rows arrive asynchronously, so the test waits for the row it will tap.
        Looping.frames(() -> Views.row(types, "问题反馈") != null);

        Views.row(types, "问题反馈").performClick();
        ((EditText) activity.findViewById(R.id.feedback_tv)).setText("装货地址定位不准");
        activity.findViewById(R.id.add_pic_rl).performClick();
        // The album option of the photo dialog is used here, and Photos.answerSelector then
        // supplies the picked file.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_album).performClick();
        Photos.answerSelector(activity, Photos.picture("feedback.png"));
        activity.findViewById(R.id.submit_feedback_tv_btn).performClick();

        Looping.until(activity::isFinishing);
        Map<String, Object> stored = last(Backend.shared().store().feedback);
        assertEquals(user.id, stored.get("uid"));
        assertEquals("装货地址定位不准", stored.get("content"));
        // Choosing "问题反馈" stores group "2".
        assertEquals("2", stored.get("group"));
        assertTrue(String.valueOf(stored.get("img")).startsWith(Backend.shared().baseUrl() + "files/"));
    }

    @Test
    public void typeAndTextAreRequiredBeforeAnythingIsSent() {
        Accounts.signIn("13600000302", 0);
        int before = Backend.shared().store().feedback.size();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.feedback_type_rv);
        Looping.frames(() -> Views.row(types, "其他") != null);

        ((EditText) activity.findViewById(R.id.feedback_tv)).setText("希望增加夜间模式");
        activity.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // With text present but no type, the type toast comes first.
        Looping.until(() -> "请选择反馈类型！".equals(ShadowToast.getTextOfLatestToast()));

        Views.row(types, "其他").performClick();
        ((EditText) activity.findViewById(R.id.feedback_tv)).setText("");
        activity.findViewById(R.id.submit_feedback_tv_btn).performClick();
        Looping.until(() -> "请输入反馈内容！".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertEquals(before, Backend.shared().store().feedback.size());
    }

    /**
     * Assumes a non-empty list; an empty list throws IndexOutOfBoundsException.
     */
    private static Map<String, Object> last(java.util.List<Map<String, Object>> items) {
        return items.get(items.size() - 1);
    }
}
