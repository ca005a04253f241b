package com.torderel.openmerchantsdk.imagecompress;

import java.io.IOException;
import java.io.InputStream;

/**
 * 输入流数据源
 */
public interface InputStreamProvider {

    /**
     * 开启输入
     */
    InputStream open() throws IOException;

    /**
     * 获取原始文件路径。
     */
    String getPath();
}
