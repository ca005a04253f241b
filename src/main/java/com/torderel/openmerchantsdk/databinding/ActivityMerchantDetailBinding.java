/*
 * Gives typed access to the views of the merchant detail layout: each public final field holds one
 * view found when the layout is inflated or bound, and tb holds the binding of an included toolbar
 * layout. The inflate and bind overloads that take no component look up DataBindingUtil's default
 * component and pass it to the matching overload that takes one. That overload hands the layout id
 * to the ViewDataBinding base class and casts the result to this abstract type, so a concrete
 * subclass does the actual mapping of views to fields.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.ui.ShaderView;

public abstract class ActivityMerchantDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final Button commitBt;
    @NonNull
    public final SimpleDraweeView ivQrCode;
    @NonNull
    public final LinearLayout llWechatNo;
    @NonNull
    public final LinearLayout merchantIdLl;
    @NonNull
    public final TextView merchantIdTv;
    @NonNull
    public final TextView merchantNameTv;
    @NonNull
    public final TextView merchantSimpleNameTv;
    @NonNull
    public final TextView merchantTypeTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RecyclerView payTypeRv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView rangeTv;
    @NonNull
    public final LinearLayout reasonLy;
    @NonNull
    public final TextView reasonTv;
    @NonNull
    public final ShaderView resultSdv;
    @NonNull
    public final ViewToolbarBinding tb;
    @NonNull
    public final LinearLayout turnOnTimeLl;
    @NonNull
    public final TextView turnOnTimeTv;
    @NonNull
    public final TextView tvWechatNo;
    /**
     * Only a subclass can call this, and it passes views it has already located; _localFieldCount
     * tells the base class how many observed objects the binding tracks.
     */
    protected ActivityMerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTv, Button commitBt, SimpleDraweeView ivQrCode, LinearLayout llWechatNo, LinearLayout merchantIdLl, TextView merchantIdTv, TextView merchantNameTv, TextView merchantSimpleNameTv, TextView merchantTypeTv, TextView nameTv, RecyclerView payTypeRv, TextView phoneTv, TextView rangeTv, LinearLayout reasonLy, TextView reasonTv, ShaderView resultSdv, ViewToolbarBinding tb, LinearLayout turnOnTimeLl, TextView turnOnTimeTv, TextView tvWechatNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.commitBt = commitBt;
        this.ivQrCode = ivQrCode;
        this.llWechatNo = llWechatNo;
        this.merchantIdLl = merchantIdLl;
        this.merchantIdTv = merchantIdTv;
        this.merchantNameTv = merchantNameTv;
        this.merchantSimpleNameTv = merchantSimpleNameTv;
        this.merchantTypeTv = merchantTypeTv;
        this.nameTv = nameTv;
        this.payTypeRv = payTypeRv;
        this.phoneTv = phoneTv;
        this.rangeTv = rangeTv;
        this.reasonLy = reasonLy;
        this.reasonTv = reasonTv;
        this.resultSdv = resultSdv;
        this.tb = tb;
        // Registers the toolbar binding as nested inside this one, so the base class can reach it
        // through this binding; it has to run after tb is assigned, because it reads the field.
        setContainedBinding(this.tb);
        this.turnOnTimeLl = turnOnTimeLl;
        this.turnOnTimeTv = turnOnTimeTv;
        this.tvWechatNo = tvWechatNo;
    }
    /**
     * Passes root and attachToRoot through unchanged and supplies the default binding component.
     */
    public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_merchant_detail through the base class and casts the result; the cast
        // holds only if that layout produces a binding of this type.
        return (ActivityMerchantDetailBinding)inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_merchant_detail, root, attachToRoot, component);
    }
    public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with no parent and no attaching, so the returned root
        // view stays detached until the caller adds it somewhere.
        return (ActivityMerchantDetailBinding)inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_merchant_detail, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMerchantDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind takes its arguments in a different order: the component first, then
        // the view, then the layout id the view is checked against.
        return (ActivityMerchantDetailBinding)bind(component, view, com.torderel.openmerchantsdk.R.layout.activity_merchant_detail);
    }
}
