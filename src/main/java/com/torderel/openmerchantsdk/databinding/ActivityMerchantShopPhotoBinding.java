/*
 * Declares the base binding for the activity_merchant_shop_photo layout. It holds public fields
 * for the recycler view, the add-photo RelativeLayout and the included toolbar binding tb, plus
 * bindable act and model variables whose setters a subclass supplies, and static factories. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMerchantShopPhotoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView photoRv;

    @Nullable
    @Bindable
    protected com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity mAct;

    @Nullable
    @Bindable
    protected com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel mModel;
    @NonNull
    public final android.widget.RelativeLayout rlAddShopPhoto;
    @NonNull
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    @NonNull
    public static ActivityMerchantShopPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument form with the default component; root and
        // attachToRoot go straight through to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMerchantShopPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityMerchantShopPhotoBinding)ViewDataBinding.inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_merchant_shop_photo, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityMerchantShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMerchantShopPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached, with a null root and attachToRoot
        // set to false.
        return ((ActivityMerchantShopPhotoBinding)ViewDataBinding.inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_merchant_shop_photo, null, false, component));
    }
    public static ActivityMerchantShopPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantShopPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMerchantShopPhotoBinding)bind(component, view, com.torderel.openmerchantsdk.R.layout.activity_merchant_shop_photo);
    }

    /**
     * ActivityMerchantShopPhotoBindingImpl implements this by storing mAct, setting its dirty bit
     * and requesting a rebind. getAct below simply returns the stored field.
     */
    public abstract void setAct(@Nullable com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity Act);
    @Nullable
    public com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity getAct() {
        return mAct;
    }
    public abstract void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel Model);
    @Nullable
    public com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel getModel() {
        return mModel;
    }

    protected ActivityMerchantShopPhotoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView photoRv
        , android.widget.RelativeLayout rlAddShopPhoto
        , com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb
        ) {
        // localFieldCount is the number of observable slots the subclass can register; the
        // implementing class passes 3.
        super(bindingComponent, root, localFieldCount);
        this.photoRv = photoRv;
        this.rlAddShopPhoto = rlAddShopPhoto;
        this.tb = tb;
        // setContainedBinding links tb to this binding as its containing binding.
        setContainedBinding(this.tb);
    }
}
