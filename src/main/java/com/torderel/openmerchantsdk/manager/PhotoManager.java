/*
 * Holds helpers that read and update a PhotoModel, with no state of their own. A model with status
 * 1 or 2 is read through its networkPath. Any other status uses the local bmpPath, and a resource
 * id is the last fallback when building a Fresco uri. updatePhotoModelByNewPath sets status to 0,
 * so later reads return the new local path. Compression runs synchronously through
 * ImageCompressUtils and reports through ICompressPhotoListener.
 */
package com.torderel.openmerchantsdk.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.imagecompress.ImageCompressUtils;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.FrescoUtils;

import java.io.File;

public class PhotoManager {

    private PhotoManager() {

    }

    /**
     * Returns a fresh instance on each call; the class has no fields, so any instance behaves the
     * same.
     */
    public static PhotoManager getInstance() {
        return new PhotoManager();
    }

    public boolean checkNeedShowPrevPhoto(PhotoModel photoModel) {
        // True when the model has status 1 or 2, or has either path set; a null model throws.
        return 2 == photoModel.status || 1 == photoModel.status || !TextUtils.isEmpty(photoModel.getBmpPath())
                || !TextUtils.isEmpty(photoModel.networkPath);
    }

    public boolean isEnableToResetPhoto(PhotoModel photoModel) {
        // Only status 2 blocks resetting.
        return 2 != photoModel.status;
    }

    public boolean isNeedNavigateToOcrBankPage(String photoCode) {
        return "bankCard".equalsIgnoreCase(photoCode);
    }

    public boolean isNeedNavigateToOcrIdCardPage(String photoCode) {
        return "idCardFront".equalsIgnoreCase(photoCode) || "idCardBack".equalsIgnoreCase(photoCode)
                || "agentIdCardFront".equalsIgnoreCase(photoCode) || "agentIdCardBack".equalsIgnoreCase(photoCode);
    }

    public void compressPhotoModel(Context context, String newPhotoPath, ICompressPhotoListener listener) {
        Context ctx = context.getApplicationContext();
        // Runs on the calling thread. A null result and any exception both end in
        // onCompressFailed, including an exception thrown from onCompressSuccess itself.
        try {
            File outFile = ImageCompressUtils.compressImageFileInSync(ctx, newPhotoPath);
            if (outFile != null) {
                listener.onCompressSuccess(outFile.getAbsolutePath());
            } else {
                listener.onCompressFailed();
            }
        } catch (Exception e) {
            listener.onCompressFailed();
        }
    }

    public String getCurrentPhotoPath(PhotoModel photoModel) {
        if (2 == photoModel.status || 1 == photoModel.status) {
            return photoModel.networkPath;
        } else {
            return photoModel.getBmpPath();
        }
    }

    public boolean isContainPhotoPath(PhotoModel photoModel) {
        return photoModel != null && (!TextUtils.isEmpty(photoModel.getBmpPath()) || !TextUtils.isEmpty(photoModel.networkPath));
    }

    public Uri getCurrentPhotoFrescoUri(Context context, PhotoModel photoModel) {
        // photoPath is used only in the status 1 or 2 branch; the other branch reads bmpPath
        // directly.
        String photoPath = getCurrentPhotoPath(photoModel);

        if ((2 == photoModel.status || 1 == photoModel.status)) {
            return FrescoUtils.getNetUri(photoPath);
        } else {
            String bmpPath = photoModel.getBmpPath();
            if (!TextUtils.isEmpty(bmpPath)) {
                return FrescoUtils.getFileUri(bmpPath);
            }
            // Example: status 0 with an empty bmpPath and a nonzero resId gives a resource uri;
            // with resId 0 the result is null.
            if (photoModel.resId != 0) {
                return FrescoUtils.getResUri(context, photoModel.resId);
            }
            return null;
        }

    }

    public void updatePhotoModelByNewPath(PhotoModel photoModel, String newPhotoPath, String photoCode) {
        // A null model is ignored without any signal to the caller.
        if (photoModel == null) return;
        photoModel.setPicSource(photoCode);
        photoModel.isPathFromNet = false;
        // Status 0 makes later reads use the new local path rather than networkPath.
        photoModel.status = 0;
        photoModel.setBmpPath(newPhotoPath);
    }

    public interface ICompressPhotoListener {
        void onCompressSuccess(String bitmapPath);

        void onCompressFailed();
    }
}
