/*
 * Response type that adds a single FaceCompareScoreModel payload to BaseResponse, read and written
 * through getModel and setModel.
 */
package com.megvii.livenesslib.network;

import com.megvii.livenesslib.model.FaceCompareScoreModel;

public class FaceCompareScoreResponse extends BaseResponse {

    private FaceCompareScoreModel model;

    public FaceCompareScoreModel getModel() {
        return model;
    }

    public void setModel(FaceCompareScoreModel model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // super.toString is not called, so only the model is printed.
        return "FaceCompareScoreResponse{" +
                "model=" + model +
                '}';
    }
}
