/*
 * Keeps the card-bin data version in private SharedPreferences and loads a stored card-bin list
 * from the app's files folder. Both go through one lazily created shared instance.
 */
package com.torderel.openmerchantsdk.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.model.CardBinListModel;
import com.torderel.openmerchantsdk.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>描述：卡bin</p>
 */

public class CardBinHelper {

    /**
     * Name of the private preferences file that holds the version entry.
     */
    private static final String PREFERENCE_NAME = "open_merchant_card_bin";
    public static final String CARDBIN = "open_merchant_card.json";
    /**
     * getCardBinVersion returns this until a version has been stored.
     */
    private static final String DEF_VERSION = "0.0";
    private static final String TAG = "CardBinHelper";

    private static CardBinHelper sInstance;

    /**
     * Double-checked creation: the lock is taken only while the instance is still null.
     */
    public static CardBinHelper getInstance() {
        if (sInstance == null) {
            synchronized (CardBinHelper.class) {
                if (sInstance == null) {
                    sInstance = new CardBinHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Empty or null values are ignored, so a stored value can be replaced but never cleared
     * through this method.
     */
    public void updatePrefCardBin(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        editor.putString(key, value);
        editor.apply();
    }

    private SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The version lives under the key named by CARDBIN, and the preferences are opened with the
     * application context.
     */
    public String getCardBinVersion(Context context) {
        return getSharedPreferences(context.getApplicationContext()).getString(CARDBIN, DEF_VERSION);
    }

    /**
     * Splits a semicolon-separated list: "622;623" gives ["622","623"], and null gives an empty
     * list.
     */
    private List<String> domainBinNumList(String binNo) {

        List<String> subBinList = new ArrayList<>();
        if (binNo == null) {
            return subBinList;
        }
        String[] binMenoArray = binNo.split(";");
        Collections.addAll(subBinList, binMenoArray);
        return subBinList;
    }

    /**
     * Does no text parsing: it reads the file named json in getFilesDir through
     * FileUtil.getSerializableObjectFromPath and casts it to CardBinListModel. Any exception,
     * including a failed cast, is printed and the method returns null.
     */
    public CardBinListModel parseCardBinJson(Context context, String json) {

        File fileNameDir = context.getApplicationContext().getFilesDir();

        File cardBinFile = new File(fileNameDir, json);
        CardBinListModel cardBinListModel = null;
        try {
            cardBinListModel = (CardBinListModel) FileUtil.getSerializableObjectFromPath(cardBinFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardBinListModel;
    }
}
