/*
 * Main-looper handler that forwards each message to an owner it holds only weakly. Once the owner
 * has been collected, its messages are dropped. The helper methods wrap Handler's own send, remove
 * and post calls.
 */
package com.torderel.openmerchantsdk.handler.weakhandler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-looper handler that hands its messages to its owner for as long as the owner lives.
 */
public class WeakHandler<T extends IHandleMessage> extends Handler {

    /**
     * Held weakly so that pending messages do not keep the owner reachable.
     */
    private final WeakReference<T> mOwner;

    public WeakHandler(T owner) {
        // Bound to the main looper, so handleMessage runs on the main thread whichever thread
        // built the handler.
        super(Looper.getMainLooper());
        mOwner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        T owner = mOwner.get();
        // A collected owner means the message is silently dropped.
        if (owner != null) {
            owner.handleMessage(msg);
        }
    }

    public void removeMessage(int what) {
        removeMessages(what);
    }

    /**
     * The int delay is widened to long for sendMessageDelayed.
     */
    public void sendMessageDelay(Message msg, int delayMillis) {
        sendMessageDelayed(msg, delayMillis);
    }

    public void sendEmptyMessageDelay(int what, int delayMillis) {
        sendEmptyMessageDelayed(what, delayMillis);
    }

    public void postRunnableDelayed(Runnable runnable, int delayMillis) {
        postDelayed(runnable, delayMillis);
    }
}
