package com.selnevan.base.webview;

/**
 * Implemented by the host activity so that the visible fragment can take back presses first.
 */
public interface BackHandledInterface {
    void setSelectedFragment(BackHandledFragment selectedFragment);
}
