/*
 * Abstract data binding for the settlement account page. It holds the account name, card number,
 * bank, region and branch views, the two photo sections, a photo list and the included toolbar.
 * Three layout variables (the activity, the account view model and the bank view model) reach it
 * through abstract setters that a generated subclass implements. The views are final and are set
 * once by the constructor from the inflated layout.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The settlement account page: account name, card, bank, region, branch and photos.
 */
public abstract class ActivitySettleInfoBinding extends ViewDataBinding {
    /**
     * Layout variable for the page's activity, available to the layout's expressions. It is null
     * until setAct is called.
     */
    protected com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity mAct;
    /**
     * Layout variable holding the account data. Its setter accepts null.
     */
    protected com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel mModel;
    /**
     * A second view model variable, for the bank. It is declared separately from mModel and set on
     * its own.
     */
    protected com.torderel.openmerchantsdk.viewmodel.BankViewModel mViewmodel;
    public final com.torderel.openmerchantsdk.ui.TxEditTxCustomView accountNameTcv;
    public final com.torderel.openmerchantsdk.ui.TxTxIvCustomView bankAddrTcv;
    public final com.torderel.openmerchantsdk.ui.TxTxIvCustomView bankBranchTcv;
    public final com.torderel.openmerchantsdk.ui.TxTxIvCustomView bankNameTcv;
    public final android.widget.EditText cardNumberEt;
    /**
     * An ImageView, despite the Tv ending of its name.
     */
    public final android.widget.ImageView cardNumberRepeatIconTv;
    public final android.widget.LinearLayout llOpeningCertificate;
    public final android.widget.LinearLayout llPrivatePhoto;
    public final android.support.v7.widget.RecyclerView photoRv;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    /**
     * The ten views arrive in alphabetical order of field name, so a subclass must pass them in
     * this exact order.
     */
    protected ActivitySettleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torderel.openmerchantsdk.ui.TxEditTxCustomView accountNameTcv, com.torderel.openmerchantsdk.ui.TxTxIvCustomView bankAddrTcv, com.torderel.openmerchantsdk.ui.TxTxIvCustomView bankBranchTcv, com.torderel.openmerchantsdk.ui.TxTxIvCustomView bankNameTcv, android.widget.EditText cardNumberEt, android.widget.ImageView cardNumberRepeatIconTv, android.widget.LinearLayout llOpeningCertificate, android.widget.LinearLayout llPrivatePhoto, android.support.v7.widget.RecyclerView photoRv, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameTcv = accountNameTcv;
        this.bankAddrTcv = bankAddrTcv;
        this.bankBranchTcv = bankBranchTcv;
        this.bankNameTcv = bankNameTcv;
        this.cardNumberEt = cardNumberEt;
        this.cardNumberRepeatIconTv = cardNumberRepeatIconTv;
        this.llOpeningCertificate = llOpeningCertificate;
        this.llPrivatePhoto = llPrivatePhoto;
        this.photoRv = photoRv;
        this.tb = tb;
        // Makes the included binding route its rebinds through this one.
        setContainedBinding(this.tb);
    }

    public abstract void setAct(@Nullable com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity act);

    public abstract void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel model);

    public abstract void setViewmodel(@Nullable com.torderel.openmerchantsdk.viewmodel.BankViewModel viewmodel);
}
