/*
 * Callback pair reporting that an update check started or failed with a throwable.
 */
package com.selnevan.library.update;

/**
 * 回调接口
 */

public interface BaseCallback {
    void checkUpdateStart();
    void checkUpdateFailure(Throwable args);
}
