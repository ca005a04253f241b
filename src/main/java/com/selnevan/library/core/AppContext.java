package com.selnevan.library.core;

import com.selnevan.base.core.BaseApp;
import com.selnevan.library.ui.sh.ShCache;

/**
 * Application of the library layer: BaseApp's session helpers plus the merchant draft cache.
 */
public class AppContext extends BaseApp {

    private static ShCache sShCache = new ShCache();

    public static ShCache getShCache() {
        return sShCache;
    }

    /**
     * Starts a new merchant draft; the old one is dropped.
     */
    public static void resetShCache() {
        sShCache = new ShCache();
    }
}
