/*
 * Tests the goods tabs on MainActivity against supplies seeded for one shipper. The two find
 * overloads search fragments depth first, through each added fragment's child manager, because
 * MyGoodsFragment and MyGoodsHistoryFragment are nested inside other fragments. The first test
 * delists the only active supply and republishes an older one from the history tab, checking each
 * status change in the store. The second test checks the three region lists kept on IApp.
 */
package com.brilevik.shipper.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AddressNewBean;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.publish.Shipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import backend.Store;

@RunWith(AppTestRunner.class)
public class MyGoodsFragmentTest {

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Fragment> T find(Fragment fragment, Class<T> type) {
        if (type.isInstance(fragment)) {
            return type.cast(fragment);
        }
        // Only added fragments have their child managers searched; a fragment that is not added is
        // treated as a miss.
        if (!fragment.isAdded()) {
            return null;
        }
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void myGoodsListsActiveSuppliesAndDelistsAndTheHistoryRepublishes() {
        Store.User user = Shipper.signIn();
        Map<String, Object> old = Shipper.supply(user, "410105", "河南省-郑州市-金水区", "370100", "山东省-济南市", "车辆需消毒");
        // Status 2 puts this supply outside the active list, so only the pigs supply is listed as
        // active.
        old.put("status", 2);
        Map<String, Object> pigs = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Looping.frames(() -> find(main, MyGoodsFragment.class) != null && find(main, MyGoodsFragment.class).getView() != null);
        View mine = find(main, MyGoodsFragment.class).getView();
        RecyclerView list = mine.findViewById(R.id.rv_goods_List);

        // the adapter's header row comes first
        View row = Views.row(list, 1);
        // Rows show province and city separated by a space; the district in the seeded text is not
        // shown.
        assertEquals("山东省 济南市", Views.text(row, R.id.tv_place_departure));
        assertEquals("河南省 郑州市", Views.text(row, R.id.tv_end_address));
        row.findViewById(R.id.ll_bt_delist).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Once the only active supply is delisted, the list is empty and the publish prompt
        // becomes visible.
        Looping.frames(() -> mine.findViewById(R.id.ll_publish).getVisibility() == View.VISIBLE);
        // Delisting sets the supply's status to 2, the same status the old supply was seeded with.
        assertEquals(2, pigs.get("status"));

        TabLayout tabs = main.findViewById(R.id.mytab_sticky);
        tabs.getTabAt(1).select();
        Looping.frames(() -> find(main, MyGoodsHistoryFragment.class) != null && find(main, MyGoodsHistoryFragment.class).getView() != null);
        RecyclerView history = find(main, MyGoodsHistoryFragment.class).getView().findViewById(R.id.rv_goods_List);
        // The history tab loads asynchronously; it holds 3 items once it is ready.
        Looping.frames(() -> history.getAdapter().getItemCount() == 3);
        View delisted = Views.row(history, 2);
        assertEquals("重新发布", Views.text(delisted, R.id.tv_car_norml));
        assertEquals("河南省 郑州市", Views.text(delisted, R.id.tv_place_departure));
        delisted.findViewById(R.id.ll_car_norml).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Republishing, confirmed in the dialog, sets the old supply's status to 1.
        Looping.frames(() -> Integer.valueOf(1).equals(old.get("status")));
    }

    @Test
    public void regionTreesAreFetchedSignedAndKeptForThePickers() {
        Shipper.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Looping.frames(() -> !IApp.getInstance().getmRegionCarBeanList().isEmpty() && !IApp.getInstance().getmMiniRegionBeanList().isEmpty());

        // The full region list starts with the "100000" entry.
        assertEquals("100000", IApp.getInstance().getmRegionBeanList().get(0).getValue());
        for (AddressNewBean province : IApp.getInstance().getmRegionCarBeanList()) {
            // The car list leaves out the "100000" entry, while the mini list has as many entries
            // as the full list.
            assertNotEquals("100000", province.getValue());
        }
        assertEquals(IApp.getInstance().getmRegionBeanList().size(), IApp.getInstance().getmMiniRegionBeanList().size());
    }
}
