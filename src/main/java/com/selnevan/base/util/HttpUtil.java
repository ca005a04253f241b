/*
 * Builds the parameter maps for a signed API and the multipart file parts used to upload files.
 * getRequestMap adds a timestamp and version to the caller's map, signs it with getSign, stores it
 * as JSON under "param" and wraps it with fixed routing fields; each module getter then overwrites
 * "m". convert turns any of these maps into text/plain bodies for multipart calls. The public
 * getFilePart overloads all end in the three-argument private one, which either reads a content
 * uri into memory or sends a file from disk.
 */
package com.selnevan.base.util;

import android.net.Uri;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.pelvenor.util.UriUtil;
import com.selnevan.base.core.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpUtil {


    /**
     * A non-null uri takes precedence and path is ignored; with a null uri, path must be a usable
     * file path.
     */
    public static MultipartBody.Part getFilePart(String formKey, String path, Uri uri) {
        return uri == null ? getFilePart(formKey, new File(path)) : getFilePart(formKey,uri);
    }

    public static MultipartBody.Part getFilePart(String formKey, String path) {
        return getFilePart(formKey, new File(path));
    }

    public static MultipartBody.Part getFilePart(String formKey, File file) {
        return getFilePart(formKey, file, null);
    }

    private static MultipartBody.Part getFilePart(String formKey, Uri uri) {
        // The uri is resolved to a path here to get the part's file name and MIME type, and to
        // give a file to fall back on if reading the uri fails.
        File file= new File(UriUtil.getPathForUri(BaseApp.getInstance(), uri));
        return getFilePart(formKey, file, uri);
    }

    /**
     * With a uri the content is read through the content resolver; otherwise the file itself is sent.
     */
    private static MultipartBody.Part getFilePart(String formKey, File file, Uri uri) {
        RequestBody requestBody = null;
        InputStream inputStream = null;
        ByteArrayOutputStream outStream = null;
        if(uri != null)
        {
            try {
                inputStream = BaseApp.getInstance().getContentResolver().openInputStream(uri);
                outStream = new ByteArrayOutputStream();
                // The whole uri content is copied into memory in 1024-byte chunks before the body
                // is built, so large files are held entirely in the heap.
                byte[] buffer = new byte[1024];
                int len = 0;
                while( (len=inputStream.read(buffer)) != -1 ){
                    outStream.write(buffer, 0, len);
                }
                outStream.flush();
                requestBody =  RequestBody.create(MediaType.parse(ImageUtil.getMimeType(file.getName())), outStream.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while opening or reading the uri falls back to sending the
                // resolved file from disk under the same MIME type.
                requestBody = RequestBody.create(MediaType.parse(ImageUtil.getMimeType(file.getName())), file);
            } finally {
                // Runs on both the success and fallback paths; a failed close is only logged and
                // does not change the returned part.
                try {
                    if(inputStream != null) inputStream.close();
                    if(outStream != null) outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            requestBody = RequestBody.create(MediaType.parse(ImageUtil.getMimeType(file.getName())), file);
        }
        // The part's file name always comes from the resolved File, whichever branch built the
        // body.
        return MultipartBody.Part.createFormData(formKey, file.getName(), requestBody);
    }

    private static void addRequestText(Map<String, RequestBody> params, String key, String value) {
        // Every value becomes a plain-text form field.
        params.put(key, RequestBody.create(MediaType.parse("text/plain"), value));
    }

    /**
     * Mutates the caller's map: timestamp and version are added before signing so both are covered
     * by "sig", and "param" is serialized from the same map so it matches the signature.
     */
    public static Map<String, Object> getRequestMap(String url, Map<String, Object> map) {
        map.put("timestamp", System.currentTimeMillis());
        map.put("version", BaseApp.getVersion());

        Map<String, Object> rootMap = new ArrayMap<>();
        // The default "m"; the module getters replace it afterwards, which leaves "sig" unchanged
        // because only the inner map is signed.
        rootMap.put("m", "Api");
        rootMap.put("app_id", "3");
        rootMap.put("action", url);
        rootMap.put("sig", getSign(map));
        rootMap.put("param",  new Gson().toJson(map));

        // Logging happens only when BaseApp reports a test build.
        if (BaseApp.isTEST())
            Log.w("request_param, m可能有误: ", new Gson().toJson(rootMap));
        return rootMap;
    }

    public static Map<String, Object> getBoxMap(String url, Map<String, Object> map) {
        // Each getter below follows this pattern: build the signed map, then set only the "m"
        // routing value.
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Box");
        return rootMap;
    }

    public static Map<String, Object> getEliteMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Jb");
        return rootMap;
    }

    public static Map<String, Object> getCreditsMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Bank");
        return rootMap;
    }

    public static Map<String, Object> getTeamMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Team");
        return rootMap;
    }

    public static Map<String, Object> getTransferMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Trade");
        return rootMap;
    }

    public static Map<String, Object> getInsureMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Bank");
        return rootMap;
    }
    public static Map<String, Object> getBusinessMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Business");
        return rootMap;
    }
    public static Map<String, Object> getCardMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Card");
        return rootMap;
    }
    public static Map<String, Object> getHxMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Hx");
        return rootMap;
    }
    public static Map<String, Object> getYhMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Yh");
        return rootMap;
    }
    public static Map<String, Object> getOrgMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap = getRequestMap( url, map);
        rootMap.put("m", "Org");
        return rootMap;
    }

    /**
     * Unlike getRequestMap, this adds no version and no "sig", and sets no "m"; callers such as
     * getPointSdkMap must add it.
     */
    private static Map<String, Object> getSdkRequestMap(String url, Map<String, Object> map) {
        map.put("timestamp", System.currentTimeMillis());

        Map<String, Object> rootMap = new ArrayMap<>();

        rootMap.put("table", "business");
        rootMap.put("app_id", "4");
        rootMap.put("action", url);
        rootMap.put("param", new Gson().toJson(map));
        if (BaseApp.isTEST())
            Log.w("param", new Gson().toJson(rootMap));
        return rootMap;
    }
    public static Map<String, Object> getPointSdkMap(String url, Map<String, Object> map) {
        Map<String, Object> rootMap =  getSdkRequestMap( url, map);
        rootMap.put("m", "PointsSdk");
        return rootMap;
    }

    public static Map<String, RequestBody> convert(Map<String, Object> map) {
        Map<String, RequestBody> rootMap = new ArrayMap<>();

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each value has toString() called on it, so every entry must be non-null.
            addRequestText(rootMap, entry.getKey(), entry.getValue().toString());
        }
        return rootMap;
    }

    /**
     * Joins the non-empty "key=value&" pairs in case-insensitive order, appends the app key and hashes with md5.
     */
    private static String getSign(Map<String, Object> map) {
        String appKey = "";
        // The release key is used only when isJhbApp() is true and the device is not a test phone;
        // every other case signs with the test key.
        if (CommonUtil.isJhbApp() && !CheckUtil.isTestPhone()) {
            appKey = "YOUR_RELEASE_APP_KEY";
        } else {
            appKey = "YOUR_TEST_APP_KEY";
        }

        List<String> strings = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Null and empty-string values are left out of the signature even though they are
            // still serialized into "param".
            if (entry.getValue() != null && !"".equals(entry.getValue())) {
                strings.add(entry.getKey()+"="+entry.getValue()+"&");
            }
        }
        String[] arr = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            arr[i] = strings.get(i);
        }
        // Whole "key=value&" strings are sorted ignoring case, so the key order decides and "A"
        // sorts with "a".
        Arrays.sort(arr,String.CASE_INSENSITIVE_ORDER);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            builder.append(arr[i]);
        }

        // Example: {b=2, A=1, c=""} gives "A=1&b=2&" after dropping c and sorting, then
        // "A=1&b=2&sig=" plus the app key is md5-hashed; the last pair's "&" separates it from
        // "sig=".
        return ValidateUtil.md5(builder.toString()+"sig="+appKey);
    }

}
