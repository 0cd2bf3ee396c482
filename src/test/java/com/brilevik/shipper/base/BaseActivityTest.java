/*
 * Checks that resuming a screen while goods text is on the clipboard pops up a dialog offering to
 * publish it. setUp fills the clipboard before each test. resumeWithCopiedText builds the screen
 * and asserts the dialog's title and content. Each test then presses a dialog button and checks
 * where the app goes: the batch publish screen for an approved shipper, the single publish screen
 * for another signed-in shipper, or the login prompt for a stranger. Both accepting and cancelling
 * must empty the clipboard, so a later resume asks nothing.
 */
package com.brilevik.shipper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Dialogs;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.login.LoginActivity;
import com.brilevik.shipper.ui.member.PaymentRecordActivity;
import com.brilevik.shipper.ui.publish.PublishBatchGoodsActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsNewActivity;
import com.brilevik.shipper.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class BaseActivityTest {

    /**
     * The goods text placed on the clipboard. The dialog's content and the batch screen's extra
     * are both compared against it.
     */
    private static final String COPIED = "济南到郑州 生猪100头 9.6米高栏 13700000002";

    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with this same text as the primary clip.
        clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", COPIED));
    }

    /** Any screen resumed with goods text on the clipboard offers to publish it. */
    private ActivityController<PaymentRecordActivity> resumeWithCopiedText() {
        // setup() resumes the screen, and the dialog is expected to be showing once that returns.
        ActivityController<PaymentRecordActivity> screen = Robolectric.buildActivity(PaymentRecordActivity.class).setup();
        assertEquals("检测到一条货源信息", Dialogs.text(R.id.tv_title));
        assertEquals(COPIED, Dialogs.text(R.id.content));
        return screen;
    }

    /**
     * Reads the first item of the primary clip. After either button, the tests expect an empty
     * string rather than a missing clip.
     */
    private String copiedNow() {
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void approvedShipperPublishesTheCopiedTextInABatch() {
        Accounts.signIn("13800220001");
        // An "audit" value of 1 is what sends this signed-in shipper to the batch screen; the next
        // test, without it, gets the single publish screen.
        SpUtil.getInstance().putInt("audit", 1);
        ActivityController<PaymentRecordActivity> screen = resumeWithCopiedText();

        Dialogs.await(R.id.tv_ok).performClick();
        // getNextStartedActivity consumes the intent, so it can be read only once.
        Intent batch = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PublishBatchGoodsActivity.class.getName(), batch.getComponent().getClassName());
        assertEquals(COPIED, batch.getStringExtra(PublishBatchGoodsActivity.CONTENT));
        assertEquals("", copiedNow());
    }

    @Test
    public void otherShipperGetsThePublishScreenAndAStrangerTheLogin() {
        Accounts.signIn("13800220002");
        ActivityController<PaymentRecordActivity> screen = resumeWithCopiedText();
        Dialogs.await(R.id.tv_ok).performClick();
        assertEquals(PublishGoodsNewActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", copiedNow());

        // Turning "islogin" off makes the same session a stranger. The clipboard must be refilled
        // because the confirm above emptied it, and pause then resume runs the clipboard check
        // again.
        SpUtil.getInstance().putBoolean("islogin", false);
        clipboard.setPrimaryClip(ClipData.newPlainText("", COPIED));
        screen.pause().resume();
        Dialogs.await(R.id.tv_ok);
        // For a stranger, confirming does not start a screen; it opens a login prompt whose own
        // button leads to LoginActivity.
        Dialogs.showing(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        Dialogs.await(R.id.login_btn_ll).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelClearsTheClipboardSoTheNextResumeAsksNothing() {
        ActivityController<PaymentRecordActivity> screen = resumeWithCopiedText();
        Dialogs.await(R.id.tv_cancel).performClick();
        assertEquals("", copiedNow());

        screen.pause().resume();
        // The short pass gives any dialog time to appear, so the null check below means none was
        // shown, not that none had appeared yet.
        Looping.pass(Duration.ofMillis(100));
        assertNull(Dialogs.showing(R.id.tv_cancel));
    }
}
