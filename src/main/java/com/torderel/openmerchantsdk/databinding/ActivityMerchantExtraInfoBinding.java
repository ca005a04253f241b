/*
 * Gives typed access to the views of the merchant extra info layout and holds two layout
 * variables, an ExtraInfoActivity and a MerchantExtraInfoViewModel, that the layout's expressions
 * can use. Callers create it with one of the inflate or bind overloads and then supply the
 * variables through setAct and setModel. Those setters are abstract and left to a concrete
 * subclass, while the getters here return mAct and mModel. The included toolbar layout arrives as
 * its own binding in tb.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.activity.subpage.ExtraInfoActivity;
import com.torderel.openmerchantsdk.ui.ClearEditText;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.ui.TxTxIvCustomView;
import com.torderel.openmerchantsdk.viewmodel.MerchantExtraInfoViewModel;

public abstract class ActivityMerchantExtraInfoBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText cetRemark;
    @NonNull
    public final ImageView ivChooseBankCompanyMerchant;
    @NonNull
    public final TxTxIvCustomView joinGroupTcv;
    @NonNull
    public final RecyclerView photoRv;
    @NonNull
    public final ViewToolbarBinding tb;
    @NonNull
    public final TxEditTxCustomView teiShopTel;
    @NonNull
    public final TextView tvNum;
    @Bindable
    protected ExtraInfoActivity mAct;
    @Bindable
    protected MerchantExtraInfoViewModel mModel;
    /**
     * Like the detail binding's constructor, this receives views a subclass has already located
     * and stores them before the nested toolbar is registered.
     */
    protected ActivityMerchantExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText cetRemark, ImageView ivChooseBankCompanyMerchant, TxTxIvCustomView joinGroupTcv, RecyclerView photoRv, ViewToolbarBinding tb, TxEditTxCustomView teiShopTel, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetRemark = cetRemark;
        this.ivChooseBankCompanyMerchant = ivChooseBankCompanyMerchant;
        this.joinGroupTcv = joinGroupTcv;
        this.photoRv = photoRv;
        this.tb = tb;
        // Makes the toolbar binding a child of this one in the base class; it depends on tb having
        // just been assigned.
        setContainedBinding(this.tb);
        this.teiShopTel = teiShopTel;
        this.tvNum = tvNum;
    }
    /**
     * Accepts null; the body is supplied by a concrete subclass.
     */
    public abstract void setAct(@Nullable ExtraInfoActivity act);
    @Nullable
    public ExtraInfoActivity getAct() {
        return mAct;
    }
    public abstract void setModel(@Nullable MerchantExtraInfoViewModel model);
    @Nullable
    public MerchantExtraInfoViewModel getModel() {
        return mModel;
    }
    /**
     * These overloads use the default binding component; the overloads that take a component are
     * marked deprecated.
     */
    public static ActivityMerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if activity_merchant_extra_info produces a binding of this type.
        return (ActivityMerchantExtraInfoBinding)inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_merchant_extra_info, root, attachToRoot, component);
    }
    public static ActivityMerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the caller must add the returned root view itself.
        return (ActivityMerchantExtraInfoBinding)inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_merchant_extra_info, null, false, component);
    }
    public static ActivityMerchantExtraInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind takes the component first, followed by the view and the layout id
        // the view is expected to come from.
        return (ActivityMerchantExtraInfoBinding)bind(component, view, com.torderel.openmerchantsdk.R.layout.activity_merchant_extra_info);
    }
}
