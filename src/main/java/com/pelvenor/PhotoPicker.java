package com.pelvenor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Starts the photo picker; the picked path comes back under "default_select".
 */
public class PhotoPicker {

    public static final String KEY_SELECTED = "default_select";
    static final String EXTRA_COUNT = "count";
    static final String EXTRA_CAMERA = "camera";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 1;
        private boolean camera = true;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setCamera(boolean camera) {
            this.camera = camera;
            return this;
        }

        private Intent intent(Activity activity) {
            return new Intent(activity, PhotoPickerActivity.class)
                    .putExtra(EXTRA_COUNT, photoCount)
                    .putExtra(EXTRA_CAMERA, camera);
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Activity activity, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(activity), requestCode);
        }
    }
}
