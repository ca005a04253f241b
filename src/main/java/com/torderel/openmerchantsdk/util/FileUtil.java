/*
 * Resolves storage directories, measures free external space, and reads, writes or deletes files
 * holding Java-serialized objects. getBaseAndSysPath prefers external storage when it is mounted
 * with more than 20 MB free, otherwise falls back to the app's private files directory, and
 * creates the directory in either case. The object read and write methods are static synchronized,
 * so they share the class lock and never overlap within one class loader; their failures are
 * logged and become a null result or a silent return.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileUtil {

    /** 基础路径 */
    private static final String BASE_PATH = "com.torderel.merchantsdk/merchantsdk";

    /**
     * 获取目录：SD卡可用且空间足够时在SD卡上，否则在私有空间，不存在则创建
     */
    public static File getBaseAndSysPath(Context context, String path, String prefix) throws IOException {

        File file;
        // The && short-circuits, so free space is measured only when storage is mounted; exactly
        // 20 MB counts as too little.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && 20 < freeSpaceOnSd()) {
            file = new File(Environment.getExternalStorageDirectory(), BASE_PATH + File.separator + prefix + File.separator + path);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    throw new IOException(String.format("%s cannot be created!", file.toString()));
                }
            }
            // An existing plain file at this path is rejected rather than reused.
            if (!file.isDirectory()) {
                throw new IOException(String.format("%s is not a directory!", file.toString()));
            }
        } else {
            file = getFilePath(context, path, prefix);
            if (!file.exists() && !file.mkdirs()) {
                throw new IOException(String.format("%s cannot be created!", file.toString()));
            }
        }
        return file;
    }

    /**
     * get sd card free space in MB.
     * @return int
     */
    public static int freeSpaceOnSd(){
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        double avaliable = stat.getAvailableBlocks();
        double size = stat.getBlockSize();
        // Block count and block size are multiplied as doubles, so the product cannot overflow
        // int, then truncated to whole MB: 5120 blocks of 4096 bytes gives 20.
        double sdFreeMB = (avaliable * size) / 1024.0 / 1024.0;
        return (int) sdFreeMB;
    }

    /**
     * 从私有空间获取文件路径：/package/files/prefix/path
     * @param context context
     * @param path path
     * @param prefix prefix
     * @return File
     */
    public static File getFilePath(Context context, String path, String prefix) {
        return new File(context.getFilesDir() + File.separator + prefix + File.separator + path);
    }

    /**
     * 从私有空间获取文件路径：/package/files/
     * @param context context
     * @return File
     */
    public static File getFilePath(Context context) {
        return new File(context.getFilesDir() + File.separator);
    }

    /**
     * 通过 file 目录反序列化object，有可能发生文件没找到的错误，这里catch处理
     * @param file file 待反序列化的文件
     */
    public static synchronized Object getSerializableObjectFromFile(File file) {

        try{

            // A missing file gives null without reading; a null file, a corrupt stream or an
            // unknown class is caught below and also gives null, and try-with-resources closes
            // both streams.
            if (!file.exists()) {
                return null;
            }
            Logger.v(file.getAbsolutePath());
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                return ois.readObject();
            }
        } catch (Exception e) {
            // 这里可能会有 class not found exception
            Logger.e(e.getMessage());
        }

        return null;
    }

    /**
     * 根据绝对路径获取对象
     * @param path path 文件路径
     * @return Object
     */
    public static synchronized Object getSerializableObjectFromPath(String path) {
        try{
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            Logger.v(file.getAbsolutePath());
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                return ois.readObject();
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return null;
    }

    /**
     * 序列化一个类到指定地址下，该地址以文件形式存在，会覆盖同路径文件
     * @param serializableObj serializableObj 特定类
     * @param path path 文件路径
     */
    public static synchronized void saveSerializableObjectToPath(Serializable serializableObj, String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                // createNewFile needs the parent directory to exist; otherwise its IOException is
                // logged and swallowed and nothing is written.
                file.createNewFile();
            }
            // Opening FileOutputStream truncates any existing content, so the new object replaces
            // the whole file.
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(serializableObj);
                oos.flush();
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * @description:删除指定文件
     *
     * @param path
     * @return
     */
    public static boolean removeFileByPath(String path){
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        // False for an empty path, a missing file or a failed delete; per File.delete, a directory
        // is removed only when empty.
        return file.exists() && file.delete();

    }
}
