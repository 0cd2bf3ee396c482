/*
 * Drives the publish-record screen against the in-process backend store. Supplies are seeded for a
 * newly signed-in user with Shipper.supply, the screen is built through Robolectric, and Looping
 * waits until the list matches the store. The first test covers listing, price display, keyword
 * search, delisting through a confirm dialog, and opening the detail screen with the row as a
 * serializable extra. The second relists a delisted supply through the publish form. Both tests
 * read results from the same store maps the backend edits, so an assertion on a seeded map sees
 * the screen's changes.
 */
package com.brilevik.shipper.ui.publishRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.ui.publish.Shipper;
import com.brilevik.shipper.ui.supplysdetail.SupplysGoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

/**
 * Pins the screen to 411 by 891 dp, so row layout is the same on every run.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PublishRecordActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void recordsAreListedSearchedDelistedAndOpenTheirDetail() {
        Store.User user = Shipper.signIn();
        Map<String, Object> pigs = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        Map<String, Object> unpriced = Shipper.supply(user, "110101", "北京市-北京城区-东城区", "370200", "山东省-青岛市", "车辆需消毒");
        ((Map<String, Object>) ((List<?>) ((Map<?, ?>) unpriced.get("form")).get("route")).get(1)).put("price", "");
        PublishRecordActivity records = Robolectric.buildActivity(PublishRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_record_list);
        // Waits until the adapter holds both seeded supplies before any row is looked up.
        Looping.frames(() -> list.getAdapter().getItemCount() == 2);
        Looping.settle(); // the list is asked for twice as the screen opens
        // Rows are found by their description text, so the test does not depend on their order.
        Looping.frames(() -> Views.row(list, "车辆需消毒") != null && Views.row(list, "需要押车") != null);
        // The "3000" on the second stop is shown as ￥3000/车.
        assertEquals("￥3000/车", Views.text(Views.row(list, "需要押车"), R.id.tv_item_price));
        assertNotEquals("a supply given no price shows none", View.VISIBLE,
                Views.row(list, "车辆需消毒").findViewById(R.id.tv_item_price).getVisibility());

        ((EditText) records.findViewById(R.id.edt_search)).setText("押车");
        // "押车" matches only the first supply's description, so the list should narrow to a single
        // row.
        records.findViewById(R.id.tv_search).performClick();
        Looping.frames(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("需要押车", Views.text(Views.row(list, 0), R.id.tv_item_remark));

        // Delisting asks for confirmation first. After OK, the stored status must go from 1 to 2
        // and the row must show its off-shelf marker.
        Views.row(list, 0).findViewById(R.id.ll_item_Off_shelf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // String.valueOf lets the check pass whether the backend holds the status as a number or
        // as text.
        Looping.frames(() -> "2".equals(String.valueOf(pigs.get("status")))
                && Views.row(list, 0).findViewById(R.id.iv_item_Off_shelf).getVisibility() == View.VISIBLE);

        Views.row(list, 0).findViewById(R.id.publish_record_detail_ll).performClick();
        // Tapping the row starts the detail screen, and the list row travels in the intent under
        // CONTENT.
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(SupplysGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        SupplyHomeListBean.DataDTO.DataDTOx row =
                (SupplyHomeListBean.DataDTO.DataDTOx) detail.getSerializableExtra(SupplysGoodsDetailActivity.CONTENT);
        assertEquals(pigs.get("id"), row.getId());
        // The row handed over already shows the delist: status "2", as a string.
        assertEquals("2", row.getStatus());
        // The last element of the start path is the district id the supply was published from.
        assertEquals("370102", row.getStart().get(row.getStart().size() - 1).getId());
    }

    @Test
    public void republishRefillsTheFormFromTheRecordAndPublishesItAgain() {
        Store.User user = Shipper.signIn();
        Map<String, Object> pigs = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        // Status 2 marks the supply as delisted before the screen loads, so its row offers to
        // republish.
        pigs.put("status", 2);
        PublishRecordActivity records = Robolectric.buildActivity(PublishRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_record_list);

        Views.row(list, 0).findViewById(R.id.ll_item_reset).performClick();
        Intent again = shadowOf(records).getNextStartedActivity();
        assertEquals(PublishGoodsActivity.class.getName(), again.getComponent().getClassName());
        // The form is built from the intent the list started, so it receives the record's data.
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class, again).setup().get();
        Looping.frames(() -> "需要押车".equals(Views.text(form.getWindow().getDecorView(), R.id.edt_notes)));
        // The stored car length "9.6" and car type "高栏" are joined with a space.
        assertEquals("9.6 高栏", Views.text(form.getWindow().getDecorView(), R.id.tv_car_condition));

        form.findViewById(R.id.tv_publish).performClick();
        // Publishing relists the same record, so its status returns to 1.
        Looping.frames(() -> "1".equals(String.valueOf(pigs.get("status"))));
        // Exactly one supply for this user means republishing updated the record and did not add
        // another.
        assertEquals(1, Backend.shared().store().supplies.stream().filter(s -> s.get("uid").equals(user.id)).count());
    }
}
