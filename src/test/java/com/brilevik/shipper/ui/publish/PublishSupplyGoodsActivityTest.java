/*
 * Walks a new supply through the gate and the single supply form. Home is set up first so the
 * region lists are loaded, and the gate's supply card supplies the intent the form is built from.
 * The form is filled through region pickers and two bottom sheets before publishing. Afterwards
 * the record screen has been started and the gate is finishing, and the stored route, type and car
 * type are read back through the helpers of PublishGoodsActivityTest.
 */
package com.brilevik.shipper.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.publishRecord.PublishRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.Store;

@RunWith(AppTestRunner.class)
public class PublishSupplyGoodsActivityTest {

    /** The bottom sheet shown under the tag, once its views are there. */
    static Dialog sheet(FragmentActivity activity, String tag) {
        // The three conditions are joined with && so each lookup runs only after the one before it
        // returned non-null; the sheet counts as ready once its confirm button is inside the
        // dialog.
        Looping.frames(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.verify_filter_item_tv_btn) != null);
        // Looks the fragment up again after the wait and returns the dialog the condition just
        // checked.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    @Config(qualifiers = "h1000dp") // the region picker lists below its headings
    public void theGatesSingleFormPublishesANewSupplyAndOpensTheRecords() {
        Store.User user = Shipper.signIn();
        // home, under which the gate opens, fetches the region trees the pickers list
        Robolectric.buildActivity(MainActivity.class).setup();
        // The form's pickers list from this region list, so it must be non-empty before the gate
        // is opened.
        Looping.frames(() -> !IApp.getInstance().getmRegionBeanList().isEmpty());
        PublishGoodsNewActivity gate = Robolectric.buildActivity(PublishGoodsNewActivity.class).setup().get();
        // ll_identifi is null while the loading state replaces the content, so the null check
        // comes before the visibility read.
        Looping.frames(() -> gate.findViewById(R.id.ll_identifi) != null && gate.findViewById(R.id.ll_identifi).getVisibility() == View.GONE);
        gate.findViewById(R.id.cv_supply_goods).performClick();
        // The form is built from the intent the gate actually started, so it carries the gate's
        // own extras.
        PublishSupplyGoodsActivity form = Robolectric.buildActivity(PublishSupplyGoodsActivity.class,
                shadowOf(gate).getNextStartedActivity()).setup().get();

        form.findViewById(R.id.rr_item_address_zh).performClick();
        // Views.pickRegion picks province, city and district in the picker that the tap opened.
        Views.pickRegion("山东省", "济南市", "历下区");
        assertEquals("山东省-济南市-历下区", Views.text(form.getWindow().getDecorView(), R.id.tv_item_address_zh));
        // The unloading place is row 0 of the end-address list and is picked the same way.
        Views.row(form.findViewById(R.id.rl_address_end), 0).findViewById(R.id.rr_item_address_xh).performClick();
        Views.pickRegion("河南省", "郑州市", "金水区");

        form.findViewById(R.id.ll_goods_type).performClick();
        // Each sheet is found by its fragment tag, and the sheet helper waits until it is ready.
        Dialog goods = sheet(form, "goods_type");
        Views.tapRow(goods.findViewById(R.id.rv_supply), "生猪");
        goods.findViewById(R.id.tv_time).performClick();
        goods.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        form.findViewById(R.id.ll_car_type_len).performClick();
        Dialog car = sheet(form, "car_type");
        Views.tapRow(car.findViewById(R.id.rv_car_length), "9.6");
        Views.tapRow(car.findViewById(R.id.rv_car_type), "高栏");
        car.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        View contact = Views.row(form.findViewById(R.id.rv_contacts), 0);
        ((EditText) contact.findViewById(R.id.edt_item_name)).setText("李四");
        ((EditText) contact.findViewById(R.id.edt_item_phone)).setText("13800001111");

        form.findViewById(R.id.tv_pulish).performClick();
        // The record screen appears some frames after the tap, so the next started activity is
        // peeked until it exists.
        Looping.frames(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishRecordActivity.class.getName(), next.getComponent().getClassName());
        // Publishing from the form also finishes the gate that opened it.
        assertTrue(gate.isFinishing());
        Map<String, Object> stored = PublishGoodsActivityTest.form(PublishGoodsActivityTest.supplyOf(user));
        List<Map<String, Object>> stops = (List<Map<String, Object>>) stored.get("route");
        assertEquals("370102", stops.get(0).get("address"));
        assertEquals("410105", stops.get(1).get("address"));
        assertTrue(!String.valueOf(stops.get(1).get("dist")).isEmpty());
        // The form opened from the gate stores type "1", as the regular form does.
        assertEquals("1", stored.get("type"));
        assertEquals(List.of("高栏"), stored.get("car_type"));
    }
}
