/*
 * Exposes an RsdWebBridge, built on the base class's webViewUtils, to page JavaScript under the
 * name __JSBridge__.
 */
package com.selnevan.library;

import android.os.Bundle;

import com.selnevan.library.webview.RsdWebBridge;

public class WeiMiWebActivity extends RsdWebActivity {
    private RsdWebBridge webBridge;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        webBridge = new RsdWebBridge(webViewUtils, this);
        mWebView.addJavascriptInterface(webBridge, "__JSBridge__");
    }

}
