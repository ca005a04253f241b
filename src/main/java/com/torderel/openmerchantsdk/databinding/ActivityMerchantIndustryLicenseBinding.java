/*
 * Declares the binding for a layout holding a RecyclerView, a photo container, two text views and
 * an included toolbar, plus a bindable activity variable whose setter the implementing class
 * supplies. Every static inflate and bind variant ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_merchant_industry_license, using the default component when none is
 * passed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.IndustryLicenseActivity;

public abstract class ActivityMerchantIndustryLicenseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView licenseRv;
    @NonNull
    public final RelativeLayout rlPhoto;
    @NonNull
    public final ViewToolbarBinding tb;
    @NonNull
    public final TextView tvIndustryLicenseDes;
    @NonNull
    public final TextView tvTip;

    @Bindable
    protected IndustryLicenseActivity mAct;

    protected ActivityMerchantIndustryLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView licenseRv, RelativeLayout rlPhoto, ViewToolbarBinding tb, TextView tvIndustryLicenseDes, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenseRv = licenseRv;
        this.rlPhoto = rlPhoto;
        this.tb = tb;
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.tb);
        this.tvIndustryLicenseDes = tvIndustryLicenseDes;
        this.tvTip = tvTip;
    }
    public abstract void setAct(@Nullable IndustryLicenseActivity Act);
    @Nullable
    public IndustryLicenseActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityMerchantIndustryLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root, when given, also supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantIndustryLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMerchantIndustryLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_industry_license, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMerchantIndustryLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantIndustryLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is created unattached.
        return (ActivityMerchantIndustryLicenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_industry_license, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMerchantIndustryLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantIndustryLicenseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id selects which binding class the
        // library builds for it.
        return (ActivityMerchantIndustryLicenseBinding)bind(bindingComponent, view, R.layout.activity_merchant_industry_license);
    }
}
