/*
 * Holds typed references to the views of the open_merchant_activity_inner_browser layout (back and
 * close icons, root RelativeLayout, title, toolbar and CustomWebView) plus the bound
 * BrowserActivity variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setAct is left to the
 * subclass, which stores the activity in mAct and schedules a rebind; getAct only reads mAct.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.webview.BrowserActivity;
import com.torderel.openmerchantsdk.webview.CustomWebView;

public abstract class OpenMerchantActivityInnerBrowserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout rlRootContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomWebView webView;

    /**
     * Bound layout variable that the subclass's click listeners forward taps to; it stays null
     * until setAct is called, and getAct returns it as is.
     */
    @Bindable
    protected BrowserActivity mAct;

    /**
     * The view arguments must already be resolved from the inflated hierarchy and are kept as
     * final fields; _localFieldCount is the number of observable fields the superclass tracks.
     */
    protected OpenMerchantActivityInnerBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageView back, ImageView close, RelativeLayout rlRootContainer, TextView title, Toolbar toolbar, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.close = close;
        this.rlRootContainer = rlRootContainer;
        this.title = title;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setAct(@Nullable BrowserActivity act);

    @Nullable
    public BrowserActivity getAct() {
        return mAct;
    }

    /**
     * attachToRoot behaves as with LayoutInflater: when true the inflated layout is added to root.
     */
    @NonNull
    public static OpenMerchantActivityInnerBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenMerchantActivityInnerBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OpenMerchantActivityInnerBrowserBinding>inflateInternal(inflater, R.layout.open_merchant_activity_inner_browser, root, attachToRoot, component);
    }

    @NonNull
    public static OpenMerchantActivityInnerBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenMerchantActivityInnerBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<OpenMerchantActivityInnerBrowserBinding>inflateInternal(inflater, R.layout.open_merchant_activity_inner_browser, null, false, component);
    }

    public static OpenMerchantActivityInnerBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenMerchantActivityInnerBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated open_merchant_activity_inner_browser layout;
        // the cast assumes the binding found for that layout id is of this type.
        return (OpenMerchantActivityInnerBrowserBinding)bind(component, view, R.layout.open_merchant_activity_inner_browser);
    }
}
