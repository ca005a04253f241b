package com.megvii.livenesslib.model;

/**
 * The face photo an upload response carries.
 */
public class FacePhotoModel {
}
