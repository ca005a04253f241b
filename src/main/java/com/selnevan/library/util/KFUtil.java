/*
 * Opens the customer-service screen of a bundled chat SDK from any Activity. Before it starts
 * anything it checks by reflection that the SDK's chat manager class can be loaded, and if it
 * cannot, a toast is shown and no screen starts.
 */
package com.selnevan.library.util;

import android.app.Activity;
import android.content.Intent;

import com.m7.imkfsdk.PeersActivity;
import com.selnevan.base.core.BaseApp;

public class KFUtil {

    private static final String SDK_NOT_INSTALLED = "客服SDK未配置, 暂时不能联系客服";

    /**
     * Probes for the SDK by loading its class by name. A ClassNotFoundException means the SDK is
     * absent, and its stack trace is printed on every such check.
     */
    private static boolean isKfSdkInstalled() {
        try {
            Class.forName("com.moor.imkf.IMChatManager");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    public static void openChat(Activity activity) {
        openChat(activity, "");
    }

    public static void openChat(Activity activity, String id) {
        initKf(activity, true, id);
    }

    public static void openComment(Activity activity) {
        initKf(activity, false, "");
    }

    /**
     * Both public entry points end up here. The chat flag tells PeersActivity whether to open chat
     * or comment mode, and id is passed through unchanged, as an empty string when the caller gave
     * none.
     */
    private static void initKf(Activity activity, boolean isChat, String id) {
        if (!isKfSdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }
        Intent intent = new Intent(activity, PeersActivity.class);
        intent.putExtra("chat", isChat);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

}
