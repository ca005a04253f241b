/*
 * Serialises any object to JSON with a default Gson, created anew for each call.
 */
package com.torderel.openmerchantsdk.util;

import com.google.gson.Gson;

public class GsonUtils {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
