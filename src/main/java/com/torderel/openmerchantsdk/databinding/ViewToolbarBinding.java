/*
 * Typed holder for the view_toolbar layout, exposing its Toolbar and the title TextView inside it;
 * the class declares no layout variables. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_toolbar. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

public abstract class ViewToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Stores views already resolved from the inflated hierarchy; both are declared non-null.
     */
    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to its
        // hierarchy.
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
    }

    public static ViewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of an inflated view_toolbar layout; the
        // cast assumes the binding registered for that layout id is of this type.
        return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
    }
}
