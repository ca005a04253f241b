/*
 * Declares the typed binding for the shop-address layout, with public fields for the included
 * toolbar binding, a detail-address entry view and an address row, plus a bindable
 * ShopAddressViewModel whose setter a concrete subclass must supply. Each static inflate and bind
 * helper ends in the data binding library's inflateInternal or bind with
 * R.layout.activity_shop_address. The overloads without a component fill in DataBindingUtil's
 * default component.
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

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.ui.TxTxIvCustomView;
import com.torderel.openmerchantsdk.viewmodel.ShopAddressViewModel;

public abstract class ActivityShopAddressBinding extends ViewDataBinding {
    @NonNull
    public final TxEditTxCustomView tetDetailAddress;
    @NonNull
    public final TxTxIvCustomView ttiAddress;
    @Bindable
    protected ShopAddressViewModel mViewModel;
    @NonNull
    public final ViewToolbarBinding tb;

    protected ActivityShopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewToolbarBinding tb
        , TxEditTxCustomView tetDetailAddress
        , TxTxIvCustomView ttiAddress
        ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tb = tb;
        // Registers the toolbar as a child binding, so lifecycle and invalidation work can reach
        // it through this binding.
        setContainedBinding(this.tb);
        this.tetDetailAddress = tetDetailAddress;
        this.ttiAddress = ttiAddress;
    }
    public abstract void setViewModel(@Nullable ShopAddressViewModel viewModel);
    @Nullable
    public ShopAddressViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is honoured only when a parent root is given; the two-argument overload
        // below always passes null and false.
        return ViewDataBinding.<ActivityShopAddressBinding>inflateInternal(inflater, R.layout.activity_shop_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShopAddressBinding>inflateInternal(inflater, R.layout.activity_shop_address, null, false, bindingComponent);
    }
    public static ActivityShopAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view was inflated from activity_shop_address, since that
        // layout id selects which binding class is created.
        return (ActivityShopAddressBinding)bind(bindingComponent, view, R.layout.activity_shop_address);
    }
}
