/*
 * Base screen for ID-card scanning. onCreate checks the camera and storage permissions, reads the
 * scan extras, and sets up the card window, title and album choice. It builds the camera and
 * copies the OCR model and licence files out of assets. onResume starts the preview, sets this
 * activity as the frame callback and starts IdCardApi. onPause stops both and finishes the screen.
 * Subclasses receive the frames through Camera.PreviewCallback and use the protected fields to
 * build the result.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.thirdpart.ui.CardOverlayView;
import com.torderel.openmerchantsdk.thirdpart.ui.RadioChooseCancelDialog;
import com.torderel.openmerchantsdk.thirdpart.ui.SenseCamera;
import com.torderel.openmerchantsdk.thirdpart.ui.SenseCameraPreview;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * The ID-card twin of BaseBankCardOcrCustmActivity: camera preview under a card window, the side
 * to scan and the fields to read come from the extras; the result is set by the subclass.
 */
public abstract class BaseIdCardCustmActivity extends Activity implements Camera.PreviewCallback,
        SenseCameraPreview.StartListener {
    /**
     * Folder that the model and licence files are copied into; onCreate creates it before copying.
     */
    protected static final String FILES_PATH = Environment.getExternalStorageDirectory().getPath() + "/sensetime/";
    protected int mNavigateIndex;
    protected int mScanMode;
    protected int mScanSide;
    protected int mKeyRequires;
    protected String mOcrSavePath;
    protected Parcelable mPhotoFileUri;
    protected SenseCamera mCamera;
    protected SenseCameraPreview mCameraPreview;
    protected CardOverlayView mOverlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without both permissions the screen ends with result 2 before any view is set; finish()
        // from onCreate skips onResume and onPause, which use mCameraPreview.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            setResult(2);
            finish();
            return;
        }
        setContentView(R.layout.activity_bankcard);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // mScanMode, mKeyRequires, mNavigateIndex, mPhotoFileUri and mOcrSavePath are only stored
        // here; they are protected so the subclass can use them.
        mScanMode = getIntent().getIntExtra("extra_scan_mode", 1);
        mScanSide = getIntent().getIntExtra("extra_scan_side", 1);
        mKeyRequires = getIntent().getIntExtra("extra_key_require", 63);
        mNavigateIndex = getIntent().getIntExtra("navigateIndex", 0);
        mPhotoFileUri = getIntent().getParcelableExtra("extra_photo_path");
        mOcrSavePath = getIntent().getStringExtra("extra_ocr_path");
        mOverlayView = findViewById(R.id.overlay);
        // A horizontal, expanded window is 90% of the view width, and its height follows the
        // card's aspect ratio.
        mOverlayView.setOrientation(1);
        mOverlayView.setExpand(true);
        ((TextView) findViewById(R.id.tv_tip)).setText(mScanSide == 2 ? R.string.scan_tip_back : R.string.scan_tip_front);
        TextView title = findViewById(R.id.tv_title);
        String titleName = getIntent().getStringExtra("titleName");
        // A missing or empty titleName hides the title row.
        title.setVisibility(TextUtils.isEmpty(titleName) ? View.GONE : View.VISIBLE);
        title.setText(titleName);
        TextView choosePhoto = findViewById(R.id.tv_choose_photo);
        choosePhoto.setText(R.string.album_or_photo);
        choosePhoto.setOnClickListener(v -> albumOrPhoto());
        mCameraPreview = findViewById(R.id.camera_preview);
        mCameraPreview.setStartListener(this);
        // Requests a 1280x960 preview; SenseCamera picks the supported size closest to it when the
        // camera opens.
        mCamera = new SenseCamera.Builder(this).setRequestedPreviewSize(1280, 960).build();
        new File(FILES_PATH).mkdirs();
        // Both files are copied on every creation, so they exist under FILES_PATH before IdCardApi
        // starts.
        FileUtil.copyAssetsToFile(this, "SenseID_Ocr_Idcard.model", FILES_PATH + "SenseID_Ocr_Idcard.model");
        FileUtil.copyAssetsToFile(this, "SenseID_OCR.lic", FILES_PATH + "SenseID_OCR.lic");
    }

    private void albumOrPhoto() {
        RadioChooseCancelDialog dialog = new RadioChooseCancelDialog(this, Arrays.asList(getResources().getStringArray(R.array.send_img_item)));
        dialog.setOnItemClickLister(position -> {
            // Item 0 of send_img_item sets the camera result code; any other item sets the gallery
            // code.
            setResult(position == 0 ? OcrConsts.RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA : OcrConsts.RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY);
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The camera starts now, or later when the preview's surface is created. The frame
            // callback set next reaches the camera at once if it is already open.
            mCameraPreview.start(mCamera);
            mCamera.setOnPreviewFrameCallback(this);
        } catch (IOException e) {
            onFail();
        }
        IdCardApi.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The OCR engine is stopped and released before the camera, and the screen then finishes,
        // so it does not come back from the background.
        IdCardApi.stop();
        IdCardApi.release();
        mCameraPreview.stop();
        mCameraPreview.release();
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onFail() {
        setResult(3);
        if (!isFinishing()) {
            finish();
        }
    }
}
