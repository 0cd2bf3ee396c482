/*
 * Checks that the payment-record list loads orders twenty at a time with the last-made order
 * first, appends the rest on load-more, and shows the empty view when the user has no orders. The
 * helper order seeds the shared store with one unpaid order for a user, numbered n.
 */
package com.brilevik.shipper.ui.member;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class PaymentRecordActivityTest {

    /** An order of this user as the server keeps it after a pay attempt. */
    private static void order(Store.User user, int n) {
        Map<String, Object> o = new LinkedHashMap<>();
        // Ids are 900000 + user.id × 100 + n, so they are distinct per user while n stays below
        // 100. For example, user id 3 with n 21 gives 900321.
        o.put("id", 900000 + user.id * 100 + n);
        o.put("uid", user.id);
        o.put("status", "1");
        o.put("type_name", "微信支付");
        o.put("description", "月度会员（未支付）" + n);
        o.put("money", "19.90");
        // The day digit is n % 9 + 1, cycling 1 through 9, so n 21 gives day 4. Timestamps
        // therefore repeat across the 21 orders.
        o.put("create_time", "2026-12-0" + (n % 9 + 1) + " 10:00:00");
        Backend.shared().store().orders.add(o);
    }

    @Test
    public void recordsArePagedByTwentyAndLoadMoreAppendsTheRest() {
        Store.User user = Accounts.signIn("13800190001");
        // Twenty-one orders is one more than a page, leaving exactly one for load-more.
        for (int n = 1; n <= 21; n++) {
            order(user, n);
        }
        PaymentRecordActivity screen = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.supply_paymentrecord_list);
        Looping.until(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, screen.findViewById(R.id.empty_ll).getVisibility());
        // Measuring and laying out the RecyclerView gives it a real size so it creates child
        // views; until then getChildAt has no rows to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Newest first: the last order made heads the list.
        assertEquals("微信支付：月度会员（未支付）21",
                ((TextView) list.getChildAt(0).findViewById(R.id.payment_title_tv)).getText().toString());
        assertEquals("19.90", ((TextView) list.getChildAt(0).findViewById(R.id.payment_price_tv)).getText().toString());

        ((RefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Lets two seconds of looper time pass for the load-more request and its handling before
        // polling for the twenty-first row.
        Looping.pass(Duration.ofSeconds(2));
        Looping.until(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void noRecordsShowsTheEmptyView() {
        Accounts.signIn("13800190002");
        PaymentRecordActivity screen = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        // With no orders for this user, the empty view becomes visible.
        Looping.until(() -> screen.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE);
    }
}
