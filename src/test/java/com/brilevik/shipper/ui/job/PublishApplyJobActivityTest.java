/*
 * Drives the two-step résumé form. open accepts the notice, then waits for the title and for the
 * position lists in the app object. The first test fills both steps, checks the stored ids,
 * reopens the screen to see the saved values and the 我的简历 title, then edits the description and
 * republishes under the same id. The second test signs in with 0 instead of 2: it gets the 请先完成认证！
 * toast from both the first field and the next-step button, never reaches publish and stores no
 * résumé.
 */
package com.brilevik.shipper.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PublishApplyJobActivityTest {

    /** Opens the résumé screen, reads the notice to its end and waits for the stored résumé. */
    private static ActivityController<PublishApplyJobActivity> open(String title) {
        ActivityController<PublishApplyJobActivity> controller = Robolectric.buildActivity(PublishApplyJobActivity.class).setup();
        // The notice is taken right after setup, before any other dialog can appear.
        Dialog notice = ShadowDialog.getLatestDialog();
        // The OK is tapped only after four seconds have passed on the looper.
        Looping.pass(Duration.ofSeconds(4));
        notice.findViewById(R.id.tv_ok).performClick();
        TextView toolbarTitle = controller.get().findViewById(R.id.toolbar_title);
        // The title tells the two cases apart: 发布求职信息 when no résumé is stored, 我的简历 when one is.
        // contentEquals compares the CharSequence from getText without converting it.
        Looping.until(() -> title.contentEquals(toolbarTitle.getText())
                && !IApp.getInstance().getmTypeJopScopeOneDTOBeanList().isEmpty()
                && !IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().isEmpty());
        return controller;
    }

    @Test
    public void aRésuméIsCreatedThenShownAgainAndModified() {
        Store.User me = Accounts.signIn("13600000801", 2);
        // The main screen loads the region trees the work-place picker shows, so it is built and
        // waited on first.
        Robolectric.buildActivity(MainActivity.class).setup();
        Looping.until(() -> !IApp.getInstance().getmMiniRegionBeanList().isEmpty());
        ActivityController<PublishApplyJobActivity> controller = open("发布求职信息");
        PublishApplyJobActivity activity = controller.get();

        JobForms.choose(activity.findViewById(R.id.work_experience_ll), "3-5年", R.id.confirm_filter_item_btn);
        JobForms.choose(activity.findViewById(R.id.driving_licence_ll), "B2", R.id.confirm_filter_item_btn);
        ((EditText) activity.findViewById(R.id.job_seeker_introduction_et)).setText("十年活猪押运经验");
        Looping.nextTap();
        Views.shown(activity, R.id.next_step_tv_btn).performClick();
        // The second step begins once job_title_ll is shown.
        Looping.frames(() -> activity.findViewById(R.id.job_title_ll).isShown());

        JobForms.choose(activity.findViewById(R.id.job_title_ll), "押运员", R.id.confirm_filter_item_btn);
        Looping.nextTap();
        activity.findViewById(R.id.expected_salary_ll).performClick();
        View salary = Views.latestPopup();
        Looping.frames(salary::isAttachedToWindow);
        // The salary popup is confirmed without a pick, so its default range is used.
        salary.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        Looping.nextTap();
        activity.findViewById(R.id.work_place_ll).performClick();
        Views.pickRegion("河南省", "郑州市");
        // Chooses 短途 and 兼职 on the preference screen, and the result is handed back to this form.
        JobForms.preferences(activity, "短途", "兼职");
        activity.findViewById(R.id.publish_tv_btn).performClick();

        // The activity finishes once the store has the résumé.
        Looping.until(activity::isFinishing);
        Map<String, Object> résumé = me.resume;
        assertNotNull(résumé);
        // 押运员 is stored as position_id 2, 郑州市 as region_id 410100, 3-5年 as work_id 3, and the
        // preferences give position_nature_id 2.
        assertEquals("2", résumé.get("position_id"));
        assertEquals("410100", résumé.get("region_id"));
        assertEquals("3", résumé.get("work_id"));
        assertEquals("2", résumé.get("position_nature_id"));
        Object id = résumé.get("id");
        // The first screen is torn down before the second opens, so the second reads the résumé
        // from the store.
        controller.pause().stop().destroy();

        ActivityController<PublishApplyJobActivity> again = open("我的简历");
        PublishApplyJobActivity mine = again.get();
        assertEquals("3-5年", ((TextView) mine.findViewById(R.id.work_experience_tv)).getText().toString());
        assertEquals("押运员", ((TextView) mine.findViewById(R.id.job_title_tv)).getText().toString());
        // Only the suffix is checked, because the place field may show more than the city.
        assertTrue(((TextView) mine.findViewById(R.id.work_place_tv)).getText().toString().endsWith("郑州市"));
        assertEquals("十年活猪押运经验", ((EditText) mine.findViewById(R.id.job_seeker_introduction_et)).getText().toString());

        ((EditText) mine.findViewById(R.id.job_seeker_introduction_et)).setText("十年活猪押运经验，可跑长途");
        Looping.nextTap();
        Views.shown(mine, R.id.next_step_tv_btn).performClick();
        Looping.frames(() -> mine.findViewById(R.id.publish_tv_btn).isShown());
        mine.findViewById(R.id.publish_tv_btn).performClick();

        Looping.until(mine::isFinishing);
        // The same id shows that publishing again modified the résumé instead of adding one, and
        // the region is kept.
        assertEquals(id, me.resume.get("id"));
        assertEquals("十年活猪押运经验，可跑长途", me.resume.get("describe"));
        assertEquals("410100", me.resume.get("region_id"));
        again.pause().stop().destroy();
    }

    @Test
    public void withoutRealNameTheFirstStepOffersNothing() {
        Store.User me = Accounts.signIn("13600000802", 0);
        ActivityController<PublishApplyJobActivity> controller = open("发布求职信息");
        PublishApplyJobActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.to_verify_tv).getVisibility());

        activity.findViewById(R.id.work_experience_ll).performClick();
        Looping.until(() -> "请先完成认证！".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        Looping.nextTap();
        Views.shown(activity, R.id.next_step_tv_btn).performClick();
        Looping.until(() -> "请先完成认证！".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.findViewById(R.id.publish_tv_btn).isShown());
        assertNull(me.resume);
        controller.pause().stop().destroy();
    }
}
