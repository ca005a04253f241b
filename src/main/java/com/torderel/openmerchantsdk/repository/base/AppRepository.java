/*
 * Uploads a local image file through the service inherited from BaseRepository and delivers the
 * parsed ImagePathModel to the caller's ResultCallback, wrapped in a StatusCallback.
 */
package com.torderel.openmerchantsdk.repository.base;

import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.network.callback.StatusCallback;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppRepository extends BaseRepository {

    /**
     * 上传文件
     */
    public void uploadFile(String path, ResultCallback<ImagePathModel> callback) {

        File file = new File(path);
        // A missing file is reported through onSuccess with a null model instead of an error, so
        // callers must handle a null result.
        if (!file.exists()) {
            callback.onSuccess(null);
            return;
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/*"), file);
        mService.uploadFile(requestBody).enqueue(new StatusCallback<>(callback));
    }
}
