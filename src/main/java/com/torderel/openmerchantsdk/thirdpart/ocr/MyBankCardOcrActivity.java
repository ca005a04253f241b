/*
 * Completes the base scanner with the SenseID bank-card SDK. initIntent builds the launch intent,
 * carrying a shareable photo URI, the save path, the orientation and the mode. onPostCreate
 * initializes BankCardApi with the copied files and a listener. Each preview frame goes to the
 * SDK, and the listener turns the outcome into an activity result and finishes.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import com.sensetime.senseid.sdk.ocr.bank.BankCardApi;
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;

import java.io.File;

public class MyBankCardOcrActivity extends BaseBankCardOcrCustmActivity {
    /**
     * Receives the scan outcome from BankCardApi; every path through it finishes the activity.
     */
    private OnBankCardScanListener mListener = new OnBankCardScanListener() {
        @Override
        public void onError(ResultCode result) {
            // Turns the SDK's ResultCode into an activity result code.
            setResult(ActivityUtils.convertResultCode(result));
            finish();
        }

        @Override
        public void onSuccess(BankCardInfo bankCardInfo) {
            // With null info the activity finishes with no result set here.
            if (bankCardInfo != null) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CARD_NUMBER, bankCardInfo.getCardNumber());
                intent.putExtra(EXTRA_BANK_NAME, bankCardInfo.getBankName());
                intent.putExtra(EXTRA_BANK_ID, bankCardInfo.getBankId());
                intent.putExtra(EXTRA_CARD_NAME, bankCardInfo.getCardName());
                intent.putExtra(EXTRA_CARD_TYPE, bankCardInfo.getCardType());
                // Text-only mode has no save path, so no image is saved there. Otherwise the
                // bitmap is written to mOcrSavePath, which initIntent points at the same file as
                // the photo URI.
                if (bankCardInfo.getResultImage() != null && mNavigateIndex != NAVIGATE_INDEX_DEFAULT_TEXT) {
                    String resultImagePath = mOcrSavePath;
                    ImageUtil.saveBitmapToFile(bankCardInfo.getResultImage(), resultImagePath);
                    intent.putExtra(EXTRA_CARD_RESULT_IMAGE, resultImagePath);
                }
                setResult(RESULT_BANK_OK, intent);
            }
            finish();
        }
    };

    /**
     * Starts in default mode, where the choose-photo label opens the system camera directly.
     */
    public static void navigateForResult(Activity activity, String ocrFile, int requestCode) {
        activity.startActivityForResult(initIntent(activity, ocrFile, false), requestCode);
    }

    public static Intent initIntent(Activity activity, String ocrFile, boolean needJumpOpenMerchantCamera) {
        return initIntent(activity, ocrFile, needJumpOpenMerchantCamera, NAVIGATE_INDEX_DEFAULT);
    }

    public static Intent initIntent(Activity activity, String ocrFile, boolean needJumpOpenMerchantCamera, int navigateIndex) {
        Intent intent = new Intent(activity, MyBankCardOcrActivity.class);
        File photoFile = new File(ocrFile);
        if (Build.VERSION.SDK_INT > 23) {
            Uri photoFileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(EXTRA_PHOTO_PATH, photoFileUri);

        } else {
            intent.putExtra(EXTRA_PHOTO_PATH, Uri.fromFile(photoFile));
        }
        intent.putExtra(EXTRA_OCR_PATH, ocrFile);
        // Always horizontal, so the overlay receives orientation 1.
        intent.putExtra(EXTRA_CARD_ORIENTATION, CARD_ORIENTATION_HORIZONTAL);

        intent.putExtra(KEY_NAVIGATE_INDEX, navigateIndex);
        intent.putExtra("is_need_jump_openmerchant_camera", needJumpOpenMerchantCamera);
        return intent;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has copied the assets and before onResume calls
        // BankCardApi.start.
        BankCardApi.init(FILES_PATH + LICENSE_FILE_NAME, FILES_PATH + MODEL_FILE_NAME, mListener);
        BankCardApi.setMaxLossPercentage(0);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Passes the overlay's mask rectangle, converted from view coordinates into camera preview
        // coordinates, along with the frame size and rotation the SDK needs to read the raw bytes.
        BankCardApi.inputScanImage(data, mCamera.getPreviewSize(),
                mCameraPreview.convertViewRectToCameraPreview(mOverlayView.getMaskBounds()),
                mCamera.getRotationDegrees());
    }
}
