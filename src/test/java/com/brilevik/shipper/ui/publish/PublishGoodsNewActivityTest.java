/*
 * Checks the publish gate screen, whose content depends on the signed-in user's verification and
 * audit fields. A verified and audited user sees the goods content and is sent to the single form
 * with status "1". An unverified user gets the verification panel, and its button opens
 * IdentificationCardActivity. A verified user awaiting audit gets a dialog from the same button
 * and no new screen. Visibility is read through shown, because views can be missing while loading.
 */
package com.brilevik.shipper.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.ui.mine.IdentificationCardActivity;
import com.brilevik.shipper.view.dialog.CommonCustomDialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

@RunWith(AppTestRunner.class)
public class PublishGoodsNewActivityTest {

    /** The visibility of a view, or -1 while LoadSir's loading state has taken the content out. */
    private static int shown(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        // -1 matches none of VISIBLE, INVISIBLE or GONE (0, 4 and 8), so a wait for a given
        // visibility never passes while the view is missing.
        return view == null ? -1 : view.getVisibility();
    }

    @Test
    public void verifiedAndAuditedShipperGetsTheOptionsAndOpensTheSingleForm() {
        Shipper.signIn();
        PublishGoodsNewActivity gate = Robolectric.buildActivity(PublishGoodsNewActivity.class).setup().get();
        // Waits for the verification panel to be hidden, and then expects the goods content to be
        // visible.
        Looping.until(() -> shown(gate, R.id.ll_identifi) == View.GONE);
        assertEquals(View.VISIBLE, shown(gate, R.id.inc_goods_content));

        gate.findViewById(R.id.cv_supply_goods).performClick();

        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(PublishSupplyGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("status"));
    }

    @Test
    public void unverifiedShipperIsSentToVerificationAndAWaitingAuditToCustomerService() {
        Store.User user = Shipper.signIn();
        // Set before the screen is built, so the gate sees the unverified state.
        user.authentication = 0;
        PublishGoodsNewActivity gate = Robolectric.buildActivity(PublishGoodsNewActivity.class).setup().get();
        Looping.until(() -> shown(gate, R.id.inc_goods_content) == View.GONE);
        assertEquals(View.VISIBLE, shown(gate, R.id.ll_identifi));

        gate.findViewById(R.id.bt_status).performClick();
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(IdentificationCardActivity.class.getName(), next.getComponent().getClassName());

        // A second gate is built after the user is switched to verified but not yet audited.
        user.authentication = 2;
        user.audit = 0;
        PublishGoodsNewActivity waiting = Robolectric.buildActivity(PublishGoodsNewActivity.class).setup().get();
        Looping.until(() -> shown(waiting, R.id.inc_goods_content) == View.GONE);
        // tv_status is hidden in the waiting-for-audit state.
        assertEquals(View.GONE, shown(waiting, R.id.tv_status));

        waiting.findViewById(R.id.bt_status).performClick();
        // The same button now shows a CommonCustomDialogManager dialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonCustomDialogManager);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(waiting).getNextStartedActivity());
    }
}
