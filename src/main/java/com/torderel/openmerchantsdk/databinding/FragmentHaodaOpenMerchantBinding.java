/*
 * Exposes the views and variables of the fragment_haoda_open_merchant layout as typed members: the
 * next button and the container, plus a fragment and a view model that layout expressions can
 * read. Every instance comes from the static inflate or bind methods, which all reach
 * ViewDataBinding with this layout's resource id. The concrete subclass decides how setFragment
 * and setModel turn into view updates. Callers set the variables after obtaining a binding, and
 * until then both getters return null.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyFragment;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public abstract class FragmentHaodaOpenMerchantBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout llContainer;

    @Bindable
    protected CompanyFragment mFragment;

    @Bindable
    protected BaseInfoViewModel mModel;

    /**
     * Keeps the view references that the subclass pulls out of the inflated hierarchy;
     * localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected FragmentHaodaOpenMerchantBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnNext
        , LinearLayout llContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.llContainer = llContainer;
    }

    public abstract void setFragment(@Nullable CompanyFragment fragment);

    @Nullable
    public CompanyFragment getFragment() {
        // Returns whatever the subclass last stored, or null if setFragment was never called.
        return mFragment;
    }

    public abstract void setModel(@Nullable BaseInfoViewModel model);

    @Nullable
    public BaseInfoViewModel getModel() {
        return mModel;
    }

    /**
     * Supplies the default binding component; with attachToRoot false the parent only shapes the
     * layout params, and the view is not added to it.
     */
    @NonNull
    public static FragmentHaodaOpenMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHaodaOpenMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHaodaOpenMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_haoda_open_merchant, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHaodaOpenMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHaodaOpenMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return (FragmentHaodaOpenMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_haoda_open_merchant, null, false, component);
    }
    public static FragmentHaodaOpenMerchantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHaodaOpenMerchantBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the base class result to this
        // type.
        return (FragmentHaodaOpenMerchantBinding)bind(component, view, R.layout.fragment_haoda_open_merchant);
    }
}
