/*
 * Provides two helpers for the liveness flow. One lists the .jpg file names in a folder. The other
 * builds the Intent that opens MotionLivenessActivity with difficulty, voice and action-sequence
 * extras.
 */
package com.torderel.openmerchantsdk.thirdpart.liveness;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * This is a mutable static field that starts out as the activity's RESULT_PATH.
     */
    public static String storageFolder = AbstractCommonMotionLivingActivity.RESULT_PATH;

    /**
     * 获取结果目录下的文件名
     */
    public static List<String> getImageListName(String path) {
        List<String> imgNameList = new ArrayList<>();
        File file = new File(path);
        File[] tempList = file.listFiles();

        // listFiles returns null when the path is not a readable directory, and in that case the
        // method returns an empty list.
        if (tempList == null) {
            return imgNameList;
        }
        for (int i = 0; i < tempList.length; i++) {
            // Only bare names are collected, not full paths. The suffix check is case-sensitive,
            // so ".JPG" files are skipped.
            if (tempList[i].isFile() & tempList[i].getName().endsWith(".jpg")) {
                imgNameList.add(tempList[i].getName());
            }
        }
        return imgNameList;
    }

    /**
     * 初始化传递 Intent
     */
    public static Intent startLivenessActivity(Context context) {
        Intent intent = new Intent(context, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", 2);
        intent.putExtra("extra_voice", true);
        // The sequence holds two actions, code 0 followed by code 1.
        int[] sequences = new int[2];
        sequences[0] = 0;
        sequences[1] = 1;
        //活体检测sdk 需要传入的动作序列
        intent.putExtra("extra_sequences", sequences);
        // The Intent is only built here, and the caller must start it.
        return intent;
    }

}
