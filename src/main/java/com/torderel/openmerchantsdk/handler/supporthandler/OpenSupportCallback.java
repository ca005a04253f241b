/*
 * Receives the JSON result that a handler produces for the SDK caller.
 */
package com.torderel.openmerchantsdk.handler.supporthandler;

import org.json.JSONObject;

/**
 * openSupport sdk调用者的回调
 */
public interface OpenSupportCallback {
    void onSuccess(JSONObject jsonObject);
}
