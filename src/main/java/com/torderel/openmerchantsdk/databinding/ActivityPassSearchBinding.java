/*
 * Holds typed references to the views of the activity_pass_search layout (a ClearEditText input, a
 * RecyclerView, a TextView, a LinearLayout and an included toolbar binding) and the bound
 * PassSearchActivity. Static inflate and bind methods create the binding from the layout or from a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass assigns the views and handles setAct.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.activity.merchantlist.PassSearchActivity;

public abstract class ActivityPassSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout bankNotFoundLy;
    @NonNull
    public final com.torderel.openmerchantsdk.ui.ClearEditText inputCet;
    @NonNull
    public final android.support.v7.widget.RecyclerView merchantRv;
    /**
     * The included toolbar's binding, the only view reference marked nullable.
     */
    @Nullable
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;
    @NonNull
    public final android.widget.TextView tvSearch;
    @Bindable
    protected PassSearchActivity mAct;

    protected ActivityPassSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bankNotFoundLy
        , com.torderel.openmerchantsdk.ui.ClearEditText inputCet
        , android.support.v7.widget.RecyclerView merchantRv
        , com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNotFoundLy = bankNotFoundLy;
        this.inputCet = inputCet;
        this.merchantRv = merchantRv;
        this.tb = tb;
        // Registers tb as contained in this binding, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.tb);
        this.tvSearch = tvSearch;
    }
    public abstract void setAct(@Nullable PassSearchActivity Act);
    @Nullable
    public PassSearchActivity getAct() {
        return mAct;
    }

    /**
     * Inflates activity_pass_search with the default component; when attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityPassSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPassSearchBinding)ViewDataBinding.inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_pass_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPassSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityPassSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPassSearchBinding)ViewDataBinding.inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_pass_search, null, false, bindingComponent);
    }
    /**
     * Binds an existing view instead of inflating one; the view is expected to be the root of
     * activity_pass_search.
     */
    @NonNull
    public static ActivityPassSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPassSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPassSearchBinding)bind(bindingComponent, view, com.torderel.openmerchantsdk.R.layout.activity_pass_search);
    }
}
