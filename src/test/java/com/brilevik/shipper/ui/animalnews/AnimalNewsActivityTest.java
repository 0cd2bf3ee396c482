/*
 * Covers the news list screen against the shared test backend. The first test takes the first
 * stored news item, checks how its row shows the date, taps it and expects the web article screen
 * with that item's address and a read count one higher on the backend. The second test adds an
 * item whose time has no clock part and expects an empty date, then removes the item so other
 * tests see the store unchanged.
 */
package com.brilevik.shipper.ui.animalnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.webView.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

@RunWith(AppTestRunner.class)
public class AnimalNewsActivityTest {

    @Test
    public void listsTheNewsAndATapOpensTheArticleAndCountsTheRead() {
        Accounts.signIn("13600000101", 0);
        Map<String, Object> first = Backend.shared().store().news.get(0);
        // The count is read before the screen opens, because the tap makes the backend raise it.
        int clicks = ((Number) first.get("click")).intValue();
        AnimalNewsActivity activity = Robolectric.buildActivity(AnimalNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_animal_list);

        String title = String.valueOf(first.get("title"));
        Looping.frames(() -> Views.row(list, title) != null);
        View row = Views.row(list, title);
        // The expected date is built from the month and day: "2026-12-03 10:00:00" gives "12-03",
        // then "12月03", then "12月03日".
        assertEquals(String.valueOf(first.get("create_time")).substring(5, 10).replace("-", "月") + "日",
                ((TextView) row.findViewById(R.id.industry_date_tv)).getText().toString());

        row.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The URL is the second server address, then the detail page path, then the item's id.
        assertEquals(IApp.SERVER_BODY_ADDRESS[1] + "pages/infoDetails/infoDetails?id=" + first.get("id"), next.getStringExtra("url"));
        // The count rises on the backend after the tap's request arrives, so the test waits for it
        // instead of asserting at once.
        Looping.until(() -> ((Number) first.get("click")).intValue() == clicks + 1);
    }

    @Test
    public void anItemWhoseTimeHasNoClockStillShowsWithoutADate() {
        Accounts.signIn("13600000102", 0);
        // A copy is changed, so the first stored item keeps its values; the new id and title set
        // the added row apart.
        Map<String, Object> item = new HashMap<>(Backend.shared().store().news.get(0));
        item.put("id", 99);
        item.put("title", "只有日期的资讯");
        item.put("create_time", "2026-12-03");
        List<Map<String, Object>> news = Backend.shared().store().news;
        news.add(item);
        // The finally block removes the item even when the assertion fails, because the store is
        // shared by later tests.
        try {
            AnimalNewsActivity activity = Robolectric.buildActivity(AnimalNewsActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv_animal_list);
            Looping.frames(() -> Views.row(list, "只有日期的资讯") != null);
            assertEquals("", ((TextView) Views.row(list, "只有日期的资讯").findViewById(R.id.industry_date_tv)).getText().toString());
        } finally {
            news.remove(item);
        }
    }
}
