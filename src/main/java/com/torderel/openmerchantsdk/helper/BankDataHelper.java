/*
 * Reads bank card-bin data from an asset JSON file and maps it with Gson into a list of
 * CardBinModel.
 */
package com.torderel.openmerchantsdk.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.torderel.openmerchantsdk.model.CardBinModel;
import com.torderel.openmerchantsdk.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：读取assets内bank json文件，
 * 调用不同方法获取不同数据。
 */


public class BankDataHelper {

    /**
     * Shortcut for the bundled card_bin.json asset.
     */
    public static List<CardBinModel> parseFullCardBinJson(Context context) {
        return parseCardBinJson("card_bin.json", context);
    }

    /**
     * @param json    json
     * @param context context
     * @return 银行卡卡段信息
     */
    public static List<CardBinModel> parseCardBinJson(String json, Context context) {
        // Starts as an empty list, so an asset that cannot be opened yields an empty list instead
        // of null.
        List<CardBinModel> model = new ArrayList<CardBinModel>();
        // 从本地asset读取json，然后解析成Object
        try (InputStream inputStream = context.getAssets().open(json);
             Reader fileReader = new InputStreamReader(inputStream);
             JsonReader jsonReader = new JsonReader(fileReader)) {
            // Gson streams the reader straight into List<CardBinModel> through the TypeToken.
            // Try-with-resources then closes the JsonReader, the reader and the stream, in that
            // order.
            model = new Gson().fromJson(jsonReader, new TypeToken<List<CardBinModel>>() {
            }.getType());
        } catch (IOException ex) {
            Logger.e(ex.getMessage());
        }
        return model;
    }

}
