/*
 * Pastes two lines of supply text into the batch screen, recognises them into two rows, and
 * finishes the rows along two paths. The first row is published straight from its own row. The
 * remaining row is opened in the single supply form, completed there and published. Stored
 * supplies are read back from the backend store by owner, and the test ends when two exist for the
 * user and the batch screen is finishing.
 */
package com.brilevik.shipper.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class PublishBatchGoodsActivityTest {

    /**
     * Collects the user's supplies in store order, comparing uid and id as strings, so a numeric
     * uid 7 and a text uid "7" both match user id 7.
     */
    static List<Map<String, Object>> suppliesOf(Store.User user) {
        return Backend.shared().store().supplies.stream()
                .filter(s -> String.valueOf(user.id).equals(String.valueOf(s.get("uid")))).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void pastedSuppliesArePublishedRowByRowOrFinishedInTheSingleForm() {
        Store.User user = Shipper.signIn();
        Intent pasted = new Intent(RuntimeEnvironment.getApplication(), PublishBatchGoodsActivity.class).putExtra(
                PublishBatchGoodsActivity.CONTENT, "济南历下区到郑州 生猪 13800001111\n郑州金水区到济南 羊 9.6米高栏 13900002222");
        PublishBatchGoodsActivity batch = Robolectric.buildActivity(PublishBatchGoodsActivity.class, pasted).setup().get();
        batch.findViewById(R.id.tv_recognize).performClick();
        RecyclerView rows = batch.findViewById(R.id.rc_batch_goods);
        Looping.frames(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("2", Views.text(batch.getWindow().getDecorView(), R.id.tv_count));
        // tv_count counts both rows, while tv_perfect_num counts only one.
        assertEquals("1", Views.text(batch.getWindow().getDecorView(), R.id.tv_perfect_num));

        // a row without car requirements is published as it is
        View first = Views.row(rows, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_publish).getVisibility());
        first.findViewById(R.id.ll_publish).performClick();
        // Publishing removes the row from the list, so the remaining row moves to index 0.
        Looping.frames(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, suppliesOf(user).size());

        // the complete row is finished in the single form: loading time and contact name
        Looping.nextTap();
        Views.row(rows, 0).findViewById(R.id.ll_bt_edit).performClick();
        Intent edit = shadowOf(batch).getNextStartedActivity();
        // The edit intent marks the form with STATUS "2", and the single form is built from this
        // same intent.
        assertEquals("2", edit.getStringExtra(PublishSupplyGoodsActivity.STATUS));
        PublishSupplyGoodsActivity single = Robolectric.buildActivity(PublishSupplyGoodsActivity.class, edit).setup().get();
        // The single form arrives prefilled from the recognised row: the loading district, the car
        // requirement and the goods.
        assertEquals("金水区", Views.text(single.getWindow().getDecorView(), R.id.tv_item_address_zh));
        assertEquals("9.6 高栏", Views.text(single.getWindow().getDecorView(), R.id.tv_require));
        Looping.frames(() -> Views.text(single.getWindow().getDecorView(), R.id.tv_brand).startsWith("羊"));
        single.findViewById(R.id.ll_goods_type).performClick();
        // The goods sheet is a DialogFragment found by its tag; its dialog and that dialog's views
        // appear only some frames later, hence the two separate waits.
        Looping.frames(() -> single.getSupportFragmentManager().findFragmentByTag("goods_type") != null);
        Dialog sheet = ((DialogFragment) single.getSupportFragmentManager().findFragmentByTag("goods_type")).getDialog();
        Looping.frames(() -> sheet.findViewById(R.id.tv_time) != null);
        // Choosing tv_time in the sheet supplies the loading time that the pasted text lacked.
        sheet.findViewById(R.id.tv_time).performClick();
        sheet.findViewById(R.id.verify_filter_item_tv_btn).performClick();
        ((EditText) Views.row(single.findViewById(R.id.rv_contacts), 0).findViewById(R.id.edt_item_name)).setText("王五");
        single.findViewById(R.id.tv_pulish).performClick();

        // Publishing from the single form also closes the batch screen.
        Looping.frames(() -> suppliesOf(user).size() == 2 && batch.isFinishing());
        // Index 1 is the second stored supply, the one published from the single form.
        Map<?, ?> form = (Map<?, ?>) suppliesOf(user).get(1).get("form");
        // This form carries type "4", while the regular form tests expect "1".
        assertEquals("4", form.get("type"));
        assertEquals("410105", ((Map<?, ?>) ((List<?>) form.get("route")).get(0)).get("address"));
        assertEquals("王五", ((Map<?, ?>) ((List<?>) form.get("contact")).get(0)).get("name"));
    }
}
