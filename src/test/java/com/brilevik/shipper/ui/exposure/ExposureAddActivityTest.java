/*
 * Files an exposure report through ExposureAddActivity and checks what reaches the backend store.
 * fill writes the name, the phone, a fixed amount of 2500 and a reason text. addPhoto takes one
 * picture through the camera option of the photo dialog. The first test publishes a complete
 * report, checks the stored fields, then opens the history screen to see the new report marked as
 * under review and opening in the "my report" detail mode. The second test shows that the reason,
 * the phone and a photo are checked in that order, and that nothing is stored until all three
 * pass.
 */
package com.brilevik.shipper.ui.exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.Photos;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.ui.car.CarJobs;
import com.donkingliang.imageselector.utils.ImageSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ExposureAddActivityTest {

    private static void fill(ExposureAddActivity activity, String name, String phone) {
        ((EditText) activity.findViewById(R.id.et_exposure_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_exposure_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_exposure_money)).setText("2500");
        ((EditText) activity.findViewById(R.id.et_content)).setText("装车后失联，运费未付");
    }

    private static void addPhoto(ExposureAddActivity activity, String file) {
        RecyclerView grid = activity.findViewById(R.id.rv_exposure_image);
        // The grid starts with a single cell, and that cell opens the photo dialog.
        Looping.frames(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.upload_pic_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.taking_pictures).performClick();
        Photos.answerSelector(activity, Photos.picture(file));
        // The test waits for the grid to grow from one child to two once the taken picture is
        // added.
        Looping.frames(() -> grid.getChildCount() == 2);
    }

    @Test
    public void aFiledReportIsStoredUnderReviewAndShownInMyReports() {
        Store.User user = Accounts.signIn("13600000501", 0);
        Photos.grantPermissions();
        ExposureAddActivity activity = Robolectric.buildActivity(ExposureAddActivity.class).setup().get();

        // rb2 picks the reason stored as report_type "2"; rb_deal2 picks the deal option.
        activity.findViewById(R.id.rb2).performClick();
        activity.findViewById(R.id.rb_deal2).performClick();
        fill(activity, "周某货运", "13822220001");
        addPhoto(activity, "proof.png");
        // the album adds more, up to six in all
        Intent gallery = CarJobs.addImages(activity, activity.findViewById(R.id.rv_exposure_image), true, 1);
        // The album intent must allow picking, not only taking photos, which is why the extra is
        // read with a default of true.
        assertFalse(gallery.getBooleanExtra(ImageSelector.KEY_ONLY_TAKE_PHOTO, true));
        assertEquals(5, gallery.getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0));
        activity.findViewById(R.id.tv_pulish).performClick();

        Looping.until(activity::isFinishing);
        List<Map<String, Object>> stored = Backend.shared().store().exposures;
        // The new report is the last entry in the store's list.
        Map<String, Object> report = stored.get(stored.size() - 1);
        assertEquals(user.id, report.get("uid"));
        assertEquals("2", report.get("report_type"));
        assertEquals("周某货运", report.get("exposure_name"));
        assertEquals("2500", report.get("exposure_money"));
        assertTrue(String.valueOf(report.get("proof_images")).startsWith(Backend.shared().baseUrl() + "files/"));
        // There are two proof URLs: the camera photo and the one album image.
        assertEquals(2, String.valueOf(report.get("proof_images")).split(",").length);

        ExposurehistoryActivity history = Robolectric.buildActivity(ExposurehistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_list);
        Looping.frames(() -> Views.row(list, "周某货运") != null);
        TextView badge = Views.row(list, "周某货运").findViewById(R.id.bt_staus);
        // A freshly filed report shows "审核中", while the seeded reports on the board carry "已曝光".
        assertEquals("审核中", badge.getText().toString());

        Views.row(list, "周某货运").performClick();
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        // Opening a report from history passes TYPEMY, so the detail screen opens in the mode for
        // the user's own reports.
        assertEquals(ExposureDetailActivity.TYPEMY, toDetail.getStringExtra(ExposureDetailActivity.TYPE));
    }

    @Test
    public void reasonPhoneAndPhotoAreCheckedBeforeUploading() {
        Accounts.signIn("13600000502", 0);
        Photos.grantPermissions();
        int before = Backend.shared().store().exposures.size();
        ExposureAddActivity activity = Robolectric.buildActivity(ExposureAddActivity.class).setup().get();
        fill(activity, "吴某", "13822220002");

        activity.findViewById(R.id.tv_pulish).performClick();
        Looping.until(() -> "请选择举报原因".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.rb1).performClick();
        ((EditText) activity.findViewById(R.id.et_exposure_phone)).setText("1382222");
        // Looping.nextTap is called before each later press of publish, and the same before every
        // repeat press here.
        Looping.nextTap();
        activity.findViewById(R.id.tv_pulish).performClick();
        Looping.until(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.et_exposure_phone)).setText("13822220002");
        Looping.nextTap();
        activity.findViewById(R.id.tv_pulish).performClick();
        Looping.until(() -> "最少上传一张图片".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // The store size is unchanged, so no failed attempt uploaded anything.
        assertEquals(before, Backend.shared().store().exposures.size());
    }
}
