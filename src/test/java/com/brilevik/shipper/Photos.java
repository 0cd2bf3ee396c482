package com.brilevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Picture files as a camera or the album hands them over, and the permissions the pickers ask for. */
public final class Photos {

    private Photos() {
    }

    /** A small JPEG picture in this folder; gives its path. */
    public static String jpeg(File dir, String name) throws IOException {
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }

    /** A small JPEG picture in the app's cache, as a gallery or the camera would hand its path over. */
    public static String picture(String name) {
        try {
            return jpeg(RuntimeEnvironment.getApplication().getCacheDir(), name);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants the camera and storage permissions the image pickers ask for. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Waits until the screen has started a camera or album for its result, and gives that intent. */
    public static Intent awaitPicker(Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        Looping.until(() -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult().intent;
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
