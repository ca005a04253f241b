/*
 * Runs a live bank-card scanning screen that subclasses complete by supplying onPreviewFrame.
 * onCreate checks permissions, sets up the overlay and header from intent extras, builds the
 * camera, and copies the OCR model and license from assets into external storage. onResume starts
 * the preview, registers this activity for preview frames and starts BankCardApi; onPause stops
 * and releases both and finishes, so the screen is never resumed. The choose-photo label either
 * opens the system camera or returns a result code that tells the caller which capture path to
 * take.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.thirdpart.ui.CardOverlayView;
import com.torderel.openmerchantsdk.thirdpart.ui.RadioChooseCancelDialog;
import com.torderel.openmerchantsdk.thirdpart.ui.SenseCamera;
import com.torderel.openmerchantsdk.thirdpart.ui.SenseCameraPreview;
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public abstract class BaseBankCardOcrCustmActivity extends Activity implements Camera.PreviewCallback,
        SenseCameraPreview.StartListener {
    public static final String EXTRA_PHOTO_PATH = "extra_photo_path";
    public static final String EXTRA_OCR_PATH = "extra_ocr_path";
    public static final String EXTRA_CARD_ORIENTATION = "extra_card_orientation";
    public static final String KEY_NAVIGATE_INDEX = "navigateIndex";
    public static final String TITLE_NAME = "titleName";
    public static final int NAVIGATE_INDEX_DEFAULT = 0;
    public static final int NAVIGATE_INDEX_DEFAULT_TEXT = 1;
    public static final int NAVIGATE_INDEX_OPEN_MERCHANT = 1000;

    public static final int CARD_ORIENTATION_VERTICAL = 1;
    public static final int CARD_ORIENTATION_HORIZONTAL = 2;
    /**
     * Result code a subclass returns, together with the EXTRA_BANK_* and EXTRA_CARD_* extras, when
     * a scan succeeds.
     */
    public static final int RESULT_BANK_OK = -1995;
    public static final String EXTRA_BANK_NAME = "extra_bank_name";
    public static final String EXTRA_BANK_ID = "extra_bank_id";
    public static final String EXTRA_CARD_NUMBER = "extra_card_number";
    public static final String EXTRA_CARD_NAME = "extra_card_name";
    public static final String EXTRA_CARD_TYPE = "extra_card_type";
    public static final String EXTRA_CARD_RESULT_IMAGE = "extra_card_result_image";
    protected static final int DEFAULT_PREVIEW_WIDTH = 1280;
    protected static final int DEFAULT_PREVIEW_HEIGHT = 960;
    protected static final String LICENSE_FILE_NAME = "SenseID_OCR.lic";
    protected static final String MODEL_FILE_NAME = "SenseID_Ocr_Bankcard.model";
    /**
     * Directory where onCreate writes the model and license copies and where the subclass's
     * BankCardApi.init reads them.
     */
    protected static final String FILES_PATH = Environment.getExternalStorageDirectory().getPath() + "/sensetime/";
    protected SenseCamera mCamera;
    protected CardOverlayView mOverlayView = null;
    /**
     * Set only outside NAVIGATE_INDEX_DEFAULT_TEXT mode, from EXTRA_OCR_PATH.
     */
    protected String mOcrSavePath;
    /**
     * Output URI passed to the system camera; it stays null in NAVIGATE_INDEX_DEFAULT_TEXT mode.
     */
    protected Parcelable mPhotoFileUri;
    protected int mNavigateIndex;
    TextView mTvTitle, mTvChoosePhoto, mTvTip;
    SenseCameraPreview mCameraPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permissions are only checked here, never requested. If either is missing, the activity
        // returns result 2 and finishes before any view is inflated.
        if (!checkPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            setResult(2);
            finish();
            return;
        }
        setContentView(R.layout.activity_bankcard);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // A missing extra defaults to horizontal, which the overlay then receives as 1.
        int orientation = getIntent().getIntExtra(EXTRA_CARD_ORIENTATION, CARD_ORIENTATION_HORIZONTAL);

        mOverlayView = (CardOverlayView) findViewById(R.id.overlay);
        // The overlay expects the orientation value swapped relative to the card orientation extra
        mOverlayView.setOrientation(orientation == CARD_ORIENTATION_VERTICAL ? 2 : 1);
        mOverlayView.setExpand(true);

        mTvTitle = findViewById(R.id.tv_title);
        mTvChoosePhoto = findViewById(R.id.tv_choose_photo);
        mTvTip = findViewById(R.id.tv_tip);
        mTvTip.setText(R.string.preview_bank_card_hint_msg);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        mNavigateIndex = intent.getIntExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_DEFAULT);
        // Text-only mode needs no photo URI or save path and hides the title and choose-photo
        // label, so live scanning is the only option.
        if (mNavigateIndex == NAVIGATE_INDEX_DEFAULT_TEXT) {
            mTvChoosePhoto.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.GONE);
        } else {
            mPhotoFileUri = intent.getParcelableExtra(EXTRA_PHOTO_PATH);
            mOcrSavePath = intent.getStringExtra(EXTRA_OCR_PATH);
            // Every other mode needs both extras. If either is missing, the activity finishes
            // without setting a result.
            if (mPhotoFileUri == null || TextUtils.isEmpty(mOcrSavePath)) {
                finish();
                return;
            }
            String titleName = intent.getStringExtra(TITLE_NAME);
            if (TextUtils.isEmpty(titleName)) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(titleName);
            }

            // NAVIGATE_INDEX_DEFAULT shows "take photo". Any other value, such as
            // NAVIGATE_INDEX_OPEN_MERCHANT (1000), shows "album or photo" and opens the chooser
            // dialog in albumOrPhoto.
            mTvChoosePhoto.setText(mNavigateIndex == NAVIGATE_INDEX_DEFAULT ? R.string.take_photo : R.string.album_or_photo);
            mTvChoosePhoto.setOnClickListener(v -> albumOrPhoto());
        }

        mCameraPreview = findViewById(R.id.camera_preview);
        mCameraPreview.setStartListener(this);
        mCamera = new SenseCamera.Builder(this).setRequestedPreviewSize(DEFAULT_PREVIEW_WIDTH, DEFAULT_PREVIEW_HEIGHT).build();
        // The directory must exist before the two asset copies below can write into it.
        File fileDir = new File(FILES_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // These copies must be in place before the subclass calls BankCardApi.init in
        // onPostCreate, which runs after onCreate.
        FileUtil.copyAssetsToFile(this, MODEL_FILE_NAME, FILES_PATH + MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(this, LICENSE_FILE_NAME, FILES_PATH + LICENSE_FILE_NAME);
    }

    /**
     * Default mode goes straight to the system camera. Other modes ask the user and may hand
     * capture back to the caller through a result code.
     */
    private void albumOrPhoto() {
        if (mNavigateIndex == NAVIGATE_INDEX_DEFAULT) {
            defualtTakephoto();
            return;
        }

        RadioChooseCancelDialog radioChooseCancelDialog = new RadioChooseCancelDialog(this, Arrays.asList(getResources().getStringArray(R.array.send_img_item)));
        radioChooseCancelDialog.setOnItemClickLister(position -> {
            // Option 0 opens the system camera unless the caller asked to handle the camera
            // itself. Option 1 always returns the gallery result code. Any other position does
            // nothing.
            if (position == 0) {
                // When the extra is set, option 0 returns RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA so the
                // caller can open its own camera. Option 1 returns RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY.
                boolean isNeedJumpOpenMerchantCamera = getIntent().getBooleanExtra("is_need_jump_openmerchant_camera", false);
                if (!isNeedJumpOpenMerchantCamera) {
                    defualtTakephoto();
                    return;
                }
                setResult(OcrConsts.RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA);
                finish();
            } else if (position == 1) {
                setResult(OcrConsts.RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY);
                finish();
            }
        });
        radioChooseCancelDialog.show();
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT sends the camera's result to whoever started this activity for
     * a result. That is why this activity can finish at once instead of waiting for the camera.
     */
    private void defualtTakephoto() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoFileUri);
        startActivity(intentCamera);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An IOException from starting the preview is only printed, and BankCardApi.start still
        // runs.
        try {
            mCameraPreview.start(mCamera);
            mCamera.setOnPreviewFrameCallback(this);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        BankCardApi.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases everything onResume started, in reverse: the scanner first, then the camera
        // preview.
        BankCardApi.stop();
        BankCardApi.release();
        mCameraPreview.stop();
        mCameraPreview.release();
        // Result 0 is Activity.RESULT_CANCELED. The activity finishes on any pause, so
        // backgrounding ends the scan.
        setResult(0);
        if (!isFinishing())
            finish();
    }

    /**
     * Returns true for null or empty input and on devices below Android M, where permissions are
     * granted at install. Otherwise it returns false at the first permission that is not granted.
     */
    protected boolean checkPermission(final String... permissions) {
        if (permissions == null || permissions.length < 1)
            return true;
        boolean isSuccess = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (final String permission : permissions) {
                int i = checkSelfPermission(permission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return isSuccess;
    }

    @Override
    public void onFail() {
        setResult(3);
        if (!isFinishing())
            finish();
    }

}
