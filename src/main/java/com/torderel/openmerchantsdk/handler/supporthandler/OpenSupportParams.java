/*
 * Carries a handler's inputs: the activity that issues the request and a string map of named
 * parameters, filled with addParams and read with getParams.
 */
package com.torderel.openmerchantsdk.handler.supporthandler;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class OpenSupportParams {

    private Map<String, String> map;
    private Activity mSendActivity;

    public OpenSupportParams(Activity sendActivity) {
        this.mSendActivity = sendActivity;
        this.map = new HashMap<>();
    }

    public Activity getSendActivity() {
        return mSendActivity;
    }

    /**
     * Adding a repeated key replaces its earlier value.
     */
    public void addParams(String key, String value) {
        if (map != null) {
            map.put(key, value);
        }
    }

    public String getParams(String key) {
        // Returns null for a key that was never added.
        return map.get(key);
    }

    public void setSendActivity(Activity sendActivity) {
        mSendActivity = sendActivity;
    }
}
