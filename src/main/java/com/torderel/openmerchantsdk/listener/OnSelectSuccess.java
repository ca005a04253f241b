/*
 * Callback with no arguments or result, invoked through its single method.
 */
package com.torderel.openmerchantsdk.listener;

public interface OnSelectSuccess {
    void onSelect();
}
