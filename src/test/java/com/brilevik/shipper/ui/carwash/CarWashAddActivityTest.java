/*
 * Drives CarWashAddActivity under Robolectric for the car type and the pig type. Each test fills
 * the form, presses publish, and checks the toast for each missing or bad field in the order the
 * form checks them. It then finds the saved wash point in the shared backend store by its unique
 * name and checks every field. start opens the form with its type extra, phone writes into one
 * contact row, and stored scans the store on every call, so polling sees a point as soon as it is
 * saved.
 */
package com.brilevik.shipper.ui.carwash;

import static com.brilevik.shipper.ui.car.CarJobs.store;
import static com.brilevik.shipper.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.ui.car.CarJobs;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(AppTestRunner.class)
@Config(qualifiers = CarJobs.PHONE_SCREEN)
public class CarWashAddActivityTest {

    @Test
    public void washPointAtTheLocatedAddressIsStoredWithContactsScopesAndPhotos() {
        Store.User me = CarJobs.signIn();
        // The location is set before the form starts, so the locate button has coordinates to use;
        // the stored location later lists 117.02 before 36.67, the reverse of the argument order
        // here.
        IApp.locationData = new LocationData(36.67, 117.02, "济南市");
        // The nanoTime suffix keeps the name unique, so stored cannot match a point saved by
        // another run that shares the store.
        String name = "C6洗车 " + System.nanoTime();
        CarWashAddActivity form = start(CarWashAddActivity.TYPE_CAR);
        // The scope chips are tapped later, so the test waits until the list has bound its "消毒"
        // item.
        Looping.frames(() -> withText(form.findViewById(R.id.rv_scope), "消毒") != null);

        form.findViewById(R.id.tv_location).performClick();
        TextView address = form.findViewById(R.id.et_address);
        Looping.frames(() -> "山东省济南市".contentEquals(address.getText()));
        TextView publish = form.findViewById(R.id.tv_pulish);
        publish.performClick();
        // Publishing with an empty name only shows this toast; the name is the first field the
        // form checks.
        assertEquals("请填写洗车点名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        RecyclerView contacts = form.findViewById(R.id.rv_contacts);
        phone(contacts, 0, me.phone);
        // iv_add on row 0 appends a second contact row, which must be bound before phone can reach
        // row 1.
        contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        Looping.frames(() -> contacts.findViewHolderForAdapterPosition(1) != null);
        phone(contacts, 1, "13912345678");
        Views.tap(withText(form.findViewById(R.id.rv_scope), "洗车"));
        Views.tap(withText(form.findViewById(R.id.rv_scope), "烘干"));
        ((EditText) form.findViewById(R.id.et_content)).setText("24小时营业");
        // Two images are added through the gallery, and the intent that opens the gallery asks for
        // at most 5.
        Intent gallery = CarJobs.addImages(form, form.findViewById(R.id.rv_image), true, 2);
        assertEquals(5, gallery.getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0));
        CarJobs.tapAgain(publish);

        Looping.frames(() -> stored(name) != null);
        Map<String, Object> point = stored(name);
        assertEquals(String.valueOf(me.id), String.valueOf(point.get("uid")));
        assertEquals("1", point.get("type"));
        assertEquals("117.02,36.67", point.get("location"));
        // The expected address is the located text twice, so a change to how the address parts are
        // joined changes this value.
        assertEquals("山东省济南市山东省济南市", point.get("address"));
        // Phones are joined with commas in row order; scopes keep the order in which they were
        // tapped.
        assertEquals(me.phone + ",13912345678", point.get("phones"));
        assertEquals(Arrays.asList("洗车", "烘干"), point.get("scopes"));
        assertEquals("24小时营业", point.get("content"));
        // imgs is one comma-separated string of upload URLs, and each URL starts with the
        // backend's "files/" path.
        String[] photos = ((String) point.get("imgs")).split(",");
        assertEquals(2, photos.length);
        assertTrue(photos[0].startsWith(backend.Backend.shared().baseUrl() + "files/"));

        // After a save, a dialog with ok and cancel buttons appears; cancel keeps the activity
        // open and resets the form.
        Looping.frames(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.cancel_button).performClick();
        assertEquals("another one starts from an empty form", "", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        // The reset contact list holds exactly one row, and that row's phone field is empty.
        Looping.frames(() -> contacts.getAdapter().getItemCount() == 1 && contacts.findViewHolderForAdapterPosition(0) != null);
        assertEquals("", ((EditText) contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_phone)).getText().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void pigPointNeedsADirectionAScopeAndValidPhonesAndAPickedAddressSendsNoCoordinates() {
        Store.User me = CarJobs.signIn();
        IApp.locationData = new LocationData(36.67, 117.02, "济南市");
        String name = "C6浇猪 " + System.nanoTime();
        CarWashAddActivity form = start(CarWashAddActivity.TYPE_PIG);
        // Regions are loaded first because, for this type, tapping the address opens a region
        // picker instead of locating.
        CarJobs.loadRegions(form);
        // The name label follows the type extra, so the pig form shows its own wording.
        assertEquals("浇猪点名称", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        Looping.frames(() -> withText(form.findViewById(R.id.rv_scope), "猪车洗消") != null);

        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        form.findViewById(R.id.et_address).performClick();
        Views.pickRegion("山东省", "济南市", "历下区");
        assertEquals("山东省济南市历下区", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        ((EditText) form.findViewById(R.id.et_addressifo)).setText("经十路1号");
        RecyclerView contacts = form.findViewById(R.id.rv_contacts);
        Looping.frames(() -> contacts.findViewHolderForAdapterPosition(0) != null);
        phone(contacts, 0, me.phone);
        TextView publish = form.findViewById(R.id.tv_pulish);

        // Publish checks fields in this order: direction, then phone format, then scope; each
        // press fixes one field and exposes the next toast.
        publish.performClick();
        assertEquals("请填写方向", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_direction)).setText("东行");
        contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        Looping.frames(() -> contacts.findViewHolderForAdapterPosition(1) != null);
        // A 7-digit number fails the phone check even though the first row is valid.
        phone(contacts, 1, "1391234");
        CarJobs.tapAgain(publish);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone(contacts, 1, "13912345678");
        CarJobs.tapAgain(publish);
        assertEquals("请选择业务范围", ShadowToast.getTextOfLatestToast());
        // Settling first makes the null check meaningful, because a late save would otherwise be
        // missed.
        Looping.settle();
        assertNull(stored(name));

        Views.tap(withText(form.findViewById(R.id.rv_scope), "猪车洗消"));
        CarJobs.tapAgain(publish);
        Looping.frames(() -> stored(name) != null);
        Looping.frames(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        Map<String, Object> point = stored(name);
        assertEquals("2", point.get("type"));
        assertEquals("东行", point.get("direction"));
        // An address picked from regions carries no coordinates, so location is stored as an empty
        // string, not the located point.
        assertEquals("a picked address has no coordinates", "", point.get("location"));
        // The stored address is the picked region text followed by the detail field.
        assertEquals("山东省济南市历下区经十路1号", point.get("address"));
        assertEquals(me.phone + ",13912345678", point.get("phones"));
        assertNull("no photos, no imgs", point.get("imgs"));
    }

    private static CarWashAddActivity start(String type) {
        Intent intent = new Intent().setClassName("com.brilevik.shipper", CarWashAddActivity.class.getName())
                .putExtra(CarWashAddActivity.TYPE, type);
        // setup() takes the activity through create, start and resume before the test reads its
        // views.
        return Robolectric.buildActivity(CarWashAddActivity.class, intent).setup().get();
    }

    private static void phone(RecyclerView contacts, int row, String phone) {
        ((EditText) contacts.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_phone)).setText(phone);
    }

    /**
     * Returns the first point whose name matches, or null when none does.
     */
    private static Map<String, Object> stored(String name) {
        for (Map<String, Object> point : store().washPoints) {
            if (name.equals(point.get("name"))) {
                return point;
            }
        }
        return null;
    }
}
