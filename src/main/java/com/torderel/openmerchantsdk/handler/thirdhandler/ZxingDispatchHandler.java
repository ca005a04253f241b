/*
 * Scans a QR code for a caller in two steps that share the stored activity and callback. onReceive
 * checks for an activity and asks OpenProxyActivity for the camera permission. onPermissionGranted
 * then opens the zxing CaptureActivity for a result, and onActivityResult wraps the scanned text
 * as {"code": ...} for the callback. When the permission is denied, nothing is launched and no
 * answer is sent.
 */
package com.torderel.openmerchantsdk.handler.thirdhandler;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.torderel.openmerchantsdk.handler.supporthandler.BaseHandler;
import com.torderel.openmerchantsdk.handler.supporthandler.OnActivityResultListener;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportCallback;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：二维码识别
 **/

public class ZxingDispatchHandler extends BaseHandler implements OnActivityResultListener, OnActivityResultListener.PermissionProxy {

    /**
     * Both codes are 1, but they are matched in different callbacks (activity result and
     * permission grant), so they do not clash.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 1;

    private Activity mActivity;
    private OpenSupportCallback mResponseCallback;

    @Override
    public void onReceive(OpenSupportParams supportParams, OpenSupportCallback responseCallback) {
        mResponseCallback = responseCallback;

        mActivity = supportParams.getSendActivity();
        if (mActivity == null) {
            // Fails fast, before any permission request, because both the proxy call and the
            // capture launch need this activity.
            throw new RuntimeException("activity is null , please set activity before call");
        }

        OpenProxyActivity.requestPermission(mActivity, "该功能需要相机权限", REQUEST_CODE_CAMERA_PERMISSION, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data gives no callback at all.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            // The decoded text is read from the codedContent extra; if it is absent, org.json's
            // put with a null value leaves code out of the object.
            String content = data.getStringExtra("codedContent");
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("code", content);
                mResponseCallback.onSuccess(jsonObj);
            } catch (JSONException e) {
                Log.e("Exception", "error", e);
            }
        }
    }

    @Override
    public String[] initPermissions() {
        // CAMERA is the only permission returned for the proxy's request.
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            Intent intent = new Intent(mActivity, CaptureActivity.class);
            OpenProxyActivity.startActivityForResult(mActivity, intent, REQUEST_CODE_SCAN, this);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> denyPermissions) {

    }
}
