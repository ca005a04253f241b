/*
 * Response type that adds a single FacePhotoModel payload to BaseResponse through getModel and
 * setModel.
 */
package com.megvii.livenesslib.network;

import com.megvii.livenesslib.model.FacePhotoModel;

public class UploadFacePhotoResponse extends BaseResponse {
    private FacePhotoModel model;

    public FacePhotoModel getModel() {
        return model;
    }

    public void setModel(FacePhotoModel model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // Only the model is printed; inherited state is left out.
        return "UploadFacePhotoResponse{" +
                "model=" + model +
                '}';
    }
}
