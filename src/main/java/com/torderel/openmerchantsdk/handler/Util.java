package com.torderel.openmerchantsdk.handler;

/**
 * Helpers for the values the device SDKs hand back.
 */
public class Util {

    /**
     * Gives "" for null, so a missing field is put into a reply as an empty string.
     */
    public static String getNotNull(String value) {
        return value == null ? "" : value;
    }
}
