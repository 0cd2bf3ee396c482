/*
 * Tests the supply detail screen against the backend store, with the location faked. phoneInJinan
 * grants location permissions and feeds a GPS fix through the shadow LocationManager, while the
 * AMap client is shadowed. row builds the list row the detail starts from by parsing JSON with
 * Gson, and detailOf wraps that row in the starting intent. One test walks the whole screen:
 * server-loaded fields, the car-wash ad and its logged click, the share panel, then delisting and
 * republishing. The other removes the supply from the store first and expects the screen to close.
 */
package com.brilevik.shipper.ui.supplysdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.ShadowAMapLocationClient;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.ui.publish.Shipper;
import com.brilevik.shipper.ui.carwash.CarWashActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class)
public class SupplysGoodsDetailActivityTest {

    /** A phone whose location is on, allowed and at a place in Jinan. */
    static void phoneInJinan() {
        // Permissions are granted before the fix is simulated, so the app is allowed to read it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates are what IApp.locationData must report later in the test.
        here.setLatitude(36.65);
        here.setLongitude(117.12);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** The supply as a row of supply/list, the way the lists hand it to the detail. */
    static SupplyHomeListBean.DataDTO.DataDTOx row(Map<String, Object> supply) {
        // Only id and status come from the supply map. The start and end paths are fixed, so the
        // row fits supplies published from 370102, the last start id.
        String json = "{\"id\":" + supply.get("id") + ",\"status\":\"" + supply.get("status") + "\",\"start\":[{\"id\":\"370000\",\"name\":\"山东省\"},"
                + "{\"id\":\"370100\",\"name\":\"济南市\"},{\"id\":\"370102\",\"name\":\"历下区\"}],\"end\":[{\"name\":\"河南省\"},{\"name\":\"郑州市\"}]}";
        return new Gson().fromJson(json, SupplyHomeListBean.DataDTO.DataDTOx.class);
    }

    static Intent detailOf(Map<String, Object> supply) {
        return new Intent(RuntimeEnvironment.getApplication(), SupplysGoodsDetailActivity.class)
                .putExtra(SupplysGoodsDetailActivity.CONTENT, row(supply));
    }

    @Test
    public void detailAtThePhonesLocationShowsTheSupplyAdAndShareAndDelistsAndRepublishes() {
        Store.User user = Shipper.signIn();
        Map<String, Object> supply = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        phoneInJinan();
        Activity detail = Robolectric.buildActivity(SupplysGoodsDetailActivity.class, detailOf(supply)).setup().get();

        // Waits for the server's copy of the supply, whose description fills the remark field.
        Looping.frames(() -> "需要押车".equals(Views.text(detail.getWindow().getDecorView(), R.id.supply_goods_detail_remark_tv)));
        // The faked latitude reached the app's shared location data.
        assertEquals(36.65, IApp.locationData.getLatitude(), 1e-9);
        View page = detail.getWindow().getDecorView();
        assertEquals("生猪", Views.text(page, R.id.supply_goods_detail_animal_tv));
        assertEquals("9.6 高栏", Views.text(page, R.id.supply_goods_detail_car_tv));
        // The form's number "1" is shown with the vehicle unit.
        assertEquals("1辆", Views.text(page, R.id.supply_goods_detail_car_num_tv));
        assertEquals("一装一卸", Views.text(page, R.id.supply_goods_detail_handling_type_tv));
        assertTrue(Views.withText(detail.findViewById(R.id.supply_of_goods_details_list), "山东省 济南市 历下区") != null);

        // the ad from banner/list opens its page and is counted
        Looping.frames(() -> detail.findViewById(R.id.check_out_car_wash_cardView).getVisibility() == View.VISIBLE);
        // Counts the banner log entries before the tap, so the wait below can detect the new one.
        int logs = Backend.shared().store().bannerLogs.size();
        detail.findViewById(R.id.check_out_car_wash_tv_btn).performClick();
        // the detail's ad (place 2, type 5) is the car-wash one, opening the app's own screen
        assertEquals(CarWashActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The click is logged on the server asynchronously, after the new screen has already
        // started.
        Looping.frames(() -> Backend.shared().store().bannerLogs.size() > logs);

        Looping.nextTap(); // one click listener serves every button
        detail.findViewById(R.id.toolbar_right_btn).performClick();
        // The toolbar's right button opens a share panel that contains the share01 option.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.share01) != null);
        ShadowDialog.getLatestDialog().dismiss();

        Looping.nextTap();
        // Delisting confirms through tv_ok. Afterwards the retry button replaces the delist button
        // and the stored status becomes 2.
        detail.findViewById(R.id.tv_delist).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Looping.frames(() -> detail.findViewById(R.id.tv_retry).isShown());
        assertTrue(!detail.findViewById(R.id.tv_delist).isShown());
        // The literal 2 boxes to an Integer, so the backend must have written the status as a
        // number.
        assertEquals(2, supply.get("status"));

        Looping.nextTap();
        // Republishing reverses the delist: the delist button shows again and the status returns
        // to 1.
        detail.findViewById(R.id.tv_retry).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Looping.frames(() -> detail.findViewById(R.id.tv_delist).isShown());
        assertEquals(1, supply.get("status"));
    }

    @Test
    public void aSupplyTheServerDoesNotKnowClosesTheDetail() {
        Store.User user = Shipper.signIn();
        Map<String, Object> supply = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        // The intent's row still carries the id, but the server no longer has a supply with it.
        Backend.shared().store().supplies.remove(supply);
        phoneInJinan();
        Activity detail = Robolectric.buildActivity(SupplysGoodsDetailActivity.class, detailOf(supply)).setup().get();

        // The only expectation is that the screen finishes by itself.
        Looping.frames(detail::isFinishing);
    }
}
