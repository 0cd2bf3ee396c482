/*
 * Checks the two history screens that list the signed-in user's own car posts. The sale history
 * lists only that user's sale listings, newest first, narrows them by a search word and loads ten
 * rows a page. The request history lists only the user's own requests and opens a tapped one in
 * the web view. Each test seeds the shared backend store directly through CarJobs.listing before
 * building a screen, so what the screens show comes from that store.
 */
package com.brilevik.shipper.ui.car;

import static com.brilevik.shipper.ui.car.CarJobs.listing;
import static com.brilevik.shipper.ui.car.CarJobs.store;
import static com.brilevik.shipper.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.adapter.car.CarBuyAdapter;
import com.brilevik.shipper.bean.CallBuyBean;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = CarJobs.PHONE_SCREEN)
public class CarHistoryTest {

    @Test
    public void historiesListOnlyMyOwnPostsSearchAndOpenTheDetail() {
        Store.User me = CarJobs.signIn();
        // The time-based prefix makes every title unique to this run of the test.
        String key = "C2his" + System.nanoTime();
        listing(store().carsForSale, "uid", me.id, "title", key + " 我的解放");
        listing(store().carsForSale, "uid", me.id, "title", key + " 我的东风");
        // Owned by another user id, so neither history may show it; the same holds for the other
        // user's request below.
        listing(store().carsForSale, "uid", me.id + 1000, "title", key + " 别人的重汽");
        // The one request the buy history may list; its stored detail_link is what a tap must hand
        // to the web view.
        Map<String, Object> wanted = listing(store().carRequests, "uid", me.id, "title", key + " 我求购挂车",
                "driverUser", Collections.singletonMap("phone", me.phone));
        listing(store().carRequests, "uid", me.id + 1000, "title", key + " 别人求购");

        CarSellHistroyActivity sold = Robolectric.buildActivity(CarSellHistroyActivity.class).setup().get();
        RecyclerView sells = sold.findViewById(R.id.rv_car_sell);
        // The later listing comes first, because the list is expected newest first and must hold
        // exactly my two.
        Looping.frames(() -> CarBuyAndSellActivityTest.titles(sells).equals(Arrays.asList(key + " 我的东风", key + " 我的解放")));
        EditText search = sold.findViewById(R.id.search_et);
        search.setText("东风");
        // The search runs on the keyboard's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Looping.frames(() -> CarBuyAndSellActivityTest.titles(sells).equals(Collections.singletonList(key + " 我的东风")));

        CarBuyHistroyActivity bought = Robolectric.buildActivity(CarBuyHistroyActivity.class).setup().get();
        RecyclerView buys = bought.findViewById(R.id.rv_car_buy);
        Looping.frames(() -> texts(buys).contains(key + " 我求购挂车"));
        // Compares the adapter's data rather than visible text, so an extra row that is not laid
        // out would still fail here.
        assertEquals(Collections.singletonList(key + " 我求购挂车"), requests(buys));
        Views.tap(Views.withText(buys, key + " 我求购挂车"));
        Intent detail = shadowOf(bought).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wanted.get("detail_link"), detail.getStringExtra("url"));
        assertEquals("2", detail.getStringExtra("page_type"));
    }

    @Test
    public void sellHistoryLoadsTheNextPagesUpToTheLastOne() {
        Store.User me = CarJobs.signIn();
        // Twelve rows: one full page of ten plus a second page of two.
        for (int i = 0; i < 12; i++) {
            listing(store().carsForSale, "uid", me.id, "title", "C2page 车" + i);
        }
        CarSellHistroyActivity sold = Robolectric.buildActivity(CarSellHistroyActivity.class).setup().get();
        RecyclerView sells = sold.findViewById(R.id.rv_car_sell);
        Looping.frames(() -> sells.getAdapter().getItemCount() == 10);

        SmartRefreshLayout refresh = sold.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The second load adds the last two rows.
        Looping.frames(() -> sells.getAdapter().getItemCount() == 12);
        // A thirteenth row added after page two was loaded; the next load must not bring it, since
        // page two was already the last page the server reported.
        listing(store().carsForSale, "uid", me.id, "title", "C2page 车12");
        refresh.autoLoadMore();
        Looping.settle();
        assertEquals("page 3 is past the last page the server named", 12, sells.getAdapter().getItemCount());
    }

    private static List<String> requests(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (CallBuyBean.DataDTO.DataDTOx wanted : ((CarBuyAdapter) list.getAdapter()).getData()) {
            out.add(wanted.getTitle());
        }
        return out;
    }
}
