/*
 * Declares a one-method listener that receives a FaceResultEntity result.
 */
package com.selnevan.flutter.callback;

import com.selnevan.flutter.entity.FaceResultEntity;

public interface IFaceCallback {
    void result(FaceResultEntity entity);
}
