// Stand-in for the ImageSelector library: only the members this app calls. The picked images go back
// by the result intent under ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Opens the selector (or straight the camera) for a result. The result intent holds the picked
 * file paths as a String ArrayList under SELECT_RESULT.
 */
public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";

    public static final String KEY_ONLY_TAKE_PHOTO = "only_take_photo";
    public static final String KEY_USE_CAMERA = "use_camera";
    public static final String KEY_IS_SINGLE = "is_single";
    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean onlyTakePhoto = false;
        private boolean useCamera = true;
        private boolean isSingle = false;
        private int maxSelectCount = 0;

        private Builder() {
        }

        /** Opens the camera only; the photo taken is the result. */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        /** Offers a camera cell before the images. */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** One tap picks one image and returns. */
        public Builder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        /** At most this many images; 0 or less means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Taken for the caller; the selector returns the images uncropped. */
        public Builder setCropRatio(float cropRatio) {
            return this;
        }

        /** Taken for the caller; a tap on an image picks it. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(KEY_ONLY_TAKE_PHOTO, onlyTakePhoto);
            intent.putExtra(KEY_USE_CAMERA, useCamera);
            intent.putExtra(KEY_IS_SINGLE, isSingle);
            intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
