// Stand-in for the IDCardCamera library: only the members this app calls. Its capture screen takes
// the picture with the device camera and returns the saved file path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the capture screen for a result; the request code is the card side. On success the result
 * code is RESULT_CODE and getImagePath reads the picture's path from the result intent.
 */
public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0x11;
    public static final String TAKE_TYPE = "take_type";
    public static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        activity.startActivityForResult(intent, type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
