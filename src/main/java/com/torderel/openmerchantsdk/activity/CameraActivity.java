package com.torderel.openmerchantsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torderel.cameraview.CameraView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityCameraBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes one photo (or picks one from the gallery) and saves it at the given path; the result
 * carries "key_path_photo_file" and "source_photo" ("1" camera, "0" gallery).
 */
public class CameraActivity extends BaseActivity {
    private static final String KEY_SAVE_PATH = "key_save_path";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_GALLERY = "key_gallery";
    private static final int REQUEST_CODE_GALLERY = 1;

    private ActivityCameraBinding mBinding;
    private String mSavePath;

    public static void navigateForResult(Activity activity, int requestCode, String savePath, String title) {
        navigateForResult(activity, requestCode, savePath, title, false);
    }

    public static void navigateForResult(Activity activity, int requestCode, String savePath, String title, boolean gallery) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(KEY_SAVE_PATH, savePath);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_GALLERY, gallery);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        mBinding.setAct(this);
        mBinding.tb.toolbarTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
        mSavePath = getIntent().getStringExtra(KEY_SAVE_PATH);
        mBinding.camera.setCallback((view, data) -> save(data));
        if (getIntent().getBooleanExtra(KEY_GALLERY, false)) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_GALLERY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.camera.start();
    }

    @Override
    protected void onPause() {
        mBinding.camera.stop();
        super.onPause();
    }

    public void onTakePhotoClicked(View view) {
        mBinding.camera.takePicture();
    }

    public void onCancelClicked(View view) {
        finish();
    }

    public void onChangeCameraFacingClicked(View view) {
        mBinding.camera.setFacing(mBinding.camera.getFacing() == CameraView.FACING_BACK
                ? CameraView.FACING_FRONT : CameraView.FACING_BACK);
    }

    private void save(byte[] data) {
        try (OutputStream out = new FileOutputStream(mSavePath)) {
            out.write(data);
        } catch (IOException e) {
            displayToast(R.string.open_merchant_photo_save_failed);
            return;
        }
        finishWith("1");
    }

    private void finishWith(String source) {
        setResult(RESULT_OK, new Intent().putExtra("key_path_photo_file", mSavePath).putExtra("source_photo", source));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(mSavePath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            displayToast(R.string.open_merchant_photo_save_failed);
            return;
        }
        finishWith("0");
    }
}
