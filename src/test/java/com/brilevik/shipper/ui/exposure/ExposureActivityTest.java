/*
 * Checks the public exposure board against reports seeded straight into the shared backend store.
 * exposedReport builds a reviewed report from a fresh reporter, with one proof file already
 * stored. The first test follows a report from the list to its detail screen and on to the image
 * preview, checking the id, the formatted fields and the image URL handed along the way. The
 * second test seeds two reports and checks that searching leaves only the one that matches.
 */
package com.brilevik.shipper.ui.exposure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.ui.perview.CommonPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class ExposureActivityTest {

    /** A report another user filed that has passed review, as the server keeps it. */
    private static Map<String, Object> exposedReport(String name, String phone) {
        Store store = Backend.shared().store();
        // The reporter's phone is "1350000" plus the last four digits of the reported phone; for
        // example, "13811110001" gives "13500000001".
        Store.User reporter = store.newUser("1350000" + phone.substring(7));
        // The proof bytes are stored under the same name that proof_images points to, so the
        // detail screen can load the image.
        store.files.put(name + ".png", new byte[]{1, 2, 3});
        Map<String, Object> report = new java.util.LinkedHashMap<>();
        // Ids come from the store's shared counter, so they don't clash with ids the server hands
        // out.
        report.put("id", store.ids.incrementAndGet());
        report.put("uid", reporter.id);
        report.put("report_type", "2");
        report.put("exposure_name", name);
        report.put("exposure_phone", phone);
        report.put("exposure_money", "3000");
        report.put("deal_type", "2");
        report.put("content", "到货后拒付运费");
        report.put("proof_images", Backend.shared().baseUrl() + "files/" + name + ".png");
        // The status marks the report as already reviewed, which is the state these tests need the
        // board to list.
        report.put("status", "已曝光");
        report.put("create_time", "2026-12-10 10:00:00");
        store.exposures.add(report);
        return report;
    }

    @Test
    public void boardListsAReviewedReportWhoseDetailAndProofCanBeOpened() {
        Accounts.signIn("13600000401", 0);
        Map<String, Object> report = exposedReport("赵某运输", "13811110001");
        ExposureActivity board = Robolectric.buildActivity(ExposureActivity.class).setup().get();
        RecyclerView list = board.findViewById(R.id.rv_list);
        Looping.frames(() -> Views.row(list, "赵某运输") != null);

        Views.row(list, "赵某运输").performClick();
        Intent toDetail = shadowOf(board).getNextStartedActivity();
        assertEquals(ExposureDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail screen receives the report id as a string extra, not a number.
        assertEquals(String.valueOf(report.get("id")), toDetail.getStringExtra("id"));

        ExposureDetailActivity detail = Robolectric.buildActivity(ExposureDetailActivity.class, toDetail).setup().get();
        TextView money = detail.findViewById(R.id.tv_exposure_money);
        // The money is shown with a "元" suffix, and report_type "2" is shown as "拖欠运费".
        Looping.frames(() -> "3000元".contentEquals(money.getText()));
        assertEquals("拖欠运费", ((TextView) detail.findViewById(R.id.tv_report_type)).getText().toString());
        assertEquals("13811110001", ((TextView) detail.findViewById(R.id.tv_exposure_phone)).getText().toString());
        assertEquals("到货后拒付运费", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView proofs = detail.findViewById(R.id.rv_proof_images);
        // proof_images holds a single URL, so exactly one proof cell is expected.
        Looping.frames(() -> proofs.getChildCount() == 1);

        proofs.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent toPreview = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommonPreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        ArrayList<String> paths = toPreview.getStringArrayListExtra(CommonPreviewActivity.IMAGE_PATHS);
        assertEquals(report.get("proof_images"), paths.get(0));

        CommonPreviewActivity preview = Robolectric.buildActivity(CommonPreviewActivity.class, toPreview).setup().get();
        // The preview indicator reads position over total, here 1 of the 1 path passed in.
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_indicator)).getText().toString());
    }

    @Test
    public void searchKeepsOnlyTheMatchingReports() {
        Accounts.signIn("13600000402", 0);
        exposedReport("钱某物流", "13811110002");
        exposedReport("孙某车队", "13811110003");
        ExposureActivity board = Robolectric.buildActivity(ExposureActivity.class).setup().get();
        RecyclerView list = board.findViewById(R.id.rv_list);
        // The test waits for the second report before searching, so the search runs against a
        // loaded list.
        Looping.frames(() -> Views.row(list, "孙某车队") != null);

        EditText search = board.findViewById(R.id.search_et);
        search.setText("钱某");
        // The search runs on the IME search action, not while text is being typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Looping.frames(() -> list.getChildCount() == 1 && Views.row(list, "钱某物流") != null);
    }
}
