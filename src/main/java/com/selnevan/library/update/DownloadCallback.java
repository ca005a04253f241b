package com.selnevan.library.update;

import java.io.File;

/**
 * 下载接口
 */

public interface DownloadCallback extends BaseCallback {
    /**
     * 下载进度
     * @param progress 已下载量
     * @param total 总量
     */
    void downloadProgress(long progress, long total);

    /**
     * 下载成功回调
     * @param file 下载的文件
     */
    void downloadSuccess(File file);
}
