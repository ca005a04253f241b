/*
 * Binds the settlement-info screen's views to three variables. A MerchantAccountInfoViewModel
 * supplies the bank name, branch and address texts and colours and the account name. A
 * SettleInfoActivity supplies the big-picture flag and the click handlers, and a BankViewModel
 * supplies the repeat-icon visibility and an image drawable. Setters and observable callbacks each
 * set a bit in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits,
 * re-reads only the affected sources, re-registers the observables it read and writes the results
 * into the views. The included toolbar binding tb is invalidated, checked and executed together
 * with this binding.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

/**
 * Implementing the callback Listener lets mCallback30, built with source id 1, send clicks on
 * mboundView7 back into _internalCallbackOnClick.
 */
public class ActivitySettleInfoBindingImpl extends ActivitySettleInfoBinding implements com.torderel.openmerchantsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count passed to mapBindings, slots 0 to 13 of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root layout at index 0 includes one view_toolbar, whose binding is put in slot 9 and
        // later handed to the base class as tb.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {9},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        // Views that have ids but no bound expressions get slots 10 to 13, so the base class still
        // receives them as fields: the photo list, the card-number field and two layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_rv, 10);
        sViewsWithIds.put(R.id.card_number_et, 11);
        sViewsWithIds.put(R.id.ll_private_photo, 12);
        sViewsWithIds.put(R.id.ll_opening_certificate, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Clicks on this layout go through mCallback30 and show the sample bank-card picture.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The image shown from viewmodel.pic; its visibility follows act.mIsBigPic and a click on it
     * calls act.cancel.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * The four listener fields are created lazily on the first bind with a non-null act and are
     * then reused, with only their target activity replaced.
     */
    @Nullable
    private OnClickListenerImpl mBankNameClickListener;
    @Nullable
    private OnClickListenerImpl1 mBankAddrClickListener;
    @Nullable
    private OnClickListenerImpl2 mCancelClickListener;
    @Nullable
    private OnClickListenerImpl3 mBankBranchClickListener;

    public ActivitySettleInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array using the include and id
        // tables above, and the private constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettleInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 is the number of observable slots, 0 to 10, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 11
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[2]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[5]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[6]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[9]
            );
        // Clearing the tags that were used to find the bound views during mapping.
        this.accountNameTcv.setTag(null);
        this.bankAddrTcv.setTag(null);
        this.bankBranchTcv.setTag(null);
        this.bankNameTcv.setTag(null);
        this.cardNumberRepeatIconTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the static texts and the click callback are applied
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 14 (static bindings) is set, but 0x4000 is part of every mask tested in
                // executeBindings (0x4de6, 0x5008, 0x6201 and the rest), so a full invalidation
                // runs every section.
                mDirtyFlags = 0x4000L;
        }
        // The included toolbar has its own dirty flags and must be invalidated separately.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the toolbar binding reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Casts to the type expected for the id, so a wrong object type throws ClassCastException.
     * Returns false for an unknown id, so the caller can tell that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.torderel.openmerchantsdk.viewmodel.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel Model) {
        // Bit 11 (0x800) is in each of the seven model masks, for example 0x4802 and 0x4c00, so
        // replacing the model refreshes every model-driven view on the next bind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity Act) {
        // Bit 12 (0x1000) is in masks 0x5008 and 0x5000, so a new activity refreshes both the
        // image visibility and all four click listeners.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torderel.openmerchantsdk.viewmodel.BankViewModel Viewmodel) {
        // Bit 13 (0x2000) is in masks 0x6001 and 0x6200, so a new view model refreshes both the
        // repeat icon and the image drawable.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData-style observation in the toolbar follows the same
        // lifecycle.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRepeatVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTextBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTextColorBankBranch((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 3 :
                return onChangeActMIsBigPic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 5 :
                return onChangeModelTextBankBranch((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelTextBankAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelTextColorBankName((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 8 :
                return onChangeModelTextColorBankAddr((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 9 :
                return onChangeViewmodelPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeModelTextAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which signals that the whole observable changed. It
     * marks its bit and returns true so that a rebind is requested; other field ids return false
     * and cause no rebind.
     */
    private boolean onChangeViewmodelRepeatVisible(android.databinding.ObservableInt ViewmodelRepeatVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextBankName(android.databinding.ObservableField<java.lang.String> ModelTextBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColorBankBranch(android.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColorBankBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMIsBigPic(android.databinding.ObservableField<java.lang.Boolean> ActMIsBigPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextBankBranch(android.databinding.ObservableField<java.lang.String> ModelTextBankBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextBankAddr(android.databinding.ObservableField<java.lang.String> ModelTextBankAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColorBankName(android.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColorBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColorBankAddr(android.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColorBankAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextAccountName(android.databinding.ObservableField<java.lang.String> ModelTextAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means a change that arrives while binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextBankNameGet = null;
        android.content.res.ColorStateList modelTextColorBankBranchGet = null;
        android.databinding.ObservableField<java.lang.String> modelTextBankBranch = null;
        android.content.res.ColorStateList modelTextColorBankNameGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankName = null;
        com.torderel.openmerchantsdk.viewmodel.BankViewModel viewmodel = mViewmodel;
        android.databinding.ObservableInt viewmodelRepeatVisible = null;
        int viewmodelRepeatVisibleGet = 0;
        com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelTextAccountName = null;
        android.databinding.ObservableField<java.lang.String> modelTextBankName = null;
        java.lang.Boolean actMIsBigPicGet = null;
        android.content.res.ColorStateList modelTextColorBankAddrGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelPic = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankAddr = null;
        com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity act = mAct;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankBranch = null;
        java.lang.String modelTextBankBranchGet = null;
        android.graphics.drawable.Drawable viewmodelPicGet = null;
        android.databinding.ObservableField<java.lang.Boolean> actMIsBigPic = null;
        android.databinding.ObservableField<java.lang.String> modelTextBankAddr = null;
        java.lang.String modelTextAccountNameGet = null;
        java.lang.String modelTextBankAddrGet = null;
        boolean actMIsBigPicSafeUnbox = false;
        int actMIsBigPicViewVISIBLEViewGONE = 0;
        OnClickListenerImpl actToBankNameListener = null;
        OnClickListenerImpl1 actToBankAddrListener = null;
        OnClickListenerImpl2 actCancelListener = null;
        OnClickListenerImpl3 actToBankBranchListener = null;

        // 0x4de6 is the union of the seven model masks below, so this outer test skips all model
        // reads when no model-related bit is set.
        if ((dirtyFlags & 0x4de6L) != 0) {


            // Example: a change to textBankName arrives on slot 1 and sets 0x2. Only this block
            // and the bankNameTcv text update (same mask 0x4802) run; the other model fields are
            // neither read nor rewritten.
            if ((dirtyFlags & 0x4802L) != 0) {

                    if (model != null) {
                        // read model.textBankName
                        modelTextBankName = model.textBankName;
                    }
                    // Registration runs even when the field is null, so an observable watched
                    // before is dropped once the model or its field becomes null.
                    updateRegistration(1, modelTextBankName);


                    // With a null model or field the text stays null, and null is what the view
                    // receives.
                    if (modelTextBankName != null) {
                        // read model.textBankName.get()
                        modelTextBankNameGet = modelTextBankName.get();
                    }
            }
            if ((dirtyFlags & 0x4804L) != 0) {

                    if (model != null) {
                        // read model.textColorBankBranch
                        modelTextColorBankBranch = model.textColorBankBranch;
                    }
                    updateRegistration(2, modelTextColorBankBranch);


                    if (modelTextColorBankBranch != null) {
                        // read model.textColorBankBranch.get()
                        modelTextColorBankBranchGet = modelTextColorBankBranch.get();
                    }
            }
            if ((dirtyFlags & 0x4820L) != 0) {

                    if (model != null) {
                        // read model.textBankBranch
                        modelTextBankBranch = model.textBankBranch;
                    }
                    updateRegistration(5, modelTextBankBranch);


                    if (modelTextBankBranch != null) {
                        // read model.textBankBranch.get()
                        modelTextBankBranchGet = modelTextBankBranch.get();
                    }
            }
            if ((dirtyFlags & 0x4840L) != 0) {

                    if (model != null) {
                        // read model.textBankAddr
                        modelTextBankAddr = model.textBankAddr;
                    }
                    updateRegistration(6, modelTextBankAddr);


                    if (modelTextBankAddr != null) {
                        // read model.textBankAddr.get()
                        modelTextBankAddrGet = modelTextBankAddr.get();
                    }
            }
            if ((dirtyFlags & 0x4880L) != 0) {

                    if (model != null) {
                        // read model.textColorBankName
                        modelTextColorBankName = model.textColorBankName;
                    }
                    updateRegistration(7, modelTextColorBankName);


                    if (modelTextColorBankName != null) {
                        // read model.textColorBankName.get()
                        modelTextColorBankNameGet = modelTextColorBankName.get();
                    }
            }
            if ((dirtyFlags & 0x4900L) != 0) {

                    if (model != null) {
                        // read model.textColorBankAddr
                        modelTextColorBankAddr = model.textColorBankAddr;
                    }
                    updateRegistration(8, modelTextColorBankAddr);


                    if (modelTextColorBankAddr != null) {
                        // read model.textColorBankAddr.get()
                        modelTextColorBankAddrGet = modelTextColorBankAddr.get();
                    }
            }
            if ((dirtyFlags & 0x4c00L) != 0) {

                    if (model != null) {
                        // read model.textAccountName
                        modelTextAccountName = model.textAccountName;
                    }
                    updateRegistration(10, modelTextAccountName);


                    if (modelTextAccountName != null) {
                        // read model.textAccountName.get()
                        modelTextAccountNameGet = modelTextAccountName.get();
                    }
            }
        }
        // Runs when the activity is replaced (0x1000), when act.mIsBigPic fires (0x8) or on a full
        // invalidation (0x4000).
        if ((dirtyFlags & 0x5008L) != 0) {



                if (act != null) {
                    // read act.mIsBigPic
                    actMIsBigPic = act.mIsBigPic;
                }
                updateRegistration(3, actMIsBigPic);


                if (actMIsBigPic != null) {
                    // read act.mIsBigPic.get()
                    actMIsBigPicGet = actMIsBigPic.get();
                }


                // read ViewDataBinding.safeUnbox(act.mIsBigPic.get())
                actMIsBigPicSafeUnbox = ViewDataBinding.safeUnbox(actMIsBigPicGet);
                // Records the chosen branch in the local copy of the flags: true sets bit 16
                // (0x10000) and false sets bit 15 (0x8000).
                if((dirtyFlags & 0x5008L) != 0) {
                    if(actMIsBigPicSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(act.mIsBigPic.get()) ? View.VISIBLE : View.GONE
                actMIsBigPicViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(actMIsBigPicGet) ? android.view.View.VISIBLE : android.view.View.GONE;

                // The listeners are rebuilt only when the activity changes or everything is
                // invalidated, not when only mIsBigPic fires. With a null act the four locals stay
                // null, and the 0x5000 block below then clears the views' listeners.
                if ((dirtyFlags & 0x5000L) != 0 && act != null) {
                    // click listeners bound to act, created once and reused
                    if (mBankNameClickListener == null) {
                        mBankNameClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null activity, so inside this non-null
                    // check it always returns the listener itself.
                    actToBankNameListener = mBankNameClickListener.setValue(act);
                    if (mBankAddrClickListener == null) {
                        mBankAddrClickListener = new OnClickListenerImpl1();
                    }
                    actToBankAddrListener = mBankAddrClickListener.setValue(act);
                    if (mCancelClickListener == null) {
                        mCancelClickListener = new OnClickListenerImpl2();
                    }
                    actCancelListener = mCancelClickListener.setValue(act);
                    if (mBankBranchClickListener == null) {
                        mBankBranchClickListener = new OnClickListenerImpl3();
                    }
                    actToBankBranchListener = mBankBranchClickListener.setValue(act);
                }
        }
        // 0x6201 is the union of the two view-model masks below.
        if ((dirtyFlags & 0x6201L) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.repeatVisible
                        viewmodelRepeatVisible = viewmodel.repeatVisible;
                    }
                    // Slot 0 connects this ObservableInt to onChangeViewmodelRepeatVisible, which
                    // sets bit 0x1.
                    updateRegistration(0, viewmodelRepeatVisible);


                    if (viewmodelRepeatVisible != null) {
                        // read viewmodel.repeatVisible.get()
                        viewmodelRepeatVisibleGet = viewmodelRepeatVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.pic
                        viewmodelPic = viewmodel.pic;
                    }
                    updateRegistration(9, viewmodelPic);


                    if (viewmodelPic != null) {
                        // read viewmodel.pic.get()
                        viewmodelPicGet = viewmodelPic.get();
                    }
            }
        }
        // Static values, namely the string-resource hint and titles and the mCallback30 click
        // handler, are applied only on a full invalidation because nothing else sets bit 14.
        if ((dirtyFlags & 0x4000L) != 0) {

                    this.accountNameTcv.setEtHintContent(this.accountNameTcv.getResources().getString(R.string.hint_account_name));
                    this.accountNameTcv.setTxDes(this.accountNameTcv.getResources().getString(R.string.account_name));
                    this.bankAddrTcv.setTvTitleText(this.bankAddrTcv.getResources().getString(R.string.bank_addr));
                    this.bankBranchTcv.setTvTitleText(this.bankBranchTcv.getResources().getString(R.string.open_merchant_bank_branch));
                    this.bankNameTcv.setTvTitleText(this.bankNameTcv.getResources().getString(R.string.bank_name));
                    this.mboundView7.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {

            // Receives null when the model or its textAccountName is null.
            this.accountNameTcv.setEtTxContent(modelTextAccountNameGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.bankAddrTcv.setOnClickListener(actToBankAddrListener);
            this.bankBranchTcv.setOnClickListener(actToBankBranchListener);
            this.bankNameTcv.setOnClickListener(actToBankNameListener);
            // The image view's click calls act.cancel, while its visibility and drawable come from
            // other sources below.
            this.mboundView8.setOnClickListener(actCancelListener);
        }
        if ((dirtyFlags & 0x4900L) != 0) {

            this.bankAddrTcv.setTvContentColor(modelTextColorBankAddrGet);
        }
        if ((dirtyFlags & 0x4840L) != 0) {

            this.bankAddrTcv.setTvContentText(modelTextBankAddrGet);
        }
        if ((dirtyFlags & 0x4804L) != 0) {

            this.bankBranchTcv.setTvContentColor(modelTextColorBankBranchGet);
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            this.bankBranchTcv.setTvContentText(modelTextBankBranchGet);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            this.bankNameTcv.setTvContentColor(modelTextColorBankNameGet);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            this.bankNameTcv.setTvContentText(modelTextBankNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // viewmodelRepeatVisibleGet defaults to 0, which is View.VISIBLE, so a null view model
            // or field leaves the repeat icon shown.
            this.cardNumberRepeatIconTv.setVisibility(viewmodelRepeatVisibleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Goes through the library's ImageView adapter; a null view model passes a null
            // drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewmodelPicGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            this.mboundView8.setVisibility(actMIsBigPicViewVISIBLEViewGONE);
        }
        // The toolbar's own bindings run after this layout's views are updated.
        executeBindingsOn(tb);
    }
    /**
     * sourceId is not checked because mCallback30 is the only numbered callback. mAct is read at
     * click time, so a click before an activity is set does nothing. The sample bank-card drawable
     * is loaded from resources on every click and passed to act.toBigPic.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // getDrawableFromResource(mboundView7, R.drawable.icn_sample_bank_card_positive)
        android.graphics.drawable.Drawable sampleBankCardDrawable = null;
        // act
        com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity act = mAct;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            // read getDrawableFromResource(mboundView7, R.drawable.icn_sample_bank_card_positive)
            sampleBankCardDrawable = getDrawableFromResource(mboundView7, R.drawable.icn_sample_bank_card_positive);

            act.toBigPic(sampleBankCardDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.repeatVisible
        flag 1 (0x2L): model.textBankName
        flag 2 (0x4L): model.textColorBankBranch
        flag 3 (0x8L): act.mIsBigPic
        flag 4 (0x10L): tb
        flag 5 (0x20L): model.textBankBranch
        flag 6 (0x40L): model.textBankAddr
        flag 7 (0x80L): model.textColorBankName
        flag 8 (0x100L): model.textColorBankAddr
        flag 9 (0x200L): viewmodel.pic
        flag 10 (0x400L): model.textAccountName
        flag 11 (0x800L): model
        flag 12 (0x1000L): act
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): static bindings
        flag 15 (0x8000L): ViewDataBinding.safeUnbox(act.mIsBigPic.get()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): ViewDataBinding.safeUnbox(act.mIsBigPic.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value;
        /**
         * Returns null for a null activity, so executeBindings installs no listener rather than
         * one with no target.
         */
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's cancel handler. value is non-null
            // whenever this listener was installed, because setValue returned it only for a
            // non-null activity.
            this.value.cancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the bank-address row to the activity's toBankAddr.
            this.value.toBankAddr(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value;
        public OnClickListenerImpl3 setValue(com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the bank-branch row to the activity's toBankBranch.
            this.value.toBankBranch(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value;
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the bank-name row to the activity's toBankName.
            this.value.toBankName(arg0);
        }
    }
}
