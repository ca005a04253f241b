/*
 * Loads the area list bundled as assets/area.json and turns it into a tree of BiggerAreaModel
 * objects. getAreaJsonToText reads the whole asset into a string, and getWholeAreaList parses that
 * string as a JSON array. parse then walks each entry and recurses into its region array for child
 * areas.
 */
package com.torderel.openmerchantsdk.helper;

import android.content.Context;

import com.torderel.openmerchantsdk.model.BiggerAreaModel;
import com.torderel.openmerchantsdk.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressHelper {
    /**
     * Returns the top-level areas with their children attached, or null when reading or parsing
     * the top-level array throws anything.
     */
    public static ArrayList<BiggerAreaModel> getWholeAreaList(Context context)
            throws JSONException {
        try {
            String result = AddressHelper.getAreaJsonToText(context);
            JSONArray areaJsonArr = new JSONArray(result);


            return parse(areaJsonArr);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An entry missing name, code, capital or geziCapital is skipped together with its subtree,
     * and the loop goes on, so one bad entry does not empty the list.
     */
    private static ArrayList<BiggerAreaModel> parse(JSONArray areaJsonArr) {
        ArrayList<BiggerAreaModel> areaList = new ArrayList<>();
        for (int pos = 0; pos < areaJsonArr.length(); pos++) {
            try {

                JSONObject json = areaJsonArr.getJSONObject(pos);

                String name = json.getString("name");
                String id = json.getString("code");
                // capital holds a character code that is cast to char; for example, 65 becomes
                // 'A'.
                char firstLetterAtFirstChinese = (char) json.getInt("capital");
                String firstLetterForAllChinese = json.getString("geziCapital");

                BiggerAreaModel areaBaseModel = new BiggerAreaModel();
                areaBaseModel.name = name;
                areaBaseModel.firstLetterAtFirstChinese = firstLetterAtFirstChinese;
                areaBaseModel.firstLetterForAllChinese = firstLetterForAllChinese;
                areaBaseModel.id = id;
                // Entries without region leave regionList at the model's default instead of
                // getting an empty list.
                if (json.has("region")) {
                    JSONArray subAreaIdArray = json.getJSONArray("region");
                    areaBaseModel.regionList = parse(subAreaIdArray);
                }
                areaList.add(areaBaseModel);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return areaList;
    }


    public static String getAreaJsonToText(Context context) {
        String result = null;
        try {
            InputStream is = context.getAssets().open("area.json");
            // available() is taken as the whole asset size and read in one call; the bytes are
            // decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            result = new String(buffer);
        } catch (IOException ex) {
            // On an IO failure, the message is logged and null is returned.
            Logger.e(ex.getMessage());
        }
        // 从本地asset读取json解析
        return result;
    }
}
