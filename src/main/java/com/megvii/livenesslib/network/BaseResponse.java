package com.megvii.livenesslib.network;

/**
 * Common base of the liveness server's responses.
 */
public class BaseResponse {
}
