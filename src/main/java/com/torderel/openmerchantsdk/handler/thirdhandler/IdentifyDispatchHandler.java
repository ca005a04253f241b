/*
 * Starts a liveness check through OpenProxyActivity. When the check returns OK, it reports the
 * first image found in the liveness storage folder to the caller as a JSON path. The callback
 * passed to onReceive is kept in a field and used later in onActivityResult, so onReceive must run
 * before any result arrives.
 */
package com.torderel.openmerchantsdk.handler.thirdhandler;

import android.app.Activity;
import android.content.Intent;

import com.torderel.openmerchantsdk.handler.supporthandler.BaseHandler;
import com.torderel.openmerchantsdk.handler.supporthandler.OnActivityResultListener;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportCallback;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.thirdpart.liveness.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体识别
 */

public class IdentifyDispatchHandler extends BaseHandler implements OnActivityResultListener {


    /**
     * onActivityResult matches on this request code, which the proxy activity used for its own
     * launch.
     */
    private static final int REQUEST_CODE_IDENTIFY = 1;

    private OpenSupportCallback mUriResponseCallback;
    private String mResultFilePath;

    @Override
    public void onReceive(OpenSupportParams openSupportParams, OpenSupportCallback openResponseCallback) {
        mUriResponseCallback = openResponseCallback;
        Activity sendActivity = openSupportParams.getSendActivity();
        // A missing activity stops the call with a runtime exception before anything is launched.
        if (sendActivity == null) {
            throw new RuntimeException("请设置Activity");
        }
        OpenProxyActivity.startActivityForResult(sendActivity, Utils.startLivenessActivity(sendActivity), REQUEST_CODE_IDENTIFY, this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_IDENTIFY:
                // A check that did not finish leaves no face of its own.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                //获取目录下的所有图片，只处理第一张照片
                mResultFilePath = Utils.storageFolder;
                List<String> imageListName = Utils.getImageListName(mResultFilePath);
                // If the folder lists no images, no callback is made at all.
                if (imageListName != null && imageListName.size() > 0) {
                    // The path is built by plain concatenation, so the folder value must end with
                    // a separator. For example, folder "/x/" and name "a.jpg" give "/x/a.jpg".
                    String fileFullPath = mResultFilePath + imageListName.get(0);
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("path", fileFullPath);
                        mUriResponseCallback.onSuccess(jsonObject);

                    } catch (JSONException mE) {
                        mE.printStackTrace();
                    }
                }

                break;
        }
    }
}
