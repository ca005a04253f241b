/*
 * Declares the typed handle for the merchant-info preview layout. Public final fields give direct
 * access to the views the screen code uses, including the nested toolbar binding. The two bindable
 * variables, a PreviewActivity and a MerchantInfoPreviewViewModel, are stored here and read
 * through getters, but only the abstract setters a concrete subclass supplies assign them. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_merchant_info_preview. The data binding mapper for that layout therefore picks
 * the concrete instance, which is then cast back to this type.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PreviewActivity;
import com.torderel.openmerchantsdk.ui.TxTxIvCustomView;
import com.torderel.openmerchantsdk.viewmodel.MerchantInfoPreviewViewModel;

/**
 * Fields are final and set once by the constructor, so a binding never swaps one of these views
 * for another. Each is annotated NonNull, so the layout is expected to contain all of them.
 */
public abstract class ActivityMerchantInfoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChooseFastCheck;
    @NonNull
    public final ImageView ivProtocol;
    @NonNull
    public final TxTxIvCustomView merchantNameTv;
    @NonNull
    public final TxTxIvCustomView merchantSettleOpenInfo;
    @NonNull
    public final RecyclerView openRv;
    @NonNull
    public final TxTxIvCustomView personInfoTtiv;
    @NonNull
    public final ViewToolbarBinding tb;
    @NonNull
    public final TextView tvServiceDetail;
    /**
     * Holds the activity whose handlers the concrete binding attaches as click listeners. getAct
     * returns whatever was last set, which is null until setAct runs.
     */
    @Bindable
    protected PreviewActivity mAct;
    /**
     * Holds the view model whose observable fields supply the displayed text. The concrete
     * setModel writes it before scheduling a rebind.
     */
    @Bindable
    protected MerchantInfoPreviewViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots this binding tracks for
     * change callbacks.
     */
    protected ActivityMerchantInfoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChooseFastCheck, ImageView ivProtocol, TxTxIvCustomView merchantNameTv, TxTxIvCustomView merchantSettleOpenInfo, RecyclerView openRv, TxTxIvCustomView personInfoTtiv, ViewToolbarBinding tb, TextView tvServiceDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChooseFastCheck = ivChooseFastCheck;
        this.ivProtocol = ivProtocol;
        this.merchantNameTv = merchantNameTv;
        this.merchantSettleOpenInfo = merchantSettleOpenInfo;
        this.openRv = openRv;
        this.personInfoTtiv = personInfoTtiv;
        this.tb = tb;
        // Registering tb as a contained binding links the included toolbar to this parent binding
        // in the base class.
        setContainedBinding(this.tb);
        this.tvServiceDetail = tvServiceDetail;
    }

    public abstract void setAct(PreviewActivity act);

    public abstract void setModel(MerchantInfoPreviewViewModel model);

    public PreviewActivity getAct() {
        return mAct;
    }

    public MerchantInfoPreviewViewModel getModel() {
        return mModel;
    }

    /**
     * Supplies DataBindingUtil's default component so callers don't have to pass one.
     */
    public static ActivityMerchantInfoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantInfoPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (com.torderel.openmerchantsdk.databinding.ActivityMerchantInfoPreviewBinding) inflateInternal(inflater, R.layout.activity_merchant_info_preview, root, attachToRoot, component);
    }

    public static ActivityMerchantInfoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantInfoPreviewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (com.torderel.openmerchantsdk.databinding.ActivityMerchantInfoPreviewBinding) inflateInternal(inflater, R.layout.activity_merchant_info_preview, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, which is expected to be the root of this layout.
     */
    public static ActivityMerchantInfoPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMerchantInfoPreviewBinding bind(View view, Object component) {
        return (com.torderel.openmerchantsdk.databinding.ActivityMerchantInfoPreviewBinding) bind(component, view, R.layout.activity_merchant_info_preview);
    }
}
