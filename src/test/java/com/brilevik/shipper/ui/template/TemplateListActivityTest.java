/*
 * Walks a template through creation, listing, editing and deletion against the backend store.
 * templateOf finds a user's template for the waits to poll. Creation and editing both go through
 * the publish form. A new template starts the form with extra "form" set to 1, is filled by
 * PublishGoodsActivityTest.fill, and is saved. Editing loads the stored template, renames it, and
 * saves into the same store map.
 */
package com.brilevik.shipper.ui.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.R;
import com.brilevik.shipper.Views;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsActivityTest;
import com.brilevik.shipper.ui.publish.Shipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class TemplateListActivityTest {

    /**
     * Compares uid and user id as strings, so a match does not depend on the number type either
     * side holds. Returns the first match, or null when the user has none.
     */
    static Map<String, Object> templateOf(Store.User user) {
        for (Map<String, Object> t : Backend.shared().store().templates) {
            if (String.valueOf(user.id).equals(String.valueOf(t.get("uid")))) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void templatesAreCreatedListedEditedAndDeleted() {
        Store.User user = Shipper.signIn();
        TemplateListActivity templates = Robolectric.buildActivity(TemplateListActivity.class).setup().get();

        // new template: the publish form in form 1 saves with POST
        templates.findViewById(R.id.toolbar_right_btn).performClick();
        Intent create = shadowOf(templates).getNextStartedActivity();
        // The extra defaults to 0 when missing, so 1 proves the toolbar button set it.
        assertEquals(1, create.getIntExtra("form", 0));
        PublishGoodsActivity form = Robolectric.buildActivity(PublishGoodsActivity.class, create).setup().get();
        PublishGoodsActivityTest.fill(form);
        ((EditText) form.findViewById(R.id.edt_template_name)).setText("济南到郑州");
        form.findViewById(R.id.tv_publish).performClick();
        // Waits both for the store entry to appear and for the form to close after saving.
        Looping.frames(() -> templateOf(user) != null && form.isFinishing());
        Map<String, Object> saved = templateOf(user);
        assertEquals("济南到郑州", saved.get("title"));
        // The description comes from what fill entered.
        assertEquals("需要押车", ((Map<?, ?>) saved.get("form")).get("description"));

        // the list shows it; editing loads it into form 1 and saves with PUT
        TemplateListActivity list = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_template_list);
        assertEquals("济南到郑州", Views.text(Views.row(rows, 0), R.id.tv_item_name));
        assertEquals("需要押车", Views.text(Views.row(rows, 0), R.id.tv_item_remark));
        Views.row(rows, 0).findViewById(R.id.ll_item_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        PublishGoodsActivity editor = Robolectric.buildActivity(PublishGoodsActivity.class, edit).setup().get();
        EditText title = editor.findViewById(R.id.edt_template_name);
        // The editor fills its fields asynchronously, so the title is awaited before it is
        // changed.
        Looping.frames(() -> "济南到郑州".contentEquals(title.getText()));
        title.setText("济南到郑州（早班）");
        editor.findViewById(R.id.tv_publish).performClick();
        // The saved map is updated in place, which is why the earlier reference sees the new
        // title.
        Looping.frames(() -> "济南到郑州（早班）".equals(saved.get("title")));
        List<?> route = (List<?>) ((Map<?, ?>) saved.get("form")).get("route");
        // Editing the title leaves the destination stop as it was.
        assertEquals("410100", ((Map<?, ?>) route.get(1)).get("address"));
        // There is still a single template for the user, so the edit replaced the old one and
        // added none.
        assertEquals(1, Backend.shared().store().templates.stream().filter(t -> t.get("uid").equals(user.id)).count());

        // deleting asks first, then DELETE
        Views.row(rows, 0).findViewById(R.id.ll_item_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        Looping.frames(() -> templateOf(user) == null);
        // The shown list must empty too, not only the store.
        Looping.frames(() -> rows.getAdapter().getItemCount() == 0);
    }
}
