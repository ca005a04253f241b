package com.torderel.openmerchantsdk.imagecompress;

/**
 * Called with the source path; the returned string is used in its place.
 */
public interface OnRenameListener {
    /**
     * 压缩前重命名源文件。
     *
     * @param filePath 路径。
     * @return 返回命名后的新文件。
     */
    String rename(String filePath);
}
