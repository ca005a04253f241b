/*
 * Binds the four view fields of a PointWebActivity by looking each id up under a source view,
 * which defaults to the window's decor view. unbind nulls those fields again and can run only once
 * per binding.
 */
package com.selnevan.point;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.XWebView;

public class PointWebActivity_ViewBinding implements Unbinder {

    private PointWebActivity target;

    public PointWebActivity_ViewBinding(PointWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PointWebActivity_ViewBinding(PointWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name identifies the culprit in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", XWebView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        PointWebActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appbar = null;
        target.mWebView = null;
        target.emptyLayout = null;
    }
}
