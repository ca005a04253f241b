/*
 * Runs an ID-card OCR scan screen and returns the recognized fields and saved card images to the
 * caller. Callers build the Intent with initIntent, which turns a navigate tag into scan mode,
 * side and key-requirement extras, and passes the photo path both as a Uri and as a plain string.
 * onPostCreate copies a detection model out of assets and initializes IdCardApi with the listener
 * and the scan options. Each camera preview frame then goes to IdCardApi. The listener packs the
 * recognized data into the result Intent and finishes the activity.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;
import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;

import java.io.File;

public class MyIDCardOcrActivity extends BaseIdCardCustmActivity {
    public static final String EXTRA_OCR_PATH = "extra_ocr_path";
    public static final String EXTRA_PHOTO_PATH = "extra_photo_path";
    public static final String TITLE_NAME = "titleName";
    public static final int NAVIGATE_INDEX_DEFAULT = 0;
    public static final int NAVIGATE_INDEX_DEFAULT_TEXT = 1;
    public static final int NAVIGATE_INDEX_OPEN_MERCHANT = 1000;
    private static final String KEY_NAVIGATE_INDEX = "navigateIndex";

    /**
     * Starts the scan for a result with the default navigate index 0 and the open-merchant camera
     * flag set to false.
     */
    public static void navigateForResult(Activity activity, String navigateTag, String photoPath, int requestCode) {
        Intent intent = initIntent(activity, navigateTag, photoPath, false);
        activity.startActivityForResult(intent, requestCode);
    }

    public static Intent initIntent(Activity context, String navigateTag, String photoPath, boolean isNeedJumpOpenMerchantCamera) {
        return initIntent(context, navigateTag, photoPath, isNeedJumpOpenMerchantCamera, NAVIGATE_INDEX_DEFAULT);
    }

    /**
     * A tag that matches neither card-side constant adds no scan extras. photoPath must be
     * non-null, because new File(null) throws a NullPointerException.
     */
    public static Intent initIntent(Activity context, String navigateTag, String photoPath, boolean isNeedJumpOpenMerchantCamera, int index) {
        Intent intent = new Intent(context, MyIDCardOcrActivity.class);
        if (TextUtils.equals(navigateTag, OcrConsts.PHOTO_IDCARD_PRE)) {
            // The front tag asks for side 1 and the back tag asks for side 2. These match the side
            // values the listener reads: 1 front, 2 back.
            intent.putExtra("extra_scan_mode", 1);
            intent.putExtra("extra_scan_side", 1);
            intent.putExtra("extra_key_require", 63);
        } else if (TextUtils.equals(navigateTag, OcrConsts.PHOTO_IDCARD_BAK)) {
            intent.putExtra("extra_scan_mode", 1);
            intent.putExtra("extra_scan_side", 2);
            intent.putExtra("extra_key_require", 192);
        }
        File file = new File(photoPath);
        // On API 24 and up, the file is exposed as a content Uri from the FileProvider whose
        // authority is the package name plus ".fileprovider". That provider must be declared with
        // a path covering photoPath, or getUriForFile throws IllegalArgumentException. Lower API
        // levels get a plain file Uri.
        if (Build.VERSION.SDK_INT > 23) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.putExtra(EXTRA_PHOTO_PATH, uri);
        } else {
            intent.putExtra(EXTRA_PHOTO_PATH, Uri.fromFile(file));
        }
        intent.putExtra(EXTRA_OCR_PATH, photoPath);
        intent.putExtra(KEY_NAVIGATE_INDEX, index);
        intent.putExtra(OcrConsts.KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA, isNeedJumpOpenMerchantCamera);
        return intent;
    }

    private static final String SOURCE_DETECT_MODEL_FILE_NAME = "SenseID_Ocr_Idcard_Hack_1.0.0.model";

    /**
     * When onSuccess receives a null info, it finishes without calling setResult, so the caller
     * sees the activity's default RESULT_CANCELED.
     */
    private OnIdCardScanListener mListener = new OnIdCardScanListener() {
        @Override
        public void onSuccess(IdCardInfo idCardInfo) {
            if (idCardInfo != null) {
                Intent result = new Intent();
                // Index 1 returns only the name and number, with no images and no other fields.
                if (mNavigateIndex == NAVIGATE_INDEX_DEFAULT_TEXT) {
                    result.putExtra("extra_name", idCardInfo.getName());
                    result.putExtra("extra_number", idCardInfo.getNumber());
                } else {
                    result.putExtra("extra_card_side", idCardInfo.getSide());
                    // side 2: back, side 0: both sides
                    if (idCardInfo.getSide() == 2 || idCardInfo.getSide() == 0) {
                        result.putExtra("extra_timelimit", idCardInfo.getTimeLimit());
                        result.putExtra("extra_authority", idCardInfo.getAuthority());
                        if (idCardInfo.getBackImage() != null) {
                            // With both sides scanned, the front image keeps mOcrSavePath, so the back gets its own file.
                            String imagePath = (idCardInfo.getSide() == 0 && idCardInfo.getFrontImage() != null)
                                    ? mOcrSavePath + "_back" : mOcrSavePath;
                            ImageUtil.saveBitmapToFile(idCardInfo.getBackImage(), imagePath);
                            result.putExtra("extra_back_result_image", imagePath);
                        }
                    }
                    // side 1: front, side 0: both sides
                    if (idCardInfo.getSide() == 1 || idCardInfo.getSide() == 0) {
                        result.putExtra("extra_name", idCardInfo.getName());
                        result.putExtra("extra_number", idCardInfo.getNumber());
                        result.putExtra("extra_sex", idCardInfo.getGender());
                        result.putExtra("extra_address", idCardInfo.getAddress());
                        result.putExtra("extra_nation", idCardInfo.getNation());
                        result.putExtra("extra_birthday_year", idCardInfo.getBirthdayYear());
                        result.putExtra("extra_birthday_month", idCardInfo.getBirthdayMonth());
                        result.putExtra("extra_birthday_day", idCardInfo.getBirthdayDay());
                        // 处理格式为: 19901212
                        if (!TextUtils.isEmpty(idCardInfo.getBirthdayYear()) &&
                                !TextUtils.isEmpty(idCardInfo.getBirthdayMonth()) &&
                                !TextUtils.isEmpty(idCardInfo.getBirthdayDay())) {
                            // The three strings are joined with no separator or padding, so
                            // "1990", "12" and "12" give "19901212".
                            String birthday = idCardInfo.getBirthdayYear() + idCardInfo.getBirthdayMonth() + idCardInfo.getBirthdayDay();
                            result.putExtra("extra_birthday", birthday);
                        }
                        if (idCardInfo.getFrontImage() != null) {
                            String imagePath = mOcrSavePath;
                            ImageUtil.saveBitmapToFile(idCardInfo.getFrontImage(), imagePath);
                            result.putExtra("extra_front_result_image", imagePath);
                        }
                    }
                }
                setResult(RESULT_OK, result);
            }
            finish();
        }

        @Override
        public void onError(ResultCode resultCode) {
            // Any scan error ends the screen with the SDK code converted into an activity result
            // code. No data extras are returned.
            setResult(ActivityUtils.convertResultCode(resultCode));
            finish();
        }

        @Override
        public void onOneSideSuccess(IdCardInfo idCardInfo) {
        }

    };

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The model must be copied before init, because init reads it from FILES_PATH. The license
        // and main model files are expected to be in FILES_PATH already; they are not copied here.
        FileUtil.copyAssetsToFile(getApplicationContext(), SOURCE_DETECT_MODEL_FILE_NAME, FILES_PATH + SOURCE_DETECT_MODEL_FILE_NAME);
        IdCardApi.init(FILES_PATH + "SenseID_OCR.lic", FILES_PATH + "SenseID_Ocr_Idcard.model", FILES_PATH + SOURCE_DETECT_MODEL_FILE_NAME, mListener);
        IdCardApi.setMaxLossPercentage(0);
        IdCardApi.setScanOptions(mScanMode, mScanSide, mKeyRequires);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Each frame is sent with its preview size, the overlay mask rectangle mapped into
        // camera-preview coordinates, and the camera rotation.
        IdCardApi.inputScanImage(data, mCamera.getPreviewSize(), mCameraPreview.convertViewRectToCameraPreview(mOverlayView.getMaskBounds()), mCamera.getRotationDegrees());
    }
}
