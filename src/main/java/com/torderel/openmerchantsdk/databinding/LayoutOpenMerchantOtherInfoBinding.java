/*
 * Exposes the views of layout_open_merchant_other_info as typed fields: tip and title text views,
 * a container, and five TxTxIvBottomLineView rows for shop photo, industry, other open license,
 * business license and info. It carries the same two bindable variables as the basic info section,
 * a CompanyFragment as base and a BaseInfoViewModel as model, so both sections accept the same
 * objects. Instances come from the static inflate and bind methods keyed to this layout's resource
 * id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyFragment;
import com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public abstract class LayoutOpenMerchantOtherInfoBinding extends ViewDataBinding {
    /**
     * Typed as a TextView despite its iv prefix.
     */
    @NonNull
    public final TextView ivOtherInfoTip;

    @NonNull
    public final LinearLayout llOtherInfo;

    @NonNull
    public final TxTxIvBottomLineView shopPhotoTcv;

    @NonNull
    public final TxTxIvBottomLineView ttiIndustry;

    @NonNull
    public final TxTxIvBottomLineView ttiOtherOpenLicense;

    @NonNull
    public final TxTxIvBottomLineView tvHaodaBusinessLicense;

    @NonNull
    public final TxTxIvBottomLineView tvHaodaInfo;

    @NonNull
    public final TextView tvOtherInfo;

    /**
     * The fragment read by the layout's expressions; it stays null until setBase is called.
     */
    @Bindable
    protected CompanyFragment mBase;

    @Bindable
    protected BaseInfoViewModel mModel;

    /**
     * Assigns the views by parameter position. Five parameters share TxTxIvBottomLineView, so the
     * subclass must pass them in exactly this order or the rows are swapped without any error.
     */
    protected LayoutOpenMerchantOtherInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView ivOtherInfoTip
        , LinearLayout llOtherInfo
        , TxTxIvBottomLineView shopPhotoTcv
        , TxTxIvBottomLineView ttiIndustry
        , TxTxIvBottomLineView ttiOtherOpenLicense
        , TxTxIvBottomLineView tvHaodaBusinessLicense
        , TxTxIvBottomLineView tvHaodaInfo
        , TextView tvOtherInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivOtherInfoTip = ivOtherInfoTip;
        this.llOtherInfo = llOtherInfo;
        this.shopPhotoTcv = shopPhotoTcv;
        this.ttiIndustry = ttiIndustry;
        this.ttiOtherOpenLicense = ttiOtherOpenLicense;
        this.tvHaodaBusinessLicense = tvHaodaBusinessLicense;
        this.tvHaodaInfo = tvHaodaInfo;
        this.tvOtherInfo = tvOtherInfo;
    }

    /**
     * The subclass decides whether setting the fragment marks dirty bits and schedules a rebind.
     */
    public abstract void setBase(@Nullable CompanyFragment base);

    @Nullable
    public CompanyFragment getBase() {
        return mBase;
    }

    public abstract void setModel(@Nullable BaseInfoViewModel model);

    /**
     * Returns the last stored model, or null before setModel is called.
     */
    @Nullable
    public BaseInfoViewModel getModel() {
        return mModel;
    }

    /**
     * Supplies the default component; with attachToRoot false the parent only shapes the layout
     * params.
     */
    @NonNull
    public static LayoutOpenMerchantOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOpenMerchantOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutOpenMerchantOtherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_open_merchant_other_info, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOpenMerchantOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOpenMerchantOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return (LayoutOpenMerchantOtherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_open_merchant_other_info, null, false, component);
    }
    public static LayoutOpenMerchantOtherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOpenMerchantOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the base class result to this
        // type.
        return (LayoutOpenMerchantOtherInfoBinding)bind(component, view, R.layout.layout_open_merchant_other_info);
    }
}
