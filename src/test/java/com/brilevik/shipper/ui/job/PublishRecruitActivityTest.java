/*
 * Drives the two-step job-ad form and the posting history. open accepts the notice and waits for
 * the position lists in the app object. Step one fills the options, the place and the preferences.
 * Step two takes the salary, welfare, description and prefilled phone, and its next-step button
 * submits. The stored ad is checked field by field and then listed once in the history, even after
 * the system recreates that page. A second test shows that the form refuses to advance without a
 * position, and that the preference screen refuses an empty choice.
 */
package com.brilevik.shipper.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.fragment.job.JobHuntingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PublishRecruitActivityTest {

    /** Opens the form and reads the notice to its end, as the form asks first. */
    private static ActivityController<PublishRecruitActivity> open() {
        ActivityController<PublishRecruitActivity> controller = Robolectric.buildActivity(PublishRecruitActivity.class).setup();
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        // Four seconds pass on the looper before the notice's OK is tapped.
        Looping.pass(Duration.ofSeconds(4));
        notice.findViewById(R.id.tv_ok).performClick();
        Looping.until(() -> !IApp.getInstance().getmTypeRecruitScopeDTOBeanList().isEmpty()
                && !IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList().isEmpty());
        return controller;
    }

    /** Opens an option popup from the field, picks the option and confirms it. */
    @Test
    public void aJobAdPostedInTwoStepsIsStoredAndListedInMyPostedJobs() {
        // Sign-in level 0 still allows posting an ad, unlike the résumé form.
        Store.User me = Accounts.signIn("13600000701", 0);
        // Reached from the main screen, whose home tab has loaded the region trees the place picker shows.
        Robolectric.buildActivity(MainActivity.class).setup();
        Looping.until(() -> !IApp.getInstance().getmMiniRegionBeanList().isEmpty());
        ActivityController<PublishRecruitActivity> controller = open();
        PublishRecruitActivity activity = controller.get();

        JobForms.choose(activity.findViewById(R.id.job_title_ll), "司机", R.id.confirm_filter_item_btn);
        JobForms.choose(activity.findViewById(R.id.driving_license_requirement_ll), "A2", R.id.confirm_filter_item_btn);
        JobForms.choose(activity.findViewById(R.id.experience_requirement_ll), "3-5年", R.id.confirm_filter_item_btn);
        JobForms.choose(activity.findViewById(R.id.age_requirement_ll), "18-35岁", R.id.confirm_filter_item_btn);
        assertEquals("司机", ((TextView) activity.findViewById(R.id.job_title_tv)).getText().toString());

        Looping.nextTap();
        activity.findViewById(R.id.work_place_ll).performClick();
        Views.pickRegion("山东省", "济南市");

        // Three options are chosen, and the preference screen ends with RESULT_OK.
        RecruitmentPreferenceActivity preference = JobForms.preferences(activity, "长途", "全职", "熟悉活畜运输");
        assertEquals(Activity.RESULT_OK, shadowOf(preference).getResultCode());
        Looping.nextTap();
        // The first next-step tap moves to step two, which starts when salary_range_ll is shown.
        Views.shown(activity, R.id.next_step_tv_btn).performClick();

        Looping.frames(() -> activity.findViewById(R.id.salary_range_ll).isShown());
        activity.findViewById(R.id.salary_range_ll).performClick();
        View salary = Views.latestPopup();
        Looping.frames(() -> salary.isAttachedToWindow());
        // Confirming without a pick keeps the default range, which is stored as 5000 to 8000
        // below.
        salary.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        // The welfare sheet confirms with verify_filter_item_tv_btn, not the button the other
        // option sheets use.
        JobForms.choose(activity.findViewById(R.id.welfare_treatment_ll), "包吃住", R.id.verify_filter_item_tv_btn);
        ((EditText) activity.findViewById(R.id.decribe_et)).setText("长期招聘，活猪运输经验优先");
        Looping.nextTap();
        // The contact phone is prefilled with the signed-in user's number.
        assertEquals("13600000701", ((EditText) activity.findViewById(R.id.input_phone_num_et)).getText().toString());
        // On step two the same button submits the ad.
        Views.shown(activity, R.id.next_step_tv_btn).performClick();

        Looping.until(activity::isFinishing);
        List<Map<String, Object>> recruits = Backend.shared().store().recruits;
        // The new ad is the last entry in recruits.
        Map<String, Object> post = recruits.get(recruits.size() - 1);
        assertEquals(me.id, post.get("uid"));
        // 司机 is stored as position_id 1, 济南市 as region_id 370100, and the preferences as type 1
        // and nature 1.
        assertEquals("1", post.get("position_id"));
        assertEquals("370100", post.get("region_id"));
        assertEquals("5000", post.get("salary_start"));
        assertEquals("8000", post.get("salary_end"));
        assertEquals("1", post.get("position_type_id"));
        assertEquals("1", post.get("position_nature_id"));
        controller.pause().stop().destroy();

        ActivityController<PublishJobHistoryActivity> shown = Robolectric.buildActivity(PublishJobHistoryActivity.class).setup();
        PublishJobHistoryActivity history = shown.get();
        Looping.frames(() -> {
            RecyclerView list = history.findViewById(R.id.job_hunting_list_rv);
            // Exactly one row, the ad just posted.
            return list != null && list.getChildCount() == 1 && Views.row(list, "司机") != null;
        });

        // Recreated by the system, the page lists the user's posts again, once.
        PublishJobHistoryActivity again = shown.recreate().get();
        Looping.frames(() -> {
            RecyclerView list = again.findViewById(R.id.job_hunting_list_rv);
            return list != null && list.getChildCount() == 1 && Views.row(list, "司机") != null;
        });
        // Only one JobHuntingFragment may exist after recreation, so the list is not attached
        // twice.
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobHuntingFragment).count());
    }

    @Test
    public void theFormAsksForThePositionFirstAndThePreferenceScreenForAChoice() {
        Accounts.signIn("13600000702", 0);
        ActivityController<PublishRecruitActivity> controller = open();
        PublishRecruitActivity activity = controller.get();

        // The first next-step tap comes with no position chosen.
        Views.shown(activity, R.id.next_step_tv_btn).performClick();
        Looping.until(() -> "请选择职位名称".equals(ShadowToast.getTextOfLatestToast()));

        Looping.nextTap();
        activity.findViewById(R.id.recruitment_preference_ll).performClick();
        ShadowActivity.IntentForResult toPreference = shadowOf(activity).getNextStartedActivityForResult();
        RecruitmentPreferenceActivity preference = Robolectric.buildActivity(RecruitmentPreferenceActivity.class, toPreference.intent).setup().get();
        // The preference screen is confirmed with nothing chosen.
        preference.findViewById(R.id.confirm_tv_btn).performClick();

        Looping.until(() -> "请选择招聘偏好".equals(ShadowToast.getTextOfLatestToast()));
        // It shows 请选择招聘偏好 and stays open instead of returning a result.
        assertFalse(preference.isFinishing());
        controller.pause().stop().destroy();
    }
}
