package com.torderel.openmerchantsdk.imagecompress;

import java.io.File;

/**
 * Listener
 */
public interface OnCompressListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 成功
     */
    void onSuccess(File file);

    /**
     * 失败
     */
    void onError(Throwable e);
}
