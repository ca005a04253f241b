/*
 * Stores each merchant's application material as a serialized MerchantDetailInfoModel file and
 * builds cached photo paths. Material files sit under
 * FileUtil.getFilePath(context)/dir_merchants/<member id>/merchant_<merchantId>. For example,
 * member id m1 and merchant 123 give .../dir_merchants/m1/merchant_123. Every material operation
 * is scoped by Consts.MEMBER_ID, read at call time, and does nothing when it is empty.
 * Single-merchant reads and saves are synchronized on the class; listing and deletion are not.
 */
package com.torderel.openmerchantsdk.helper;

import android.content.Context;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：//缓存包括：
 * 缓存材料进件信息；
 * 缓存单笔调过的图片；
 */
public class CacheHelper {
    /**
     * Read on every call, so a changed member id takes effect at the next operation.
     */
    private static String getMemberId() {
        return Consts.MEMBER_ID;
    }

    /**
     * Root folder shared by all members; each member's folder is added beneath it.
     */
    private static String getDirectory(Context context) {
        String merchants_dir = "dir_merchants";
        return FileUtil.getFilePath(context) + File.separator + merchants_dir;
    }

    /*********
     * 获取缓存的所有材料个数
     *
     * @param context context
     * @return 个数
     */
    public static int getCountFromCache(Context context) {
        // Uses the size of the full list, so counting deserializes every cached file.
        ArrayList<MerchantDetailInfoModel> modelArrayList = getAllMerchantDetailInfoModelFromCache(context);
        if (modelArrayList == null || modelArrayList.size() == 0) {
            return 0;
        }
        return modelArrayList.size();
    }

    /*********
     * 获取缓存的所有材料
     *
     * @param context context
     * @return 材料集合
     */
    public static ArrayList<MerchantDetailInfoModel> getAllMerchantDetailInfoModelFromCache(Context context) {//获取所有材料
        // Returned empty, never null, when there is no member id, no folder or no files.
        ArrayList<MerchantDetailInfoModel> modelArrayList = new ArrayList<MerchantDetailInfoModel>();
        if (TextUtils.isEmpty(getMemberId())) {
            return modelArrayList;
        }
        String directory = getDirectory(context) + File.separator + getMemberId();
        File folder = new File(directory);
        if (!folder.exists()) {
            return modelArrayList;
        }
        File[] files = folder.listFiles();
        if (files.length <= 0) {
            return modelArrayList;
        }
        for (File file : files) {
            // Subfolders are skipped, and files that do not yield a MerchantDetailInfoModel are
            // left out instead of failing the whole list.
            if (file.isFile()) {
                Object model = FileUtil.getSerializableObjectFromFile(file);
                if (model instanceof MerchantDetailInfoModel) {
                    modelArrayList.add((MerchantDetailInfoModel) model);
                }
            }
        }
        return modelArrayList;
    }

    /*****
     * 根据商户号获取具体的材料
     *
     * @param merchantId 商户号
     * @param context    context
     * @return 材料
     */
    public static synchronized MerchantDetailInfoModel getMerchantDetailInfoModelFromCache(String merchantId, Context context) {
        if (TextUtils.isEmpty(getMemberId())) {
            return null;
        }
        // merchantId must pass CustomUtil.checkString before it is used to build the file name.
        if (!CustomUtil.checkString(merchantId)) {
            return null;
        }
        String directory = getDirectory(context) + File.separator + getMemberId();
        String fileName = "merchant_" + merchantId;
        Object obj = FileUtil.getSerializableObjectFromPath(directory + File.separator + fileName);
        // A missing object and an object of another type both give null.
        if (obj == null || (!(obj instanceof MerchantDetailInfoModel))) {
            return null;
        }
        return (MerchantDetailInfoModel) obj;
    }

    /*****
     * 保存材料
     *
     * @param merchantId 商户号
     * @param model      材料
     * @param context    context
     * @return true: 保存成功  false: 保存失败
     */
    public static synchronized boolean saveMaterialModelToCache(String merchantId, MerchantDetailInfoModel model, Context context) {
        // Nothing is written without a member id, a merchant id and a model, or when the model
        // asks to skip saving.
        if (TextUtils.isEmpty(getMemberId()) || !CustomUtil.checkString(merchantId) || model == null || model.isSkipSave()) {
            return false;
        }
        // The caller's model is stamped with the save time before it is written, so the stamp is
        // stored in the file too.
        updateFileLastModifyTime(model);
        File file = new File(getDirectory(context));
        if (!file.exists()) {
            // The parent is created first, then the member folder, because mkdir creates only one
            // level.
            file.mkdir();
        }
        String directory = getDirectory(context) + File.separator + getMemberId();
        File file1 = new File(directory);
        if (!file1.exists()) {
            file1.mkdir();
        }
        String fileName = "merchant_" + merchantId;
        // The returned true reflects only the checks above; the outcome of the write is not
        // inspected here.
        FileUtil.saveSerializableObjectToPath(model, directory + File.separator + fileName);
        return true;
    }

    private static void updateFileLastModifyTime(MerchantDetailInfoModel model) {
        // A new formatter is built on each call, since SimpleDateFormat keeps mutable state and is
        // not thread-safe to share.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        model.setLastModifiedTime(str);
    }

    /*****
     * 根据商户号删除材料
     *
     * @param merchantId 商户号
     * @param context    context
     * @return true: 删除成功  false: 删除失败
     */
    public static boolean deleteCache(String merchantId, Context context) {
        // Returns false without touching any files when either id fails CustomUtil.checkString.
        if (!CustomUtil.checkString(getMemberId())) {
            return false;
        }
        if (!CustomUtil.checkString(merchantId)) {
            return false;
        }
        String directory = getDirectory(context) + File.separator + getMemberId();
        String fileName = "merchant_" + merchantId;
        String filePathName = directory + File.separator + fileName;
        File singleMerchantDetailInfo = new File(filePathName);
        if (singleMerchantDetailInfo.exists()) {
            Logger.v("delete material " + filePathName);
            // Returns the result of File.delete; an absent file also gives false, so false does
            // not tell the two cases apart.
            return singleMerchantDetailInfo.delete();
        } else {
            return false;
        }
    }

    /**
     * The file name is <memberId>_<picName>.jpg taken from the argument, while the folder comes
     * from getBaseAndSysPath with Consts.MEMBER_ID. An IOException from building that folder is
     * only printed.
     */
    private static void deleteSinglePhoto(Context context, String memberId, String picName) {
        StringBuilder cacheSinglePicPathAndName = new StringBuilder();
        cacheSinglePicPathAndName.append(File.separator).append(memberId).append("_").append(picName).append(".jpg");
        File pic;
        try {
            pic = new File(FileUtil.getBaseAndSysPath(context, "pictureCache/", getMemberId()).getPath(),
                    cacheSinglePicPathAndName.toString());
            if (pic.exists()) {
                pic.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        cacheSinglePicPathAndName.setLength(0);
    }

    /***
     * 单笔图片 的路径
     */
    public static String getSaveSinglePhotoPath(Context context, String memberId, String picName) throws IOException {
        // Uses the same scheme as deleteSinglePhoto: memberId m1 and picName front give the
        // getBaseAndSysPath folder followed by /m1_front.jpg. An IOException from
        // getBaseAndSysPath reaches the caller.
        StringBuilder cacheSinglePicPathAndName = new StringBuilder();
        cacheSinglePicPathAndName.append(File.separator).append(memberId).append("_").append(picName).append(".jpg");
        return FileUtil.getBaseAndSysPath(context, "pictureCache/", getMemberId()).getPath()
                + cacheSinglePicPathAndName.toString();
    }

}
