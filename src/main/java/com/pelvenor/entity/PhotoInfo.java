/*
 * Holds a picker photo's file path, Uri and checked flag, and chooses which of path or Uri a
 * loader should use.
 */
package com.pelvenor.entity;

import android.net.Uri;
import android.text.TextUtils;

import com.pelvenor.util.VersionUtils;

public class PhotoInfo {
	/**
	 * 文件路径
	 */
    public String path;
    public Uri uri;
	/**
	 * 图片选择器是否选中该张照片
	 */
    public boolean isChecked = false;

    public PhotoInfo() {

    }

    public PhotoInfo(String path) {
        this.path = path;
    }

    /**
     * On API 29 and later, a non-empty path without "http" gives uri; otherwise, and on older
     * versions, path is returned, which may be null.
     */
    public Object getLoadPath() {
        if (VersionUtils.isAndroidQ()) {
            if (!TextUtils.isEmpty(path)
                    && !path.contains("http")) {
                return uri;
            } else {
                return path;
            }
        } else {
            return path;
        }
    }
}
