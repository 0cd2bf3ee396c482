/*
 * Covers the car buy-and-sell hub, whose two pages list cars for sale and purchase requests. Each
 * test adds its own listings to the shared backend store under a key made from nanoTime, and then
 * searches for that key so other listings drop out. The tests cover the listing and search of both
 * pages, the publish sheet and the history buttons, the filter sheet with its badge count, and
 * paging with load-more. The helpers find a page fragment and any filter sheet shown from it, type
 * a search, and read the titles bound in the sale list.
 */
package com.brilevik.shipper.ui.car;

import static com.brilevik.shipper.ui.car.CarJobs.listing;
import static com.brilevik.shipper.ui.car.CarJobs.store;
import static com.brilevik.shipper.Views.texts;
import static com.brilevik.shipper.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.adapter.car.CarSellAdapter;
import com.brilevik.shipper.bean.CarSellBean;
import com.brilevik.shipper.ui.fragment.car.CarBuyFragment;
import com.brilevik.shipper.ui.fragment.car.CarSellFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
@Config(qualifiers = CarJobs.PHONE_SCREEN)
public class CarBuyAndSellActivityTest {

    @Test
    public void hubListsBothKindsSearchesAndOpensPublishAndHistory() {
        CarJobs.signIn();
        // nanoTime makes the key unique, so listings added by earlier tests cannot match the
        // search.
        String key = "C1hub" + System.nanoTime();
        // listing is given the store list, then alternating field names and values.
        listing(store().carsForSale, "title", key + " 解放J6 牵引车", "brand_id", "1", "sell_price", "18万",
                "tags", Arrays.asList("国五", "6万公里"));
        listing(store().carRequests, "title", key + " 求购二手挂车", "describe", "要三年内的", "budget", "10万",
                "driverUser", Collections.singletonMap("phone", "13700000001"));

        CarBuyAndSellActivity hub = Robolectric.buildActivity(CarBuyAndSellActivity.class).setup().get();
        View sell = page(hub, CarSellFragment.class);
        View buy = page(hub, CarBuyFragment.class);
        Looping.frames(() -> texts(sell).contains(key + " 解放J6 牵引车") && texts(buy).contains(key + " 求购二手挂车"));
        assertTrue(texts(sell).contains("18万"));
        assertTrue(texts(buy).contains("13700000001"));

        String other = "C1其他" + System.nanoTime();
        // This listing has no tags and is added after the hub opened, so only a search shows it.
        listing(store().carsForSale, "title", other);
        search(sell, key);
        RecyclerView sold = sell.findViewById(R.id.rv_car_sell);
        Looping.frames(() -> titles(sold).equals(Collections.singletonList(key + " 解放J6 牵引车")));
        // The two tags are shown joined with " | ".
        assertTrue(texts(sell).contains("国五 | 6万公里"));
        // the row shown again for a car without tags keeps none of the last car's
        search(sell, other);
        Looping.frames(() -> titles(sold).equals(Collections.singletonList(other)) && texts(sell).contains(other));
        assertFalse(texts(sell).contains("国五 | 6万公里"));

        hub.findViewById(R.id.drag_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no kind chosen, confirming leaves the sheet open; after choosing to sell,
        // confirming starts the publish screen and closes the sheet.
        sheet.findViewById(R.id.tv_sure).performClick();
        assertTrue("nothing chosen keeps the sheet open", sheet.isShowing());
        sheet.findViewById(R.id.rl_sell_car).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        assertEquals(CarPulishSellActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sheet.isShowing());

        // The right toolbar button opens the history of the tab in front: the sale history first,
        // then the purchase history once the second tab is selected.
        hub.findViewById(R.id.toolbar_right_btn_tv).performClick();
        assertEquals(CarSellHistroyActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        ((TabLayout) hub.findViewById(R.id.tl_car_tab)).getTabAt(1).select();
        CarJobs.tapAgain(hub.findViewById(R.id.toolbar_right_btn_tv));
        assertEquals(CarBuyHistroyActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterSendsEachChoiceUnderItsRealIdAndClearingShowsAllAgain() {
        CarJobs.signIn();
        String key = "C1fit" + System.nanoTime();
        // Only the first two match every choice made below: the third has brand 3 and no price,
        // and the fourth lies in region 410100.
        listing(store().carsForSale, "title", key + " 解放济南", "brand_id", "1", "region_id", "370100", "sell_price", "20万");
        listing(store().carsForSale, "title", key + " 东风济南", "brand_id", "2", "region_id", "370100", "sell_price", "20万");
        listing(store().carsForSale, "title", key + " 重汽济南", "brand_id", "3", "region_id", "370100");
        listing(store().carsForSale, "title", key + " 解放郑州", "brand_id", "1", "region_id", "410100");

        CarBuyAndSellActivity hub = Robolectric.buildActivity(CarBuyAndSellActivity.class).setup().get();
        // Regions are loaded before the filter's region picker is used.
        CarJobs.loadRegions(hub);
        View sell = page(hub, CarSellFragment.class);
        search(sell, key);
        RecyclerView list = sell.findViewById(R.id.rv_car_sell);
        Looping.frames(() -> titles(list).size() == 4 && titles(list).stream().allMatch(t -> t.startsWith(key)));

        sell.findViewById(R.id.ll_fit).performClick();
        View sheet = filterSheet(hub);
        Looping.frames(() -> withText(sheet, "解放") != null);
        // options (brand, several), region (picker) and text (price) rows
        Views.tap(withText(sheet, "解放"));
        Views.tap(withText(sheet, "东风"));
        ((View) withText(sheet, "地区").getParent()).findViewById(R.id.filter_type_tv).performClick();
        Views.pickRegion("山东省", "济南市");
        ((EditText) sheet.findViewById(R.id.et_ml)).setText("20万");
        sheet.findViewById(R.id.verify_filter_item_tv_btn).performClick();

        // Exactly two cars remain after filtering, and the test expects them in this order.
        Looping.frames(() -> titles(list).equals(Arrays.asList(key + " 东风济南", key + " 解放济南")));
        TextView badge = sell.findViewById(R.id.tv_screening);
        assertEquals("two brands, a region and a price", "4", badge.getText().toString());

        CarJobs.tapAgain(sell.findViewById(R.id.ll_fit));
        View again = filterSheet(hub);
        // The reopened sheet still shows the chosen city, so it keeps its earlier choices.
        Looping.frames(() -> withText(again, "济南市") != null);
        again.findViewById(R.id.clear_filter_item_tv_btn).performClick();
        // Clearing brings back all four keyed cars and hides the badge.
        Looping.frames(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void loadMoreAsksForTheNextPageOnlyWhileTheServerHasOne() {
        CarJobs.signIn();
        String key = "C1page" + System.nanoTime();
        // Twelve keyed cars fill one page of 10 and two rows of the next; the other car is added
        // last and excluded by the search.
        for (int i = 0; i < 12; i++) {
            listing(store().carsForSale, "title", key + " 车" + i);
        }
        listing(store().carsForSale, "title", "C1其他" + System.nanoTime());
        CarBuyAndSellActivity hub = Robolectric.buildActivity(CarBuyAndSellActivity.class).setup().get();
        View sell = page(hub, CarSellFragment.class);
        RecyclerView list = sell.findViewById(R.id.rv_car_sell);
        // the first page without a keyword (led by the newest, other car) has come before the search
        Looping.frames(() -> titles(list).size() == 10);
        search(sell, key);
        Looping.frames(() -> titles(list).size() == 10 && titles(list).stream().allMatch(t -> t.startsWith(key)));

        SmartRefreshLayout refresh = sell.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The second page brings the total to 12.
        Looping.frames(() -> list.getAdapter().getItemCount() == 12);
        listing(store().carsForSale, "title", key + " 车12");
        refresh.autoLoadMore();
        Looping.settle();
        // Car 12 exists now, but the last answer said there was no next page, so load-more must
        // not ask and the count stays at 12.
        assertEquals("the last page said there is no next one", 12, list.getAdapter().getItemCount());
    }

    /** Titles of the listed cars, as the list binds them. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (CarSellBean.DataDTO.DataDTOx car : ((CarSellAdapter) list.getAdapter()).getData()) {
            out.add(car.getTitle());
        }
        return out;
    }

    static void search(View page, String keyword) {
        EditText search = page.findViewById(R.id.search_et);
        search.setText(keyword);
        // The search action is sent as the keyboard would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static View filterSheet(CarBuyAndSellActivity hub) {
        Looping.frames(() -> sheet(hub) != null);
        return sheet(hub);
    }

    private static View sheet(CarBuyAndSellActivity hub) {
        // Filter sheets are dialog fragments held in a page's child fragment manager; the first
        // one showing with a view is returned.
        for (Fragment page : hub.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    return f.getView();
                }
            }
        }
        return null;
    }

    static View page(CarBuyAndSellActivity hub, Class<? extends Fragment> kind) {
        // Pager pages and their views can appear after setup, so the test waits until the fragment
        // exists and has built its view.
        Looping.frames(() -> find(hub, kind) != null && find(hub, kind).getView() != null);
        return find(hub, kind).getView();
    }

    private static Fragment find(CarBuyAndSellActivity hub, Class<? extends Fragment> kind) {
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
