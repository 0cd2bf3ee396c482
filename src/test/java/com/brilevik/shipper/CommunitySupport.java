package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Pictures shared by the community screens' tests. */
public final class CommunitySupport {

    private CommunitySupport() {
    }

    /**
     * A picture file on the device, as a gallery or the camera would hand its path to the app.
     */
    public static String pictureFile(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getAbsolutePath();
    }

    /** Grants the camera and storage permissions the image pickers ask for. */
    public static void grantPicturePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Answers the image selector the activity started last with these picture paths, under the key
     * the selector gives them back.
     */
    public static void answerSelector(Activity activity, String... paths) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null || !ImageSelectorActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
            throw new AssertionError("the image selector was not started");
        }
        Intent result = new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(Arrays.asList(paths)));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }
}
