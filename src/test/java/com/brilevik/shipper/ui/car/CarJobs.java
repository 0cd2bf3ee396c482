package com.brilevik.shipper.ui.car;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Photos;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.ui.fragment.mvp.HomePresenter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

/** Sign-in and seed data shared by the car and wash tests. */
public final class CarJobs {

    /** A common phone's screen: Robolectric's default one leaves the lists below the forms no height. */
    public static final String PHONE_SCREEN = "w411dp-h891dp";

    private CarJobs() {
    }

    public static Store store() {
        return Backend.shared().store();
    }

    /** A new user signed in the way the login screen stores it. */
    public static Store.User signIn() {
        return Accounts.signIn(Accounts.newPhone());
    }

    /** A stored listing of another user, as the server keeps what the publish screens send. */
    public static Map<String, Object> listing(List<Map<String, Object>> into, Object... kv) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", store().ids.incrementAndGet());
        item.put("uid", 0);
        item.put("status", 1);
        item.put("create_time", "2024-05-01 10:00:00");
        item.put("detail_link", Backend.shared().baseUrl() + "detail?id=" + item.get("id"));
        item.put("img", "");
        item.put("tags", new ArrayList<>());
        item.put("driverUser", new LinkedHashMap<>());
        for (int i = 0; i + 1 < kv.length; i += 2) {
            item.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        into.add(item);
        return item;
    }

    /** A second tap on a view whose click listener drops taps within a second (of wall time) of the last. */
    public static void tapAgain(View view) {
        Looping.nextTap();
        view.performClick();
    }

    /** Taps the field, turns the wheel of the picker it opens to position and confirms. */
    public static void pickOption(View field, int position) {
        Views.tap(field);
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        Looping.frames(() -> picker.getWheelView().getData().size() > position);
        picker.getWheelView().setDefaultPosition(position);
        Views.withText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    /** Waits out the notice shown over the publish forms and confirms having read it. */
    public static void readNotice() {
        Dialog notice = ShadowDialog.getLatestDialog();
        TextView ok = notice.findViewById(R.id.tv_ok);
        assertFalse("the notice must be read for a while first", ok.isEnabled());
        Looping.pass(Duration.ofSeconds(4));
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertFalse(notice.isShowing());
    }

    /**
     * Taps the image grid's add cell and chooses the album (or the camera) in the sheet it opens, with
     * the permissions already granted; answers the selector it starts with count new image files
     * (none: left unanswered). Gives the intent that started the selector.
     */
    public static Intent addImages(Activity form, RecyclerView grid, boolean album, int count) {
        Photos.grantPermissions();
        int add = grid.getAdapter().getItemCount() - 1;
        Looping.frames(() -> grid.findViewHolderForAdapterPosition(add) != null);
        grid.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.upload_pic_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(album ? R.id.choose_album : R.id.taking_pictures).performClick();
        Looping.frames(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        if (count > 0) {
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                paths.add(Photos.picture("picked-" + System.nanoTime() + ".jpg"));
            }
            shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        return started.intent;
    }

    /**
     * Waits for the dialog that tells a publish went through, so that its reply is not left to
     * arrive during the next test; gives it.
     */
    public static Dialog published() {
        Looping.frames(() -> ShadowDialog.getLatestDialog() != null
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的信息已发布，审核通过后同步平台") != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Loads the region trees the way the home screen does at start, for the address pickers. */
    public static void loadRegions(Context context) {
        HomePresenter home = new HomePresenter(context);
        home.getSupplyRegionJsonData();
        home.getSupplyMiniRegionJsonData();
        Looping.frames(() -> !IApp.getInstance().getmRegionBeanList().isEmpty() && !IApp.getInstance().getmMiniRegionBeanList().isEmpty());
    }

}
