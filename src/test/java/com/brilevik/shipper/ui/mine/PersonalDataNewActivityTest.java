/*
 * Tests the profile screen of a verified user. It checks that the name, ID number and certificate
 * label come from the server. It then changes the avatar from the album and from the preset grid,
 * and binds WeChat through a simulated authorisation response. One profile activity stays open
 * through all steps, and a pause-resume cycle makes it show the new binding. The screen size is
 * fixed, so the preset grid's first row lies in the visible area the test checks.
 */
package com.brilevik.shipper.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Photos;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.wxapi.WXEntryActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonalDataNewActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheCertificateAndChangesAvatarAndWeChat() throws IOException, InterruptedException {
        Store.User user = Accounts.signIn("13800140001");
        user.realName = "张三";
        user.idCard = "370102199001011234";
        user.authentication = 2;
        // The device flag is set to 2 as well as the server record, so the screen treats the user
        // as verified.
        SpUtil.getInstance().putInt("authentication", 2);
        Photos.grantPermissions();
        ActivityController<PersonalDataNewActivity> controller = Robolectric.buildActivity(PersonalDataNewActivity.class).setup();
        PersonalDataNewActivity profile = controller.get();
        Looping.until(() -> "张三".equals(text(profile, R.id.personal_idcard_name_tv)));
        assertEquals("370102199001011234", text(profile, R.id.personal_idcard_num_tv));
        assertEquals("查看证件信息", text(profile, R.id.personal_see_idcard_tv));
        assertEquals("点击绑定", text(profile, R.id.personal_wechatid_arrow_tv));

        // A photo from the album goes up as the avatar.
        profile.findViewById(R.id.personal_head_rl).performClick();
        Dialogs.await(R.id.choose_album).performClick();
        // The picker is started asynchronously after the album choice, so the test waits for it.
        Looping.until(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(Photos.jpeg(profile.getCacheDir(), "avatar.jpg"));
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The uploaded album photo becomes the user's avatar on the server.
        Looping.until(() -> user.avatar.endsWith("avatar.jpg"));

        // A preset avatar from the grid (the row takes one tap a second).
        Thread.sleep(1000);
        profile.findViewById(R.id.personal_head_rl).performClick();
        Dialogs.await(R.id.system_pictures).performClick();
        RecyclerView presets = profile.findViewById(R.id.system_pictures_rv);
        // Views.row fetches the first row of the preset grid; its image view is what the user
        // taps.
        View first = Views.row(presets, 0).findViewById(R.id.face_headimg_img);
        // The image must be shown and have an on-screen visible area, which depends on the fixed
        // screen size.
        assertTrue(first.isShown() && first.getGlobalVisibleRect(new Rect()));
        first.performClick();
        // Picking the first preset sets the server avatar to a path ending in files/avatar1.png,
        // and the grid panel is hidden.
        Looping.until(() -> user.avatar.endsWith("files/avatar1.png"));
        assertEquals(View.GONE, profile.findViewById(R.id.system_pic_ll).getVisibility());

        // Binding WeChat: this phone has no WeChat app; the authorisation WeChat would hand back binds it.
        Thread.sleep(1000);
        profile.findViewById(R.id.personal_wechatid_arrow_rl).performClick();
        // With no WeChat app installed, the bind tap ends in this toast.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        SpUtil.getInstance().putInt("wechat_login_or_share", 1);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "bind-13800140001";
        resp.state = "wechat_bind";
        // Hands the WeChat entry activity a successful SendAuth response with a code and the state
        // "wechat_bind", after storing 1 under wechat_login_or_share.
        entry.onResp(resp);
        // A successful bind sets the server user's openid.
        Looping.until(() -> !user.openid.isEmpty());
        // Pausing and resuming the profile makes it show the bound WeChat label.
        controller.pause().resume();
        Looping.until(() -> "微信用户".equals(text(profile, R.id.personal_wechatid_arrow_tv)));
    }
}
