/*
 * Sends an image path to the bank card OCR screen through OpenProxyActivity and turns the returned
 * result code into either a JSON payload for the caller or a toast. The success code sends card
 * details to the callback, the two jump codes send a flag payload, and the listed error codes show
 * matching messages. onReceive stores the callback and photo file that onActivityResult uses
 * later, so it must run first.
 */
package com.torderel.openmerchantsdk.handler.thirdhandler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.handler.supporthandler.BaseHandler;
import com.torderel.openmerchantsdk.handler.supporthandler.OnActivityResultListener;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportCallback;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.thirdpart.ocr.MyBankCardOcrActivity;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡ocr的处理
 */
public class OcrBankDispatchHandler extends BaseHandler implements OnActivityResultListener {

    private OpenSupportCallback mResponseCallback;

    /**
     * This is passed as the request code, but onActivityResult never checks it and switches on
     * resultCode alone.
     */
    private static final int REQUEST_CODE_OCR = 1;
    private String mPhotoFilePath;
    private File mPhotoFile;

    @Override
    public void onReceive(OpenSupportParams openSupportParams, OpenSupportCallback openResponseCallback) {
        mResponseCallback = openResponseCallback;
        Activity activity = openSupportParams.getSendActivity();
        // The image name parameter becomes the screen title and is sent as the titleName extra.
        String title = openSupportParams.getParams(KEY_IMAGE_NAME);
        mPhotoFilePath = openSupportParams.getParams(KEY_PHOTO_FILE_PATH);
        // If the photo path parameter is absent, new File throws a NullPointerException here.
        mPhotoFile = new File(mPhotoFilePath);


        // 参数说明：activity：当前activity对象，mPhotoFilePath：待识别图片路径，true：是否需要弹出确认框
        Intent bankIntent = MyBankCardOcrActivity.initIntent(activity, mPhotoFilePath, true, MyBankCardOcrActivity.NAVIGATE_INDEX_OPEN_MERCHANT);
        bankIntent.putExtra(KEY_TITLE_NAME, title);
        OpenProxyActivity.startActivityForResult(activity, bankIntent, REQUEST_CODE_OCR, this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //ocr 结果回调
        switch (resultCode) {
            // Asks the caller to open the camera with a payload holding a single key set to true,
            // for example {is_need_jump_openmerchant_camera: true}.
            case RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA:
                final JSONObject obj0 = new JSONObject();
                try {
                    obj0.put(KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA, true);
                    mResponseCallback.onSuccess(obj0);
                } catch (JSONException e) {
                    Log.e("Exception", "error", e);
                }
                break;
            // Works like the case above for the second jump code, using its own key.
            case RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY:
                final JSONObject obj3 = new JSONObject();
                try {
                    obj3.put(KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA_CALLERY, true);
                    mResponseCallback.onSuccess(obj3);
                } catch (JSONException e) {
                    Log.e("Exception", "error", e);
                }
                break;
            // An activity that finishes without setting a result returns RESULT_CANCELED, which is
            // 0, and lands here. This and the error codes below only show a toast and never invoke
            // the caller's callback.
            case 0://任务取消
                OpenMerchantAlerUtil.showToast(R.string.sdk_canceled);
                break;
            case 9://任务超时
                OpenMerchantAlerUtil.showToast(R.string.sdk_timeout);
                break;
            case 21: //参数错误
                OpenMerchantAlerUtil.showToast(R.string.sdk_invalid_arguments);
                break;
            case 20:
                OpenMerchantAlerUtil.showToast(R.string.sdk_network_timeout);
                break;
            // Two codes share the camera error message.
            case 2:
            case 3:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_camera);
                break;
            case 4:
                OpenMerchantAlerUtil.showToast(R.string.sdk_license_file_not_found);
                break;
            case 14:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_server);
                break;
            case 5:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_wrong_state);
                break;
            case 6:
                OpenMerchantAlerUtil.showToast(R.string.sdk_license_expire);
                break;
            case 10:
                OpenMerchantAlerUtil.showToast(R.string.sdk_model_fail);
                break;
            case 11:
                OpenMerchantAlerUtil.showToast(R.string.sdk_model_not_found);
                break;
            case 8:
                OpenMerchantAlerUtil.showToast(R.string.sdk_license_invalid);
                break;
            case 12:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_api_key_secret);
                break;
            case 7:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_package_name);
                break;
            case 13:
                OpenMerchantAlerUtil.showToast(R.string.sdk_model_expire);
                break;
            case -1995://识别成功
                // A success code without result data shows the OCR error toast and sends nothing
                // to the caller.
                if (data == null) {
                    OpenMerchantAlerUtil.showToast(R.string.sdk_ocr_bankcard_error);
                    break;
                }
                final JSONObject obj2 = new JSONObject();
                try {
                    // Values come from the result extras. A missing extra gives null, which
                    // JSONObject.put treats as removing the key, so the payload can lack fields.
                    obj2.put(KEY_BANK_NAME, data.getStringExtra("extra_bank_name"));
                    obj2.put(KEY_CARD_NUM, data.getStringExtra("extra_card_number"));
                    obj2.put(KEY_CARD_NAME, data.getStringExtra("extra_card_name"));
                } catch (JSONException e) {
                    Log.e("Exception", "error", e);
                }
                // The callback runs even if building the object failed partway, and it delivers
                // whatever keys were set.
                mResponseCallback.onSuccess(obj2);
                break;
            // Any other code, such as Activity.RESULT_OK (-1), falls through to here.
            default:
                if (mPhotoFile == null) { //图片为空，告知用户图片有误
                    OpenMerchantAlerUtil.showToast(R.string.sdk_ocr_bankcard_error);
                }
                break;
        }
    }
}
