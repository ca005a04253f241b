/*
 * Exposes the views of layout_open_merchant_basic_info as typed fields: tip and title text views,
 * two containers, a TxEtIvCustomView for the simple name, and TxTxIvBottomLineView rows for
 * address, industry, shop photo, license and info. Two bindable variables hold the fragment (base)
 * and the view model (model) that the layout's expressions can read. The abstract setters leave it
 * to the subclass how a change turns into a rebind. The static inflate and bind methods resolve
 * this layout's resource id through ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyFragment;
import com.torderel.openmerchantsdk.ui.TxEtIvCustomView;
import com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public abstract class LayoutOpenMerchantBasicInfoBinding extends ViewDataBinding {
    /**
     * Typed as a TextView despite its iv prefix.
     */
    @NonNull
    public final TextView ivBaseInfoTip;

    @NonNull
    public final LinearLayout llBaseInfo;

    @NonNull
    public final RelativeLayout rlBaseInfo;

    /**
     * The only field of type TxEtIvCustomView; the other rows share TxTxIvBottomLineView.
     */
    @NonNull
    public final TxEtIvCustomView teiSimpleName;

    @NonNull
    public final TxTxIvBottomLineView ttiAddr;

    @NonNull
    public final TxTxIvBottomLineView ttiIndustry;

    @NonNull
    public final TxTxIvBottomLineView ttiShopPhoto;

    @NonNull
    public final TextView tvBaseInfo;

    @NonNull
    public final TxTxIvBottomLineView tvBusinessLicense;

    @NonNull
    public final TxTxIvBottomLineView tvHaodaInfo;

    /**
     * The fragment read by the layout's expressions; it stays null until setBase is called.
     */
    @Bindable
    protected CompanyFragment mBase;

    /**
     * The view model shared with the layout's expressions; it stays null until setModel is called.
     */
    @Bindable
    protected BaseInfoViewModel mModel;

    /**
     * Stores each view that the subclass passes, by parameter position. Because six parameters
     * share TxTxIvBottomLineView, a wrong order from the caller would silently swap rows such as
     * ttiAddr and ttiIndustry.
     */
    protected LayoutOpenMerchantBasicInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView ivBaseInfoTip
        , LinearLayout llBaseInfo
        , RelativeLayout rlBaseInfo
        , TxEtIvCustomView teiSimpleName
        , TxTxIvBottomLineView ttiAddr
        , TxTxIvBottomLineView ttiIndustry
        , TxTxIvBottomLineView ttiShopPhoto
        , TextView tvBaseInfo
        , TxTxIvBottomLineView tvBusinessLicense
        , TxTxIvBottomLineView tvHaodaInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBaseInfoTip = ivBaseInfoTip;
        this.llBaseInfo = llBaseInfo;
        this.rlBaseInfo = rlBaseInfo;
        this.teiSimpleName = teiSimpleName;
        this.ttiAddr = ttiAddr;
        this.ttiIndustry = ttiIndustry;
        this.ttiShopPhoto = ttiShopPhoto;
        this.tvBaseInfo = tvBaseInfo;
        this.tvBusinessLicense = tvBusinessLicense;
        this.tvHaodaInfo = tvHaodaInfo;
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

    @Nullable
    public BaseInfoViewModel getModel() {
        return mModel;
    }

    /**
     * Supplies the default component; pass attachToRoot false to add the view to the parent later.
     */
    @NonNull
    public static LayoutOpenMerchantBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOpenMerchantBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutOpenMerchantBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_open_merchant_basic_info, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOpenMerchantBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutOpenMerchantBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return (LayoutOpenMerchantBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_open_merchant_basic_info, null, false, component);
    }
    public static LayoutOpenMerchantBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOpenMerchantBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the base class result to this
        // type.
        return (LayoutOpenMerchantBasicInfoBinding)bind(component, view, R.layout.layout_open_merchant_basic_info);
    }
}
