/*
 * Launches an ID-card OCR screen through OpenProxyActivity and turns its result into a JSON object
 * for the stored callback. onReceive reads imageName, photoFilePath and titleName from the
 * request, saves the callback and starts the screen under REQUEST_CODE_OCR. onActivityResult picks
 * out that request and either answers with a camera-jump flag or hands the code to
 * onIDCardOcrResult. That method reports card fields on success, a default answer for some codes,
 * and only a toast with no callback for each listed error code. The callback lives in a field, so
 * onReceive must run before any result arrives.
 */
package com.torderel.openmerchantsdk.handler.thirdhandler;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.handler.Util;
import com.torderel.openmerchantsdk.handler.supporthandler.BaseHandler;
import com.torderel.openmerchantsdk.handler.supporthandler.OnActivityResultListener;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportCallback;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.thirdpart.ocr.MyIDCardOcrActivity;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：身份证扫描
 **/

public class OcrDispatchHandler extends BaseHandler implements OnActivityResultListener {

    /**
     * onActivityResult matches this code to recognise the OCR launch; results with any other
     * request code are ignored.
     */
    private static final int REQUEST_CODE_OCR = 1;

    /**
     * Taken from the request's photoFilePath parameter and passed to
     * MyIDCardOcrActivity.initIntent.
     */
    private String mPhotoFilePath;

    /**
     * Set in onReceive and read by every success path, so a result arriving before onReceive has
     * no callback to use.
     */
    private OpenSupportCallback mResponseCallback;

    @Override
    public void onReceive(OpenSupportParams supportParams, OpenSupportCallback responseCallback) {
        mResponseCallback = responseCallback;

        // The activity from the request is both the context given to initIntent and the launcher
        // of the intent.
        Activity activity = supportParams.getSendActivity();

        String imageName = supportParams.getParams("imageName");
        mPhotoFilePath = supportParams.getParams("photoFilePath");
        String titleName = supportParams.getParams("titleName");

        // The arguments true and NAVIGATE_INDEX_OPEN_MERCHANT are passed as given. The title is
        // added as a separate extra, so it travels alongside whatever initIntent sets.
        Intent intent = MyIDCardOcrActivity.initIntent(activity, imageName, mPhotoFilePath, true, MyIDCardOcrActivity.NAVIGATE_INDEX_OPEN_MERCHANT);
        intent.putExtra("titleName", titleName);
        // Passing this as the listener routes the result back to onActivityResult with
        // REQUEST_CODE_OCR.
        OpenProxyActivity.startActivityForResult(activity, intent, REQUEST_CODE_OCR, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is dropped here without a callback.
        if (requestCode == REQUEST_CODE_OCR) {
            // These two codes are not OCR results. They tell the caller to switch to the SDK's own
            // camera. The _CALLERY code sets the camera_callery flag and the other sets the camera flag.
            if (RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA == resultCode || RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY == resultCode) {
                // The object carries only the one flag; no card data goes with a jump request.
                JSONObject jsonObject = new JSONObject();
                try {
                    if (RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY == resultCode) {
                        jsonObject.put(KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA_CALLERY, true);
                    } else {
                        jsonObject.put(KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA, true);
                    }
                    mResponseCallback.onSuccess(jsonObject);
                } catch (JSONException e) {
                    Log.e("Exception", "error", e);
                }
            } else {
                onIDCardOcrResult(resultCode, data);
            }
        }
    }

    /**
     * Maps the OCR screen's result code to a response. Only code 15, the -1 branch and the default
     * branch call mResponseCallback. Every other listed code shows a toast from the SDK's string
     * resources and sends nothing to the caller.
     */
    private void onIDCardOcrResult(int resultCode, Intent data) {

        // Resources come from the SDK application rather than an activity, so only the result is
        // needed here.
        Resources res = SdkApplication.getApplication().getResources();

        switch (resultCode) {
            // Gives the same {"result_type":"result_type_default"} answer as the default branch at
            // the end of the switch.
            case 15:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result_type", "result_type_default");
                    mResponseCallback.onSuccess(jsonObject);
                } catch (JSONException e) {
                    res.getString(R.string.ocr_not_takephoto);
                }
                break;

            // 0 is the value of Activity.RESULT_CANCELED; like the error codes, it only shows a
            // toast.
            case 0:
                OpenMerchantAlerUtil.showToast(R.string.sdk_canceled);
                break;
            case 5:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_wrong_state);
                break;
            case 2:
            case 3:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_camera);
                break;
            case 10:
                OpenMerchantAlerUtil.showToast(R.string.sdk_model_fail);
                break;
            case 9:
                OpenMerchantAlerUtil.showToast(R.string.sdk_timeout);
                break;
            case 8:
                OpenMerchantAlerUtil.showToast(R.string.sdk_license_invalid);
                break;
            case 11:
                OpenMerchantAlerUtil.showToast(R.string.sdk_model_not_found);
                break;
            case 4:
                OpenMerchantAlerUtil.showToast(R.string.sdk_license_file_not_found);
                break;
            case 6:
                OpenMerchantAlerUtil.showToast(R.string.sdk_license_expire);
                break;
            case 13:
                OpenMerchantAlerUtil.showToast(R.string.sdk_model_expire);
                break;
            case 7:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_package_name);
                break;
            case 14:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_server);
                break;
            case 20://网络连接超时
                OpenMerchantAlerUtil.showToast(R.string.sdk_network_timeout);
                break;
            case 21://参数错误
                OpenMerchantAlerUtil.showToast(R.string.sdk_invalid_arguments);
                break;
            case 12:
                OpenMerchantAlerUtil.showToast(R.string.sdk_error_api_key_secret);
                break;
            // -1 is the value of Activity.RESULT_OK. The payload is then chosen by the card side
            // that the OCR screen put in the extra_card_side extra.
            case -1:
                int side = data.getIntExtra("extra_card_side", -1);
                // With no side extra, the default of -1 comes back, which shows an error toast and
                // calls no callback.
                if (side == -1) {
                    OpenMerchantAlerUtil.showToast(R.string.ocr_idcard_error);
                    return;
                }
                switch (side) {
                    // Side 1 sends the personal fields: extras extra_name, extra_number,
                    // extra_sex, extra_birthday and extra_address become keys name,
                    // id_card_number, sex, date and address, each passed through Util.getNotNull
                    // first.
                    case 1:
                        JSONObject object = new JSONObject();
                        try {
                            object.put("name", Util.getNotNull(data.getStringExtra("extra_name")));
                            object.put("id_card_number", Util.getNotNull(data.getStringExtra("extra_number")));
                            object.put("sex", Util.getNotNull(data.getStringExtra("extra_sex")));
                            object.put("date", Util.getNotNull(data.getStringExtra("extra_birthday")));
                            object.put("address", Util.getNotNull(data.getStringExtra("extra_address")));
                            // Written as false beside the card fields, whereas the jump branch in
                            // onActivityResult writes its key as true.
                            object.put("is_need_jump_openmerchant_camera", false);
                            mResponseCallback.onSuccess(object);
                        } catch (JSONException e) {
                            Log.e("Exception", "error", e);
                        }
                        break;
                    // Side 2 sends only the validity period, read from extra_timelimit into the
                    // key validity.
                    case 2:
                        JSONObject jsonObj = new JSONObject();
                        try {
                            jsonObj.put("validity", Util.getNotNull(data.getStringExtra("extra_timelimit")));
                            mResponseCallback.onSuccess(jsonObj);
                        } catch (JSONException e) {
                            Log.e("Exception", "error", e);
                        }
                        break;
                    // Any other side value still counts as success and gets the default
                    // result-type answer.
                    default:
                        JSONObject jsonObjectt = new JSONObject();
                        try {
                            jsonObjectt.put("result_type", "result_type_default");
                            mResponseCallback.onSuccess(jsonObjectt);
                        } catch (JSONException e) {
                            res.getString(R.string.ocr_not_takephoto);
                        }
                        break;
                }
                break;
            // Result codes not listed above fall through to the default result-type answer rather
            // than a toast.
            default:
                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("result_type", "result_type_default");
                    mResponseCallback.onSuccess(jsonObject2);
                } catch (JSONException e) {
                    res.getString(R.string.ocr_not_takephoto);
                }
                break;
        }
    }


}
