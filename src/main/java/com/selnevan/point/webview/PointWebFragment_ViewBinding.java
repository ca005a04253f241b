/*
 * Binds PointWebFragment's WebView and empty layout from a root view. findRequiredViewAsType fails
 * if either view is missing or of another type. unbind nulls both fields and the stored target.
 */
package com.selnevan.point.webview;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.R;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.XWebView;

public class PointWebFragment_ViewBinding implements Unbinder {
    private PointWebFragment target;

    @UiThread
    public PointWebFragment_ViewBinding(PointWebFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", XWebView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        PointWebFragment target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.emptyLayout = null;
    }
}
