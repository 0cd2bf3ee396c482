/*
 * Tests the wash screen, whose two fragment pages list nearby points of type "1" and type "2" from
 * the shared store, measured from the location the screen is started with. Each page has its own
 * search field, refresh layout and list, reached through page, which looks the fragment up by
 * class. The tests check names and distance texts, paging up to the count the server reports, the
 * filter dialog, the add-a-point sheet, and that a signed-out user gets only the sign-in dialog.
 * names reads the adapter's data, so it also sees rows that are not laid out.
 */
package com.brilevik.shipper.ui.carwash;

import static com.brilevik.shipper.ui.car.CarJobs.listing;
import static com.brilevik.shipper.ui.car.CarJobs.store;
import static com.brilevik.shipper.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import com.brilevik.shipper.adapter.car.CarWashAdapter;
import com.brilevik.shipper.bean.CarWashBean;
import com.brilevik.shipper.ui.car.CarJobs;
import com.brilevik.shipper.ui.fragment.car.CarWashFragment;
import com.brilevik.shipper.ui.fragment.car.WashPigFragment;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
@Config(qualifiers = CarJobs.PHONE_SCREEN)
public class CarWashActivityTest {

    /**
     * Longitude first, then latitude, the order the seeded locations use too.
     */
    private static final String HERE = "117.02,36.67";

    @Test
    public void washAndPigPagesListNearbyPointsAndOfferToAddOne() {
        CarJobs.signIn();
        String key = "C5wash" + System.nanoTime();
        // 0.01° east of HERE at latitude 36.67: about 111.3 km × cos 36.67° × 0.01 ≈ 0.89 km,
        // shown as 0.9 km.
        Map<String, Object> wash = listing(store().washPoints, "type", "1", "name", key + " 历下洗车点", "location", "117.03,36.67",
                "scopes", Arrays.asList("洗车", "消毒"));
        // 0.02° north of HERE, about 2.22 km, shown as 2.2 km with its direction appended in
        // brackets.
        listing(store().washPoints, "type", "2", "name", key + " 历城浇猪点", "location", "117.02,36.69", "direction", "东行");

        CarWashActivity screen = start(new Intent().putExtra("location", HERE));
        View washPage = page(screen, CarWashFragment.class);
        View pigPage = page(screen, WashPigFragment.class);
        // Each page searches on its own; the key keeps points from other tests out of both lists.
        search(washPage, key);
        search(pigPage, key);
        RecyclerView washes = washPage.findViewById(R.id.rv_car);
        RecyclerView pigs = pigPage.findViewById(R.id.rv_car);
        Looping.frames(() -> names(washes).equals(Collections.singletonList(key + " 历下洗车点"))
                && names(pigs).equals(Collections.singletonList(key + " 历城浇猪点")));
        Looping.frames(() -> texts(washes).contains("距您约0.9km") && texts(pigs).contains("距您约2.2km(东行)"));
        assertTrue("the first scope shows as a tag", texts(washes).contains("洗车"));

        // Opens the point's stored detail link in the web view.
        Views.tap(Views.withText(washes, key + " 历下洗车点"));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(wash.get("detail_link"), detail.getStringExtra("url"));

        TextView add = screen.findViewById(R.id.toolbar_right_btn_tv);
        // The toolbar button is tapped only after its text has been set.
        Looping.frames(() -> "消毒认证".contentEquals(add.getText()));
        add.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing this option and confirming starts the add screen with the TYPE_PIG type.
        sheet.findViewById(R.id.rl_buy_car).performClick();
        sheet.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarWashAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CarWashAddActivity.TYPE_PIG, next.getStringExtra(CarWashAddActivity.TYPE));
    }

    @Test
    public void loadMoreStopsOnceTheListHoldsTheServersCount() {
        CarJobs.signIn();
        String key = "C5page" + System.nanoTime();
        for (int i = 0; i < 12; i++) {
            // Twelve points at HERE; the first three carry scope "2" and the tag the filter picks
            // later, the rest scope "1".
            listing(store().washPoints, "type", "1", "name", key + " 洗车点" + i, "location", HERE,
                    "scope", i < 3 ? "2" : "1", "scopes", Collections.singletonList(i < 3 ? "消毒" : "洗车"));
        }
        // Stored last, so it is the newest; without a keyword it leads the first page, and the
        // search must replace it.
        listing(store().washPoints, "type", "1", "name", "C5其他" + System.nanoTime(), "location", HERE);
        CarWashActivity screen = start(new Intent().putExtra("location", HERE));
        View washPage = page(screen, CarWashFragment.class);
        RecyclerView washes = washPage.findViewById(R.id.rv_car);
        // the first page without a keyword (led by the newest, other point) has come before the search
        Looping.frames(() -> names(washes).size() == 10);
        search(washPage, key);
        // After the search comes one full page of ten keyed points out of the twelve.
        Looping.frames(() -> names(washes).size() == 10 && names(washes).stream().allMatch(n -> n.startsWith(key)));

        SmartRefreshLayout refresh = washPage.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The second page brings the last two.
        Looping.frames(() -> washes.getAdapter().getItemCount() == 12);
        // A thirteenth keyed point stored after the count of twelve was reported; loading more
        // must not add it.
        listing(store().washPoints, "type", "1", "name", key + " 洗车点12", "location", HERE);
        Looping.settle();
        refresh.autoLoadMore();
        Looping.settle();
        assertEquals("12 of the 12 counted were shown", 12, washes.getAdapter().getItemCount());
        // The load must finish rather than stay in the loading state once the count is reached.
        assertNotEquals(RefreshState.Loading, refresh.getState());

        // a filter lists its points from the first page again
        washPage.findViewById(R.id.ll_fit).performClick();
        // A one-element array, since the lambda below cannot assign a local variable.
        DialogFragment[] filter = new DialogFragment[1];
        // The filter is a dialog fragment in the page's child manager under the tag "tag"; it is
        // ready once its view shows the scope option.
        Looping.frames(() -> (filter[0] = (DialogFragment) find(screen, CarWashFragment.class)
                .getChildFragmentManager().findFragmentByTag("tag")) != null && filter[0].getView() != null
                && Views.withText(filter[0].getView(), "消毒") != null);
        Views.tap(filter[0].getView(), "消毒");
        filter[0].getView().findViewById(R.id.verify_filter_item_tv_btn).performClick();
        // The set ignores the order of the filtered points; only the three seeded with that scope
        // remain.
        Looping.frames(() -> new HashSet<>(names(washes)).equals(new HashSet<>(Arrays.asList(
                key + " 洗车点0", key + " 洗车点1", key + " 洗车点2"))));
    }

    @Test
    public void signedOutUserIsAskedToSignInFirst() {
        // Marks the user as signed out before the screen starts.
        SpUtil.getInstance().putBoolean("islogin", false);
        CarWashActivity screen = start(new Intent().putExtra("location", HERE));
        // No pages are added while signed out.
        assertEquals(0, screen.getSupportFragmentManager().getFragments().size());

        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn_ll).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static CarWashActivity start(Intent intent) {
        // Sets the component on the caller's intent, which carries only the location extra.
        return Robolectric.buildActivity(CarWashActivity.class,
                intent.setClassName("com.brilevik.shipper", CarWashActivity.class.getName())).setup().get();
    }

    private static void search(View page, String keyword) {
        EditText search = page.findViewById(R.id.search_et);
        search.setText(keyword);
        // The query runs on the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (CarWashBean.DataDTO.ListDTO point : ((CarWashAdapter) list.getAdapter()).getData()) {
            out.add(point.getName());
        }
        return out;
    }

    private static View page(CarWashActivity screen, Class<? extends Fragment> kind) {
        // The page's view exists only once the fragment is added and its view created, so both
        // must hold before it is returned.
        Looping.frames(() -> find(screen, kind) != null && find(screen, kind).getView() != null);
        return find(screen, kind).getView();
    }

    /**
     * Gives the first added fragment of the class, or null when none is added yet.
     */
    private static Fragment find(CarWashActivity screen, Class<? extends Fragment> kind) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
