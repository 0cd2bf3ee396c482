/*
 * Drives the car-for-sale form. The fill helper picks brand, type, region and home region, then
 * enters price, mileage, registration date, load, power and description. CarJobs.addImages answers
 * the image selector with new picture files. The tests check which ids and values reach
 * carsForSale in the shared store, that the uploaded photos can be downloaded back from their
 * stored URLs, that the gallery and camera choices start the selector in different modes, and that
 * fewer than four photos stop the publish. start must run first in each test, because the region
 * pickers need the region trees it loads.
 */
package com.brilevik.shipper.ui.car;

import static com.brilevik.shipper.ui.car.CarJobs.pickOption;
import static com.brilevik.shipper.ui.car.CarJobs.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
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
public class CarPulishSellActivityTest {

    @Test
    public void carForSaleWithFourPhotosIsUploadedAndStored() throws Exception {
        Store.User me = CarJobs.signIn();
        String describe = "C4卖车 " + System.nanoTime();
        CarPulishSellActivity form = start();
        fill(form, describe);
        RecyclerView grid = form.findViewById(R.id.rv_car_image);
        // Four new files come back from the album choice.
        Intent gallery = CarJobs.addImages(form, grid, true, 4);
        // The selector is opened allowing up to nine photos.
        assertEquals(9, gallery.getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0));
        // Five grid cells: the four photos plus the trailing add cell that addImages taps.
        Looping.frames(() -> grid.getAdapter().getItemCount() == 5);
        form.findViewById(R.id.tv_pulish).performClick();

        Looping.frames(() -> stored(describe) != null);
        Map<String, Object> car = stored(describe);
        assertEquals(String.valueOf(me.id), String.valueOf(car.get("uid")));
        // Zero-based picks map to ids one higher: brand position 0 gives "1" and type position 2
        // gives "3"; the regions are stored by the picked cities' ids.
        assertEquals("1", car.get("brand_id"));
        assertEquals("3", car.get("car_type_id"));
        assertEquals("370100", car.get("region_id"));
        assertEquals("410100", car.get("domicile_id"));
        assertEquals("18", car.get("sell_price"));
        assertEquals("12", car.get("mileage_driven"));
        assertEquals("30", car.get("load"));
        assertEquals("460", car.get("power"));
        assertEquals(me.phone, car.get("phone"));
        // The confirmed default date is sent as a positive number in string form.
        assertTrue(Long.parseLong((String) car.get("registration_time")) > 0);
        List<?> urls = (List<?>) car.get("images");
        assertEquals(4, urls.size());
        // One of the picked files written to the cache directory; its bytes must match what some
        // stored URL serves.
        String picked = form.getCacheDir().listFiles((dir, name) -> name.startsWith("picked-"))[0].getAbsolutePath();
        byte[] one = Files.readAllBytes(Paths.get(picked));
        boolean served = false;
        for (Object url : urls) {
            try (InputStream in = new URL((String) url).openStream()) {
                // The |= keeps the flag set once any URL matches, so the order of the stored URLs
                // does not matter.
                served |= java.util.Arrays.equals(one, in.readAllBytes());
            }
        }
        assertTrue("the server serves the uploaded photos back", served);

        CarJobs.published().findViewById(R.id.tv_ok).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void galleryChoiceOpensTheGalleryAndCameraChoiceTheCamera() {
        CarJobs.signIn();
        CarPulishSellActivity form = start();
        RecyclerView grid = form.findViewById(R.id.rv_car_image);

        // A count of zero leaves the selector unanswered, so only the intents that started it are
        // compared.
        Intent gallery = CarJobs.addImages(form, grid, true, 0);
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertFalse(gallery.getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, true));
        assertFalse(gallery.getBooleanExtra(ImageSelector.KEY_IS_SINGLE, true));
        Intent camera = CarJobs.addImages(form, grid, false, 0);
        assertTrue(camera.getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, false));
    }

    @Test
    public void fewerThanFourPhotosSendNothingAndNegotiablePriceIsSentAsZero() {
        CarJobs.signIn();
        String describe = "C4面议 " + System.nanoTime();
        CarPulishSellActivity form = start();
        fill(form, describe);
        // The negotiable box disables the price field, though 18 was already typed into it.
        form.findViewById(R.id.cb_select).performClick();
        EditText price = form.findViewById(R.id.et_sell_price);
        assertFalse(price.isEnabled());
        RecyclerView grid = form.findViewById(R.id.rv_car_image);
        CarJobs.addImages(form, grid, true, 3);
        // Three photos plus the add cell.
        Looping.frames(() -> grid.getAdapter().getItemCount() == 4);

        form.findViewById(R.id.tv_pulish).performClick();
        // Three photos are refused before anything is sent.
        assertEquals("最少上传4张图片", ShadowToast.getTextOfLatestToast());
        Looping.settle();
        assertEquals(null, stored(describe));

        // One more photo makes four, the least the form accepts.
        CarJobs.addImages(form, grid, true, 1);
        CarJobs.tapAgain(form.findViewById(R.id.tv_pulish));
        Looping.frames(() -> stored(describe) != null);
        CarJobs.published();
        // A negotiable price is stored as "0" rather than the typed amount.
        assertEquals("0", stored(describe).get("sell_price"));
        assertEquals(4, ((List<?>) stored(describe).get("images")).size());
    }

    /**
     * Builds the form, confirms its notice and loads the region trees the address pickers read
     * from.
     */
    private static CarPulishSellActivity start() {
        CarPulishSellActivity form = Robolectric.buildActivity(CarPulishSellActivity.class).setup().get();
        CarJobs.readNotice();
        CarJobs.loadRegions(form);
        return form;
    }

    /** Fills every field the way a seller would, photos aside. */
    private static void fill(CarPulishSellActivity form, String describe) {
        pickOption(form.findViewById(R.id.tv_brand), 0);
        pickOption(form.findViewById(R.id.tv_type), 2);
        // Region and home region use a province-then-city picker, and each field shows the city's
        // name.
        form.findViewById(R.id.tv_region).performClick();
        Views.pickRegion("山东省", "济南市");
        form.findViewById(R.id.tv_domicile).performClick();
        Views.pickRegion("河南省", "郑州市");
        assertArrayEquals(new String[]{"济南市", "郑州市"}, new String[]{
                ((TextView) form.findViewById(R.id.tv_region)).getText().toString(),
                ((TextView) form.findViewById(R.id.tv_domicile)).getText().toString()});
        ((EditText) form.findViewById(R.id.et_sell_price)).setText("18");
        ((EditText) form.findViewById(R.id.et_mileage_driven)).setText("12");
        form.findViewById(R.id.tv_registration_time).performClick();
        // Confirms the date picker at its default date.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ((EditText) form.findViewById(R.id.et_load)).setText("30");
        ((EditText) form.findViewById(R.id.et_power)).setText("460");
        ((EditText) form.findViewById(R.id.et_describe)).setText(describe);
    }

    /**
     * Finds the stored sale by its unique description, or gives null.
     */
    private static Map<String, Object> stored(String describe) {
        for (Map<String, Object> car : store().carsForSale) {
            if (describe.equals(car.get("describe"))) {
                return car;
            }
        }
        return null;
    }
}
