/*
 * Callback to which WeakHandler passes each message.
 */
package com.torderel.openmerchantsdk.handler.weakhandler;

import android.os.Message;

public interface IHandleMessage {

    void handleMessage(Message msg);
}
