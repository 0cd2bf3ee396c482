/*
 * Checks that starting MainActivity for a signed-in user uploads the day's Logan log to the
 * backend, with the date, the app version and a file holding a line logged beforehand. The line is
 * written before the activity starts, and the upload is found in the store by the user's id sent
 * as unionId.
 */
package com.brilevik.shipper.utils.logupload;

import com.brilevik.shipper.Accounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilevik.shipper.AppTestRunner;
import com.brilevik.shipper.Looping;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.Utils;
import com.dianping.logan.Logan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import backend.Backend;
import backend.Store;

@RunWith(AppTestRunner.class)
public class LogUploadTest {

    @Test
    public void startOfASignedInUserUploadsTodaysLogToTheServer() {
        Store store = Backend.shared().store();
        Store.User user = Accounts.signIn("16601000501");
        // Something the app logged earlier today.
        Utils.initMetiuanLog(RuntimeEnvironment.getApplication());
        Logan.w("华为推送-->  获取token为空---> 默认走极光 " + user.id, 2);

        Robolectric.buildActivity(MainActivity.class).setup();

        // The upload happens off the test thread; the wait ends once an entry for this user
        // appears.
        Looping.until(() -> upload(store, user) != null);
        Map<String, Object> upload = upload(store, user);
        // fileDate is today in yyyy-MM-dd form, in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), upload.get("fileDate"));
        assertEquals("2.0.5", upload.get("appVersion"));
        // The upload record names a key in store.files, whose bytes are read back as UTF-8 text.
        String log = new String(store.files.get((String) upload.get("file")), StandardCharsets.UTF_8);
        assertTrue(log.contains("华为推送-->  获取token为空---> 默认走极光 " + user.id));
    }

    /**
     * Returns the first upload whose unionId equals the user's id as text, or null, skipping other
     * users' uploads in the shared store.
     */
    private static Map<String, Object> upload(Store store, Store.User user) {
        for (Map<String, Object> upload : store.logUploads) {
            if (String.valueOf(user.id).equals(upload.get("unionId"))) {
                return upload;
            }
        }
        return null;
    }
}
