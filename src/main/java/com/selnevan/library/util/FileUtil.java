/*
 * Static file helpers for the merchant draft files and the OCR temporary files. Errors are printed
 * rather than thrown. Callers learn of failure only from the results: a file that may not exist, a
 * null list, an empty string, or false.
 */
package com.selnevan.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers: the merchant drafts and the OCR temporary files.
 */
public class FileUtil {

    /**
     * The draft file of one org, "sh_&lt;name&gt;" in the folder; made empty when it is new.
     */
    public static File createFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // The result of mkdirs is ignored. If the folder cannot be made, createNewFile below
            // throws, the exception is printed, and the returned File may not exist.
            folder.mkdirs();
        }
        // For example, name "12" gives the file "sh_12" in the folder.
        File file = new File(folder, "sh_" + name);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The files of a folder, or null when it holds none.
     */
    public static List<File> getFileList(String dir) {
        // listFiles gives null for a missing path or a non-folder. Null and empty both return null
        // here, so callers must check for null. Subfolders are listed along with files.
        File[] files = new File(dir).listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(files));
    }

    /**
     * The text of a file, or "" when it cannot be read.
     */
    public static String getFileContent(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length when the file is opened. The loop is needed
            // because one read may return fewer bytes; if the file shrinks, n < 0 stops it and
            // only the bytes read are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void putFileContent(String path, String content) {
        // FileOutputStream truncates an existing file, so the content replaces the whole file.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean renameFile(String src, String dest) {
        File file = new File(src);
        File target = new File(dest);
        // The destination's parent folders are made first, so the rename has somewhere to go.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        // Returns false when the source is missing, without trying the rename.
        return file.exists() && file.renameTo(target);
    }

    /**
     * Deletes a folder with everything in it.
     */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // Contents are deleted depth-first, before the folder itself, because a folder that is not
        // empty cannot be deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirWihtFile(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }
}
