/*
 * Tests the job board against the in-memory backend store. Ads are seeded straight into the store,
 * and tapping their rows opens the web detail page. A delist reported through that page's
 * JavaScript bridge redraws the row as delisted. The second tab lists résumés. Keyword search, the
 * option filter and the region picker each narrow the first tab. postedJob and list are the shared
 * helpers, and pages are found by fragment tag. Each wait polls until the expected row exists,
 * because rows only appear after the looper has run.
 */
package com.brilevik.shipper.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** A phone-sized screen: the board's search and filter bars leave the list no room on the default one. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class JobHuntingActivityTest {

    /** A job ad another user posted, kept as the form sent it; rows are told apart by the description. */
    static Map<String, Object> postedJob(String regionId, String positionId, String describe) {
        Store store = Backend.shared().store();
        // The owner's phone is kept to 11 digits: the counter modulo 9000 plus 1000 always falls
        // in 1000 to 9999. For example, a counter of 12345 gives 3345 + 1000 = 4345, so the phone
        // is 13400004345.
        Store.User owner = store.newUser("1340000" + (1000 + store.ids.get() % 9000));
        Map<String, Object> job = new LinkedHashMap<>();
        // The id comes from the store's shared counter, and the detail URL is later checked
        // against it.
        job.put("id", store.ids.incrementAndGet());
        job.put("uid", owner.id);
        job.put("status", 1);
        job.put("position_id", positionId);
        job.put("paper_id", "2");
        job.put("work_id", "3");
        job.put("age_id", "2");
        job.put("region_id", regionId);
        job.put("balance_id", "1");
        job.put("salary_start", "6000");
        job.put("salary_end", "9000");
        job.put("describe", describe);
        job.put("phone", owner.phone);
        job.put("create_time", "2026-12-15 08:30:00");
        // The map itself is stored, not a copy, so later puts on the returned map change the ad
        // the backend serves.
        store.recruits.add(job);
        return job;
    }

    /**
     * Tag f0 is the ads page and f1 is the résumés page, as these tests use them.
     */
    static RecyclerView list(androidx.fragment.app.FragmentActivity activity, String tag) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // page is null until the tab exists, and requireView throws while the page has no view, so
        // callers check the tag inside their wait first.
        return page.requireView().findViewById(R.id.job_hunting_list_rv);
    }

    @Test
    public void rowsOpenTheDetailPageAndADelistThereReloadsTheBoard() throws Exception {
        Accounts.signIn("13600000601", 0);
        Map<String, Object> job = postedJob("370102", "2", "济南往返郑州活猪押运");
        JobHuntingActivity activity = Robolectric.buildActivity(JobHuntingActivity.class).setup().get();
        Looping.frames(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null
                && Views.row(list(activity, "f0"), "济南往返郑州活猪押运") != null);
        View row = Views.row(list(activity, "f0"), "济南往返郑州活猪押运");
        // A live ad's row shows its job_tell_ll block.
        assertEquals(View.VISIBLE, row.findViewById(R.id.job_tell_ll).getVisibility());

        row.findViewById(R.id.job_item_rl).performClick();
        Intent toDetail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toDetail.getComponent().getClassName());
        // The URL ends with the ad's id from the store, and page_type is 3 for a job ad here and
        // for a résumé in the test below.
        assertTrue(toDetail.getStringExtra("url").endsWith("job-details?id=" + job.get("id")));
        assertEquals("3", toDetail.getStringExtra("page_type"));

        // The detail page takes the ad down on the server, then tells the app through android.carDelist.
        job.put("status", 2);
        // The detail page is built from the intent the board started, so its bridge talks to the
        // same app state.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toDetail).setup().get();
        // The bridge object is looked up by the name the page registered, android, on the first
        // WebView found under the window.
        Object android = shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");
        java.lang.reflect.Method carDelist = android.getClass().getMethod("carDelist");
        // getMethod only finds public methods, but the bridge's class need not be public, so
        // access is opened before invoke.
        carDelist.setAccessible(true);
        carDelist.invoke(android);

        // The row is rebuilt after the reload, so each pass fetches it again and checks that the
        // delist label is visible.
        Looping.frames(() -> {
            View again = Views.row(list(activity, "f0"), "济南往返郑州活猪押运");
            return again != null && again.findViewById(R.id.tv_delist).getVisibility() == View.VISIBLE;
        });
        View delisted = Views.row(list(activity, "f0"), "济南往返郑州活猪押运");
        // A delisted row hides job_tell_ll.
        assertEquals(View.GONE, delisted.findViewById(R.id.job_tell_ll).getVisibility());
    }

    @Test
    public void theSeekersTabListsRésumésThatOpenTheirPage() {
        Accounts.signIn("13600000603", 0);
        Store.User seeker = Backend.shared().store().newUser("13400009603");
        Map<String, Object> résumé = new LinkedHashMap<>();
        résumé.put("id", Backend.shared().store().ids.incrementAndGet());
        résumé.put("uid", seeker.id);
        résumé.put("name", "刘师傅");
        résumé.put("region_name", "郑州市");
        résumé.put("describe", "求押运员岗位");
        résumé.put("position_id", "2");
        résumé.put("region_id", "410100");
        résumé.put("create_time", "2026-12-16 09:00:00");
        // The résumé hangs on the seeker user rather than on recruits, and the second tab finds it
        // there.
        seeker.resume = résumé;
        JobHuntingActivity activity = Robolectric.buildActivity(JobHuntingActivity.class).setup().get();

        ((TabLayout) activity.findViewById(R.id.mytab_sticky)).getTabAt(1).view.performClick();
        Looping.frames(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && Views.row(list(activity, "f1"), "刘师傅") != null);
        // The publish button is hidden on the seekers tab.
        assertEquals(View.GONE, activity.findViewById(R.id.publish_button).getVisibility());
        Views.row(list(activity, "f1"), "刘师傅").findViewById(R.id.job_item_rl).performClick();

        Intent toDetail = shadowOf(activity).getNextStartedActivity();
        assertTrue(toDetail.getStringExtra("url").endsWith("resume-details?id=" + résumé.get("id")));
        assertEquals("3", toDetail.getStringExtra("page_type"));
    }

    @Test
    public void keywordOptionsAndRegionNarrowTheBoard() {
        Accounts.signIn("13600000602", 0);
        postedJob("370102", "1", "冷链车司机，跑济南青岛");
        postedJob("410105", "3", "郑州屠宰场装卸");
        // The host opens the board from the main screen, whose home tab has loaded the region
        // trees and the board's filter options by then.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The board reads its filter options and regions from these app-wide lists, so it is built
        // only once both have data.
        Looping.until(() -> !IApp.getInstance().getmMiniRegionBeanList().isEmpty()
                && !IApp.getInstance().getmTypeRecruitDTOBeanList().isEmpty());
        JobHuntingActivity activity = Robolectric.buildActivity(JobHuntingActivity.class).setup().get();
        Looping.frames(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null
                && Views.row(list(activity, "f0"), "郑州屠宰场装卸") != null);
        View page = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView list = page.findViewById(R.id.job_hunting_list_rv);

        EditText search = page.findViewById(R.id.job_search_et);
        search.setText("冷链");
        // The search runs on the IME search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only the cold-chain driver ad matches the keyword 冷链, so the list shrinks to one row.
        Looping.frames(() -> list.getChildCount() == 1 && Views.row(list, "冷链车司机，跑济南青岛") != null);
        // Clearing the search brings the other ad back.
        page.findViewById(R.id.job_clear_img).performClick();
        Looping.frames(() -> Views.row(list, "郑州屠宰场装卸") != null);

        page.findViewById(R.id.screen_ll).performClick();
        View filter = Views.latestPopup();
        Looping.frames(() -> Views.withText(filter, "装卸工") != null);
        Views.tap(filter, "装卸工");
        filter.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        // The option filter keeps only the ad posted with position 3, so one row remains.
        Looping.frames(() -> list.getChildCount() == 1 && Views.row(list, "郑州屠宰场装卸") != null);

        page.findViewById(R.id.region_ll).performClick();
        Views.pickRegion("山东省", "济南市");

        // The filter stays active when the region changes. The Jinan ad was posted with position
        // 1, and the remaining ad is in 410105, so Jinan leaves nothing and the empty view shows.
        Looping.frames(() -> page.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE);
        assertEquals("济南市", ((TextView) page.findViewById(R.id.region_tv)).getText().toString());
    }

    /**
     * Depth-first search of the view tree: returns the first WebView in pre-order, or null when
     * there is none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
