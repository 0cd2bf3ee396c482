/*
 * Exercises the regular goods form end to end against the backend store. The tests fill it by
 * hand, fill it from a saved template, recognise pasted text into a per-item form, refuse text
 * without a supply, check the validation order, and block a user whose free daily allowance is
 * used up. Results are read from the stored supply's form map rather than from the screen.
 * supplyOf and form are also used by PublishSupplyGoodsActivityTest, so changing their lookups
 * affects that test too.
 */
package com.brilevik.shipper.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.ui.member.MemberActivity;
import com.brilevik.shipper.ui.publishRecord.PublishRecordActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class PublishGoodsActivityTest {

    @Test
    public void filledFormIsPublishedAndOpensTheRecords() {
        Store.User user = Shipper.signIn();
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();
        fill(form);
        // a new loading place measures the chosen stop again
        RecyclerView route = form.findViewById(R.id.rv_address);
        // Remembers the distance shown for the unloading stop while the loading place is in Jinan,
        // so it can be compared after the loading place changes.
        String fromJinan = Views.text(Views.row(route, 1), R.id.tv_item_dist);
        pickLoadingPlace(route, "青岛市", "市南区");
        // Waits until the shown distance differs, proving that the distance is fetched again for
        // the new pair of places.
        Looping.frames(() -> !fromJinan.equals(Views.text(Views.row(route, 1), R.id.tv_item_dist)));

        form.findViewById(R.id.tv_publish).performClick();
        // The record screen is started some frames after the click, so the next started activity
        // is peeked until one exists before it is taken.
        Looping.frames(() -> shadowOf(form).peekNextStartedActivity() != null);

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishRecordActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> stored = form(supplyOf(user));
        List<Map<String, Object>> stops = (List<Map<String, Object>>) stored.get("route");
        // The loading stop holds the re-picked place; pids is a single comma-separated string of
        // three codes whose last code equals the address itself.
        assertEquals("370202", stops.get(0).get("address"));
        assertEquals("370200,370000,370202", stops.get(0).get("pids"));
        assertEquals("410100", stops.get(1).get("address"));
        // The unloading stop's name joins province and city with a hyphen.
        assertEquals("河南省-郑州市", stops.get(1).get("name"));
        // The shown distance is the stored dist with a prefix and a km suffix, so a dist of 712
        // would read 装卸里程约：712km.
        assertEquals(Views.text(Views.row(route, 1), R.id.tv_item_dist), "装卸里程约：" + stops.get(1).get("dist") + "km");
        assertEquals("1", stored.get("type"));
        // Car length and car type are stored as lists even when only one value is chosen.
        assertEquals(List.of("9.6"), stored.get("car_length"));
        assertEquals(List.of("高栏"), stored.get("car_type"));
        // The memo tag tapped in fill becomes the description.
        assertEquals("需要押车", stored.get("description"));
        assertEquals("13800001111", ((List<Map<String, Object>>) stored.get("contact")).get(0).get("phone"));
    }

    @Test
    public void aTemplateTabFillsTheFormAndItIsPublished() {
        Store.User user = Shipper.signIn();
        // The template's first text is the tab label tapped below, and its second text is the memo
        // expected on screen.
        Shipper.template(user, "济南到郑州", "装货需带篷布");
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();

        form.findViewById(R.id.tv_template_send).performClick();
        RecyclerView tabs = form.findViewById(R.id.rv_template_tab);
        Views.row(tabs, 0);
        // Row 0 is the new-template entry, so saved templates start at row 1.
        assertEquals("新建模版 +", Views.text(Views.row(tabs, 0), R.id.tv_item_name));
        Views.tapRow(tabs, "济南到郑州");
        // Applying the template fills the memo field, and publishing waits for that.
        Looping.frames(() -> "装货需带篷布".equals(Views.text(form.getWindow().getDecorView(), R.id.edt_notes)));
        form.findViewById(R.id.tv_publish).performClick();
        Looping.frames(() -> supplyOf(user) != null);

        Map<String, Object> stored = form(supplyOf(user));
        assertEquals("410100", ((List<Map<String, Object>>) stored.get("route")).get(1).get("address"));
        assertEquals("装货需带篷布", stored.get("description"));
        // the loading time is not the template's: one hour from now
        long inAnHour = System.currentTimeMillis() / 1000 + 3600;
        // time is stored as a string of epoch seconds; with now at T seconds it must lie strictly
        // between T+3480 and T+3720, that is from T+3481 to T+3719.
        assertTrue(Math.abs(Long.parseLong((String) stored.get("time")) - inAnHour) < 120);
    }

    @Test
    public void pastedTextIsRecognisedAndAnItemIsPublishedFromItsOwnForm() {
        Store.User user = Shipper.signIn();
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();
        form.findViewById(R.id.tv_one_touch).performClick();
        ((EditText) form.findViewById(R.id.edt_copy_content)).setText("济南历下区到郑州 生猪 9.6米高栏 2车 13800001111");
        // The pasted line names the route, the goods, a car length and type, a car count and a
        // phone.
        form.findViewById(R.id.oneclick_publishing_tv_btn).performClick();
        Dialog items = Dialogs.awaitDialog(R.id.rv_dialog_oneclickdelibery);
        // One supply is found in the text, so the count reads 1条.
        assertEquals("1条", Views.text(items.getWindow().getDecorView(), R.id.oneclick_publish_tips_tv));
        Views.tapRow(items.findViewById(R.id.rv_dialog_oneclickdelibery), "历下区 至 郑州市");

        // Tapping the item starts PublishMultitermGoodsActivity for a result, and the activity is
        // then built here from that intent.
        Intent one = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(PublishMultitermGoodsActivity.class.getName(), one.getComponent().getClassName());
        PublishMultitermGoodsActivity item = Robolectric.buildActivity(PublishMultitermGoodsActivity.class, one).setup().get();
        assertEquals("9.6 高栏", Views.text(item.getWindow().getDecorView(), R.id.tv_car_condition).trim());
        // The car count 2 comes from the 2车 in the pasted text.
        assertEquals("2", Views.text(item.getWindow().getDecorView(), R.id.tv_car_num));
        ((EditText) Views.row(item.findViewById(R.id.rv_contacts), 0).findViewById(R.id.edt_item_name)).setText("李四");
        // a new loading place measures the stop again
        RecyclerView route = item.findViewById(R.id.rv_address);
        String fromJinan = Views.text(Views.row(route, 1), R.id.tv_item_dist);
        pickLoadingPlace(route, "青岛市", "市南区");
        Looping.frames(() -> !fromJinan.equals(Views.text(Views.row(route, 1), R.id.tv_item_dist)));
        item.findViewById(R.id.tv_publish).performClick();
        Looping.frames(item::isFinishing);

        // The item form hands ispublish true back to the screen that started it.
        assertTrue(shadowOf(item).getResultIntent().getBooleanExtra("ispublish", false));
        Map<String, Object> stored = form(supplyOf(user));
        List<Map<String, Object>> stops = (List<Map<String, Object>>) stored.get("route");
        assertEquals("370202", stops.get(0).get("address"));
        assertEquals(Views.text(Views.row(route, 1), R.id.tv_item_dist), "装卸里程约：" + stops.get(1).get("dist") + "km");
        // number keeps the car count as a string.
        assertEquals("2", stored.get("number"));
    }

    @Test
    public void textWithoutASupplyOffersTheRegularForm() {
        Shipper.signIn();
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();
        form.findViewById(R.id.tv_one_touch).performClick();
        ((EditText) form.findViewById(R.id.edt_copy_content)).setText("今天天气不错");
        form.findViewById(R.id.oneclick_publishing_tv_btn).performClick();

        // Text without a recognisable supply brings up a message dialog instead of the item list.
        Dialog refused = Dialogs.awaitDialog(R.id.content);
        assertEquals("未识别到货源信息", Views.text(refused.getWindow().getDecorView(), R.id.content));
        refused.findViewById(R.id.ok_button).performClick();
        // Confirming hides the paste area and leaves the regular form's publish button visible.
        assertEquals(View.GONE, form.findViewById(R.id.edt_copy_content_rl).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_publish).getVisibility());
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAnythingIsSent() {
        Store.User user = Shipper.signIn();
        Shipper.template(user, "济南到郑州", "需要押车");
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();
        RecyclerView route = form.findViewById(R.id.rv_address);

        form.findViewById(R.id.tv_publish).performClick();
        // The loading place is the first field checked, before any other.
        assertEquals("请选择装货地", ShadowToast.getTextOfLatestToast());
        Views.row(route, 1).findViewById(R.id.tv_item_address).performClick();
        // The unloading picker refuses to open until a loading place is set.
        assertEquals("请先输入装货地址", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_template_send).performClick();
        Views.tapRow(form.findViewById(R.id.rv_template_tab), "济南到郑州");
        Looping.frames(() -> "需要押车".equals(Views.text(form.getWindow().getDecorView(), R.id.edt_notes)));
        ((EditText) Views.row(form.findViewById(R.id.rv_contacts), 0).findViewById(R.id.edt_item_name)).setText("");
        // Looping.nextTap is called before the second publish tap.
        Looping.nextTap();
        form.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts stored a supply.
        assertEquals(null, supplyOf(user));
    }

    @Test
    public void aUsedUpAllowanceOffersMembershipOrPointsAndStoresNothing() {
        Store.User user = Shipper.signIn();
        // Sets the publish day to today as a yyyy-MM-dd string in the China locale and the count
        // to the free daily limit, so the next publish exceeds the allowance.
        user.publishDay = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        user.publishedToday = Store.FREE_DAILY_SUPPLIES;
        Shipper.template(user, "济南到郑州", "需要押车");
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class).setup().get();
        form.findViewById(R.id.tv_template_send).performClick();
        Views.tapRow(form.findViewById(R.id.rv_template_tab), "济南到郑州");
        Looping.frames(() -> "需要押车".equals(Views.text(form.getWindow().getDecorView(), R.id.edt_notes)));

        form.findViewById(R.id.tv_publish).performClick();
        Dialog allowance = Dialogs.awaitDialog(R.id.tips_title);
        // The dialog's content offers a membership, and nothing is stored before the user chooses.
        assertTrue(Views.text(allowance.getWindow().getDecorView(), R.id.content).contains("开通会员"));
        assertEquals(null, supplyOf(user));

        // Both buttons are tapped on the same dialog: ok opens MemberActivity and then cancel
        // opens the points page in WebViewActivity, in that order.
        allowance.findViewById(R.id.ok_button).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        allowance.findViewById(R.id.cancel_button).performClick();
        Intent points = shadowOf(form).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), points.getComponent().getClassName());
        // Only the end of the url is checked, not its base address.
        assertTrue(points.getStringExtra("url").endsWith("pages/jifenGoods/jifen"));
    }

    /**
     * Fills the form the way a shipper does: the loading place from the region tree, the unloading
     * place through region/search (which also fetches the distance), goods, car, time, contact and
     * a memo.
     */
    public static void fill(PublishGoodsActivity form) {
        RecyclerView route = form.findViewById(R.id.rv_address);

        // loading place through the region tree of the app's assets
        PopupWindow picker = pickLoadingPlace(route, "济南市", "历下区");
        // The loading row shows province, city and district joined by hyphens; the returned popup
        // is used again below for the unloading search.
        assertEquals("山东省-济南市-历下区", Views.text(Views.row(route, 0), R.id.tv_item_address));

        // unloading place through region/search, then region/distance
        Views.row(route, 1).findViewById(R.id.tv_item_address).performClick();
        // Lets 100 ms pass after the tap before the popup's search field is used.
        Looping.pass(Duration.ofMillis(100));
        ((EditText) picker.getContentView().findViewById(R.id.search_et)).setText("郑州");
        // Picks the city from the search results of that same popup.
        Views.tapRow(picker.getContentView().findViewById(R.id.search_area_rv), "郑州市");
        // Waits until the unloading row shows a distance, which marks the end of the
        // region/distance step.
        Looping.frames(() -> !Views.text(Views.row(route, 1), R.id.tv_item_dist).isEmpty());

        Views.tapRow(form.findViewById(R.id.rv_cargo_information), "生猪");
        form.findViewById(R.id.tv_car_condition).performClick();
        // Car length and car type are picked in one dialog and confirmed with its ok button.
        Dialog car = Dialogs.awaitDialog(R.id.rv_dialog_length);
        Views.tapRow(car.findViewById(R.id.rv_dialog_length), "9.6");
        Views.tapRow(car.findViewById(R.id.rv_dialog_type), "高栏");
        car.findViewById(R.id.ok_button).performClick();
        form.findViewById(R.id.tv_up_car_time).performClick();
        // Accepts the loading-time picker as it opens, without changing the time.
        form.findViewById(R.id.ok_button).performClick();
        View contact = Views.row(form.findViewById(R.id.rv_contacts), 0);
        ((EditText) contact.findViewById(R.id.edt_item_name)).setText("李四");
        ((EditText) contact.findViewById(R.id.edt_item_phone)).setText("13800001111");
        // Taps the memo tag that the first test expects back as the description.
        Views.tapRow(form.findViewById(R.id.rv_notes), "需要押车");
    }

    /** Picks a loading place in Shandong from the region tree the route's first row opens. */
    static PopupWindow pickLoadingPlace(RecyclerView route, String city, String district) {
        // Tapping the first row's address opens the region tree as a popup.
        Views.row(route, 0).findViewById(R.id.tv_item_address).performClick();
        Looping.pass(Duration.ofMillis(100));
        // The popup is taken as the latest one the application showed, so no other popup may open
        // between the tap and this lookup.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView tree = picker.getContentView().findViewById(R.id.address_recyclerView);
        // Province, city and district are tapped one after another in the same list.
        Views.tapRow(tree, "山东省");
        Views.tapRow(tree, city);
        Views.tapRow(tree, district);
        return picker;
    }

    /**
     * Returns the first supply in store order owned by the user, matching ids as strings, or null
     * when the user has none; the refusal tests assert that null.
     */
    static Map<String, Object> supplyOf(Store.User user) {
        for (Map<String, Object> s : Backend.shared().store().supplies) {
            if (String.valueOf(user.id).equals(String.valueOf(s.get("uid")))) {
                return s;
            }
        }
        return null;
    }

    /**
     * Returns the stored form map of a supply; a null supply throws NullPointerException, so call
     * it only after supplyOf has found one.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> form(Map<String, Object> supply) {
        return (Map<String, Object>) supply.get("form");
    }
}
