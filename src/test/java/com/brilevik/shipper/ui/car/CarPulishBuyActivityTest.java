/*
 * Drives the car purchase-request form against the shared backend: picking brand and type from
 * wheel pickers, filling budget and description, and checking what the server stores in
 * carRequests. It also checks that the form validates one field at a time in screen order, that
 * the negotiable box replaces the budget, and that a refused publish leaves the form open. Every
 * test first confirms the timed notice through CarJobs.readNotice, since it covers the form. Each
 * test finds its stored request by a description made unique with the current nanosecond time.
 */
package com.brilevik.shipper.ui.car;

import static com.brilevik.shipper.ui.car.CarJobs.pickOption;
import static com.brilevik.shipper.ui.car.CarJobs.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.utils.SpUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = CarJobs.PHONE_SCREEN)
public class CarPulishBuyActivityTest {

    @Test
    public void buyRequestWithPickedBrandAndTypeIsStoredAndConfirmed() {
        Store.User me = CarJobs.signIn();
        String describe = "C3求购 " + System.nanoTime();
        CarPulishBuyActivity form = Robolectric.buildActivity(CarPulishBuyActivity.class).setup().get();
        CarJobs.readNotice();
        // The phone field is prefilled with the signed-in user's phone, which is later stored
        // unchanged.
        assertEquals("the signed-in phone is offered", me.phone, ((EditText) form.findViewById(R.id.et_phone)).getText().toString());

        // Wheel position 1 is the second option; the server stores brand and type as the id "2",
        // one more than the zero-based position.
        pickOption(form.findViewById(R.id.tv_brand), 1);
        pickOption(form.findViewById(R.id.tv_type), 1);
        assertEquals("东风", ((TextView) form.findViewById(R.id.tv_brand)).getText().toString());
        assertEquals("载货车", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) form.findViewById(R.id.et_budget)).setText("15万");
        ((EditText) form.findViewById(R.id.et_describe)).setText(describe);
        form.findViewById(R.id.tv_pulish).performClick();

        // The request is looked up by its unique description once the server has stored it.
        Looping.frames(() -> stored(describe) != null);
        Map<String, Object> wanted = stored(describe);
        assertEquals(String.valueOf(me.id), String.valueOf(wanted.get("uid")));
        assertEquals("2", wanted.get("brand_id"));
        assertEquals("2", wanted.get("car_type_id"));
        assertEquals("15万", wanted.get("budget"));
        assertEquals(me.phone, wanted.get("phone"));

        // Confirming the published dialog closes the form.
        CarJobs.published().findViewById(R.id.tv_ok).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void formIsCheckedInScreenOrderAndNegotiableBudgetIsSentAsSuch() {
        CarJobs.signIn();
        String describe = "C3面议 " + System.nanoTime();
        CarPulishBuyActivity form = Robolectric.buildActivity(CarPulishBuyActivity.class).setup().get();
        CarJobs.readNotice();
        TextView publish = form.findViewById(R.id.tv_pulish);

        // With nothing filled in, the brand prompt comes first.
        publish.performClick();
        assertEquals("请选择车辆品牌", ShadowToast.getTextOfLatestToast());
        pickOption(form.findViewById(R.id.tv_brand), 0);
        pickOption(form.findViewById(R.id.tv_type), 0);
        // tapAgain gets past the click listener's one-second guard against repeated taps; a plain
        // click here would be dropped and the toast would still be the previous one.
        CarJobs.tapAgain(publish);
        assertEquals("请输入购车预算", ShadowToast.getTextOfLatestToast());

        EditText budget = form.findViewById(R.id.et_budget);
        budget.setText("12万");
        // Ticking the negotiable box clears the typed budget and disables the field, yet the
        // budget check then passes and the description becomes the next missing field.
        form.findViewById(R.id.cb_select).performClick();
        assertEquals("", budget.getText().toString());
        assertFalse(budget.isEnabled());
        CarJobs.tapAgain(publish);
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_describe)).setText(describe);
        ((EditText) form.findViewById(R.id.et_phone)).setText("1371234567");
        // Ten digits are rejected as a wrong phone number, and nothing reaches the server.
        CarJobs.tapAgain(publish);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Looping.settle();
        assertEquals(null, stored(describe));

        ((EditText) form.findViewById(R.id.et_phone)).setText("13712345678");
        CarJobs.tapAgain(publish);
        Looping.frames(() -> stored(describe) != null);
        CarJobs.published();
        assertEquals("面议", stored(describe).get("budget"));
    }

    @Test
    public void serverRefusalShowsItsMessageAndKeepsTheForm() {
        CarJobs.signIn();
        String describe = "C3拒绝 " + System.nanoTime();
        CarPulishBuyActivity form = Robolectric.buildActivity(CarPulishBuyActivity.class).setup().get();
        CarJobs.readNotice();
        pickOption(form.findViewById(R.id.tv_brand), 0);
        pickOption(form.findViewById(R.id.tv_type), 0);
        ((EditText) form.findViewById(R.id.et_budget)).setText("8万");
        ((EditText) form.findViewById(R.id.et_describe)).setText(describe);
        // the sign-in ran out meanwhile
        SpUtil.getInstance().putString("Authorization", "bearer expired");
        // The stored token was replaced by one the backend does not accept, so this publish is
        // refused.
        form.findViewById(R.id.tv_pulish).performClick();

        // The server's sign-in message is shown as a toast, while the form stays open and nothing
        // is stored.
        Looping.frames(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(null, stored(describe));
    }

    /**
     * Scans the stored requests by description; gives null while none matches.
     */
    private static Map<String, Object> stored(String describe) {
        for (Map<String, Object> wanted : store().carRequests) {
            if (describe.equals(wanted.get("describe"))) {
                return wanted;
            }
        }
        return null;
    }
}
