/*
 * Base callback for HTTP requests whose result type T extends BaseResponse. Every hook is empty,
 * so a subclass overrides only the ones it needs. getModelClazz uses reflection to read T from the
 * subclass's generic superclass. The four ERROR_RESPONSE constants are int codes.
 */
package com.megvii.livenesslib.network.callback;

import com.megvii.livenesslib.network.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseHttpRequestCallback<T extends BaseResponse> {

    public void onSuccess(T object) {
    }

    public void onReceive(String response) {
    }

    public void onFailed(T object) {
    }

    public void onLoginTimeOut(T object) {
    }

    public void onFinish() {
    }

    public void onStart() {

    }

    public void onException(int code, String message) {
    }

    public Class getModelClazz() {
        // This works only when a subclass fixes T. For example, new
        // BaseHttpRequestCallback<UploadFacePhotoResponse>(){} yields
        // UploadFacePhotoResponse.class, while a plain new BaseHttpRequestCallback() yields
        // Object.class.
        return getGenericType(0);
    }

    private Class getGenericType(int index) {
        Type genType = getClass().getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }

        Type[] tArgs = ((ParameterizedType) genType).getActualTypeArguments();
        // Index 0 from getModelClazz is always in range, because the generic superclass has
        // exactly one type argument.
        if (index >= tArgs.length || index < 0) {
            throw new RuntimeException("Index outof bounds");
        }
        // If the argument is a type variable or a parameterized type rather than a plain class,
        // the result falls back to Object.class.
        if (!(tArgs[index] instanceof Class)) {
            return Object.class;
        }
        return (Class) tArgs[index];
    }

    public static final int ERROR_RESPONSE_NULL = 1001;
    public static final int ERROR_RESPONSE_JSON_EXCEPTION = 1002;
    public static final int ERROR_RESPONSE_UNKNOWN = 1003;
    public static final int ERROR_RESPONSE_TIMEOUT = 1004;

}
