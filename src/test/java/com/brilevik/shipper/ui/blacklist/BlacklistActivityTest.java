/*
 * Covers the blacklist screen against the shared test backend. One test compares the first row's
 * phone, description and name with the first stored entry, including the label each field is shown
 * with. The other searches with a number the test expects to match nothing, then with the first
 * seven characters of a stored phone that it expects to match one row, then taps clear and expects
 * the full list back and an empty search field.
 */
package com.brilevik.shipper.ui.blacklist;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.Accounts;
import com.brilevik.shipper.R;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Map;

import backend.Backend;

@RunWith(AppTestRunner.class)
public class BlacklistActivityTest {

    @Test
    public void showsThePublishedBlacklist() {
        Accounts.signIn("13600000201", 0);
        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.blacklist_list);

        Looping.frames(() -> list.getChildCount() > 0);

        Map<String, Object> listed = Backend.shared().store().blacklist.get(0);
        // The phone and the name carry a label and a space before the value; the description is
        // shown as stored.
        assertEquals("联系电话 " + listed.get("phone"), text(list, 0, R.id.black_item_phone_tv));
        assertEquals(listed.get("description"), text(list, 0, R.id.black_item_title_tv));
        assertEquals("货主姓名 " + listed.get("real_name"), text(list, 0, R.id.black_item_name_tv));
    }

    @Test
    public void searchingByPhoneNarrowsTheListAndClearingRestoresIt() {
        Accounts.signIn("13600000202", 0);
        String phone = String.valueOf(Backend.shared().store().blacklist.get(0).get("phone"));
        BlacklistActivity activity = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.blacklist_list);
        EditText search = activity.findViewById(R.id.search_blacklist_et);
        // the screen asks for the first page twice: both answers are in before the search
        Looping.frames(() -> list.getChildCount() > 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);

        // The test expects that no listed entry matches this number, so the list must empty.
        search.setText("139 1111 2222");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Looping.frames(() -> list.getChildCount() == 0);

        // A seven-character prefix is used, and the test relies on only one stored entry starting
        // with it.
        search.setText(phone.substring(0, 7));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Looping.frames(() -> list.getChildCount() == 1);

        activity.findViewById(R.id.black_list_clear_img).performClick();
        // Clear must both refill the list and empty the field; waiting on only one of them could
        // pass too early.
        Looping.frames(() -> list.getChildCount() > 0 && search.getText().length() == 0);
        assertEquals("联系电话 " + phone, text(list, 0, R.id.black_item_phone_tv));
    }

    /**
     * row is an index among the list's attached children, not an adapter position.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
