/*
 * Prepares the destination file at construction. On execute, it hands the URL, that file and the
 * callback set through callback to a new DownloadRequest and runs its request.
 */
package com.selnevan.library.update;

import java.io.File;

/**
 * 下载任务
 */

public class DownloadTask extends BaseTask<DownloadTask> {
    private File mApk;

    public DownloadTask(String url, String path, String name) {
        super(url);
        mApk = createFile(path, name);
    }

    @Override
    public void execute() {
        new DownloadRequest(mUrl, mApk, mCallback).request();
    }

    /**
     * 创建文件
     * @param path 目录路径
     * @param name 文件名
     * @return 创建的文件
     */
    private File createFile(String path, String name) {
        createDir(path);
        File apk = new File(path, name);
        // An existing file with the same name is deleted, so no earlier file remains at that path
        // before the download.
        if (apk.exists()) {
            apk.delete();
        }
        return apk;
    }

    /**
     * 创建目录
     * @param path 目录路径
     */
    private void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
