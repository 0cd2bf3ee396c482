/*
 * Tests the screens that show drivers for one of the shipper's supplies: a list with a driver
 * card, a car list and a map of markers. carsOf builds the intent each screen starts with,
 * carrying the supply as a parsed list row under the CONTENT extra. called checks the backend's
 * phone log, so a call can be asserted without a real dialer. Each test signs in a shipper and
 * stores a supply from a district to a city through Shipper.supply. All three tests then expect
 * the same first driver with the same phone.
 */
package com.brilevik.shipper.ui.carsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.ui.publish.Shipper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class CarSourceNormlActivityTest {

    /** The supply as a row of supply/list, the way my goods hands it to the car screens. */
    static Intent carsOf(Class<? extends Activity> screen, Map<String, Object> supply) {
        // The row holds the stored supply's id, a distance of 500 and a loading path of province,
        // city and district ids; the unloading path has names only.
        String json = "{\"id\":" + supply.get("id") + ",\"status\":\"1\",\"price\":\"3000\",\"distance\":500,"
                + "\"label\":[\"急走\"],\"start\":[{\"id\":\"370000\",\"name\":\"山东省\"},{\"id\":\"370100\",\"name\":\"济南市\"},"
                + "{\"id\":\"370102\",\"name\":\"历下区\"}],\"end\":[{\"name\":\"河南省\"},{\"name\":\"郑州市\"}]}";
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CONTENT",
                new Gson().fromJson(json, SupplyHomeListBean.DataDTO.DataDTOx.class));
    }

    static boolean called(String phone) {
        // True once the backend has logged a call to this number.
        return Backend.shared().store().phoneLogs.stream().anyMatch(l -> phone.equals(l.get("phone")));
    }

    @Test
    public void driversNearTheLoadingPlaceAreListedOnTheMapAndACallIsLogged() {
        Store.User user = Shipper.signIn();
        Map<String, Object> supply = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        Activity cars = Robolectric.buildActivity(CarSourceNormlActivity.class, carsOf(CarSourceNormlActivity.class, supply)).setup().get();
        RecyclerView list = cars.findViewById(R.id.rv);

        View driver = Views.row(list, 0);
        // The nearest driver leads the list.
        assertEquals("张师傅", Views.text(driver, R.id.tv_item_nickname));
        // the straight line from the loading district's centre to the driver
        assertEquals("距离：7.1km", Views.text(driver, R.id.tv_item_dist));
        // Tapping the card brings up the call control used next; the row is looked up again after
        // the tap.
        driver.findViewById(R.id.cv_view).performClick();
        Views.row(list, 0).findViewById(R.id.ll_call_phone).performClick();
        // The call is asserted through the backend's log, not through a started dialer.
        Looping.frames(() -> called("13700000001"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void theCarListShowsTheCarsForTheSupply() {
        Store.User user = Shipper.signIn();
        Map<String, Object> supply = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        Activity cars = Robolectric.buildActivity(CarSourceNormlListActivity.class, carsOf(CarSourceNormlListActivity.class, supply)).setup().get();
        // The header shows the loading province and city from the row's start path, and the 500 km
        // comes from its distance field.
        assertEquals("山东省 济南市", Views.text(cars.getWindow().getDecorView(), R.id.tv_start_address));
        assertEquals("装卸里程约500km", Views.text(cars.getWindow().getDecorView(), R.id.tv_distance));
        // Lets three seconds pass before the list is read.
        Looping.pass(Duration.ofSeconds(3));

        View car = Views.row(cars.findViewById(R.id.rv_normal), 0);
        assertTrue(Views.withText(car, "张师傅") != null);
        // the driver's own route, from its city in the supply's loading province
        assertTrue(Views.withText(car, "山东省-济南市") != null);

        // the row's call button lists the driver, who is called
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        // The call button opens a dialog listing the drivers; picking one starts an ACTION_CALL
        // intent with its tel: URI, which needs the permissions granted above.
        Views.tap(car, "拨打电话");
        Views.tapRow((RecyclerView) Dialogs.await(R.id.supply_of_goods_details_calling_list), "张师傅");
        Intent call = shadowOf(cars).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());
    }

    @Test
    public void theTencentMapShowsADriversCardFromItsMarkerAndCallsThem() {
        Store.User user = Shipper.signIn();
        Map<String, Object> supply = Shipper.supply(user, "370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", "需要押车");
        FragmentActivity map = Robolectric.buildActivity(CarSourceNormlMapActivity.class, carsOf(CarSourceNormlMapActivity.class, supply)).setup().get();
        // The map fragment's view holds one child per marker, and one driver gives one marker.
        ViewGroup markers = (ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.fragment_map).getView();
        Looping.frames(() -> markers.getChildCount() == 1);

        markers.getChildAt(0).performClick();
        // A marker tap shows the driver card with that driver's name.
        assertEquals(View.VISIBLE, map.findViewById(R.id.cv_view).getVisibility());
        assertEquals("张师傅", Views.text(map.getWindow().getDecorView(), R.id.tv_item_nickname));
        map.findViewById(R.id.ll_call_phone).performClick();
        Looping.frames(() -> called("13700000001"));
    }
}
