/*
 * Binds the views of an opening-license form to three variables: a merchant account view model,
 * the OpenLicenseActivity and a bank view model, plus an included toolbar binding. Setters and
 * observable-field callbacks set bits in a long dirty mask. executeBindings takes and clears that
 * mask under the lock, re-reads only the sources whose bits are set, re-registers observers on the
 * fields it reads, and pushes the values to the views. Clicks reach the activity two ways: four
 * reusable listener objects forward to activity methods, and two callback objects route by id into
 * _internalCallbackOnClick. The toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityOpenLicneseBindingImpl extends ActivityOpenLicneseBinding implements com.torderel.openmerchantsdk.generated.callback.OnClickListener.Listener {

    /**
     * Layout metadata shared by every instance and filled once in the static block; 13 is the size
     * of the slot array that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root layout slot 0 includes view_toolbar, whose binding lands in slot 10 of the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {10},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        // Views that have ids but no binding expressions go into slots 11 and 12, so the base
        // constructor can receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.iv_private_protocol, 11);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.card_number_et, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Its tag is cleared in the constructor like the other bound containers.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * Click target for mCallback13, which opens the sample certificate picture through the
     * activity.
     */
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows viewmodel.pic, takes its visibility from act.mIsBigPic, and forwards clicks to the
     * activity's cancle method.
     */
    private final android.widget.ImageView mboundView9;
    // variables
    private OnClickListenerImpl2 mActToBankBranchAndroidViewViewOnClickListener;
    /**
     * The four listener caches start null, are created on the first pass with a non-null activity,
     * and are then reused with setValue, so changing the activity does not allocate new listeners.
     */
    private OnClickListenerImpl3 mActCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActToBankAddrAndroidViewViewOnClickListener;
    private OnClickListenerImpl mActToBankNameAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Both callbacks are fixed at construction with source ids 1 and 2, and those ids select the
     * cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root view tree and fills a 13-slot array from the layout tags,
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityOpenLicneseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOpenLicneseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observable slots, which matches
        // localFieldIds 0 to 10 handled in onFieldChange and used in updateRegistration.
        super(bindingComponent, root, 11
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[3]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[6]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[7]
            , (com.torderel.openmerchantsdk.ui.IvTvCustomView) bindings[1]
            , (android.view.View) bindings[11]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[10]
            );
        // Clearing the tags that mapBindings used to find bound views leaves the tag property free
        // for other use on these views.
        this.accountNameTtv.setTag(null);
        this.bankAddrTcv.setTag(null);
        this.bankNameTcv.setTag(null);
        this.cardNumberRepeatIconTv.setTag(null);
        this.infoBankBranchTiv.setTag(null);
        this.ivBankCardPositive.setTag(null);
        // Slot 0 is the layout root; slots 2, 8 and 9 are containers and an image with no public
        // field, kept here as private finals.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 1);
        // The callback objects keep a reference to this binding, so they must be created before
        // invalidateAll triggers the first pass.
        mCallback13 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to take the initial-bind path, so every view gets its
        // value at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 14 (0x4000) is set, yet every read block's mask contains 0x4000. For
                // example 0x4000 & 0x4802 is non-zero, so the next pass reads all sources and sets
                // all views. This also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the included toolbar too, so both bindings refresh together.
        tb.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is any dirty bit here or any pending work in the toolbar binding.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.torderel.openmerchantsdk.BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel) variable);
        }
        else if (com.torderel.openmerchantsdk.BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity) variable);
        }
        else if (com.torderel.openmerchantsdk.BR.viewmodel == variableId) {
            setViewmodel((com.torderel.openmerchantsdk.viewmodel.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 11 (0x800), which is in every model read mask (0x48xx). Replacing the model
     * therefore re-reads all seven model fields and moves their observers to the new object.
     */
    public void setModel(com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding before the rebind is scheduled, so they see the new
        // model right away.
        notifyPropertyChanged(com.torderel.openmerchantsdk.BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 12 (0x1000), which is in masks 0x5008 and 0x5000. A new activity therefore
     * refreshes the big-picture visibility and rebinds the four click listeners.
     */
    public void setAct(com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.torderel.openmerchantsdk.BR.act);
        super.requestRebind();
    }
    /**
     * Sets bit 13 (0x2000), which is in mask 0x6401, so both repeatVisible and pic are read again
     * from the new bank view model.
     */
    public void setViewmodel(com.torderel.openmerchantsdk.viewmodel.BankViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.torderel.openmerchantsdk.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                return onChangeModelTextColorBankCardPositive((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 7 :
                return onChangeModelTextBankAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelTextColorBankName((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 9 :
                return onChangeModelTextColorBankAddr((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 10 :
                return onChangeViewmodelPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this marks its bit only for BR._all, which is the id these
     * observable holders report when their value is set. Any other id returns false, so no rebind
     * is requested. Returning true asks the base class to schedule a pass.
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
    /**
     * Marks bit 4 for the included toolbar binding when it reports a whole-object change.
     */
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
    private boolean onChangeModelTextColorBankCardPositive(android.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColorBankCardPositive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextBankAddr(android.databinding.ObservableField<java.lang.String> ModelTextBankAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColorBankName(android.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColorBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColorBankAddr(android.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColorBankAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10, which is in masks 0x6401 and 0x6400, so only the picture is re-read and
     * redrawn.
     */
    private boolean onChangeViewmodelPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelPic, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and reset under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. A value not read this pass keeps its default, but it
        // is only pushed to a view under the same mask that would have read it, so defaults never
        // overwrite live values by accident.
        java.lang.String modelTextBankName = null;
        com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel model = mModel;
        android.graphics.drawable.Drawable viewmodelPic = null;
        com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity act = mAct;
        boolean actMIsBigPic = false;
        java.lang.String modelTextBankBranch = null;
        int viewmodelRepeatVisible = 0;
        android.content.res.ColorStateList modelTextColorBankBranch = null;
        com.torderel.openmerchantsdk.viewmodel.BankViewModel viewmodel = mViewmodel;
        android.content.res.ColorStateList modelTextColorBankCardPositive = null;
        android.content.res.ColorStateList modelTextColorBankName = null;
        java.lang.String modelTextBankAddr = null;
        java.lang.Boolean actMIsBigPicGet = null;
        android.content.res.ColorStateList modelTextColorBankAddr = null;
        int actMIsBigPicViewVISIBLEViewGONE = 0;
        OnClickListenerImpl actToBankNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actToBankAddrAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actToBankBranchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 actCancleAndroidViewViewOnClickListener = null;

        // 0x4be6 is the union of the seven model-field bits (0x2, 0x4, 0x20, 0x40, 0x80, 0x100,
        // 0x200) with model 0x800 and initial 0x4000, so the whole model section is skipped when
        // none of them is dirty.
        if ((dirtyFlags & 0x4be6L) != 0) {
            // 0x4802 means textBankName, the model itself, or the initial bind. A change only to
            // textColorBankName (0x100) skips this block.
            if ((dirtyFlags & 0x4802L) != 0) {
                android.databinding.ObservableField<java.lang.String> modelTextBankNameField = null;
                if (model != null) {
                    // read model.textBankName
                    modelTextBankNameField = model.textBankName;
                }
                // Moves the slot-1 observer to the current field object, or drops it when the
                // field is null, so a replaced model stops triggering rebinds.
                updateRegistration(1, modelTextBankNameField);
                // With a null model or null field the text stays null, and null is what goes to
                // bankNameTcv.
                if (modelTextBankNameField != null) {
                    // read model.textBankName.get()
                    modelTextBankName = modelTextBankNameField.get();
                }
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankBranchField = null;
                if (model != null) {
                    // read model.textColorBankBranch
                    modelTextColorBankBranchField = model.textColorBankBranch;
                }
                updateRegistration(2, modelTextColorBankBranchField);
                if (modelTextColorBankBranchField != null) {
                    // read model.textColorBankBranch.get()
                    modelTextColorBankBranch = modelTextColorBankBranchField.get();
                }
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                android.databinding.ObservableField<java.lang.String> modelTextBankBranchField = null;
                if (model != null) {
                    // read model.textBankBranch
                    modelTextBankBranchField = model.textBankBranch;
                }
                updateRegistration(5, modelTextBankBranchField);
                if (modelTextBankBranchField != null) {
                    // read model.textBankBranch.get()
                    modelTextBankBranch = modelTextBankBranchField.get();
                }
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankCardPositiveField = null;
                if (model != null) {
                    // read model.textColorBankCardPositive
                    modelTextColorBankCardPositiveField = model.textColorBankCardPositive;
                }
                updateRegistration(6, modelTextColorBankCardPositiveField);
                if (modelTextColorBankCardPositiveField != null) {
                    // read model.textColorBankCardPositive.get()
                    modelTextColorBankCardPositive = modelTextColorBankCardPositiveField.get();
                }
            }
            if ((dirtyFlags & 0x4880L) != 0) {
                android.databinding.ObservableField<java.lang.String> modelTextBankAddrField = null;
                if (model != null) {
                    // read model.textBankAddr
                    modelTextBankAddrField = model.textBankAddr;
                }
                updateRegistration(7, modelTextBankAddrField);
                if (modelTextBankAddrField != null) {
                    // read model.textBankAddr.get()
                    modelTextBankAddr = modelTextBankAddrField.get();
                }
            }
            if ((dirtyFlags & 0x4900L) != 0) {
                android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankNameField = null;
                if (model != null) {
                    // read model.textColorBankName
                    modelTextColorBankNameField = model.textColorBankName;
                }
                updateRegistration(8, modelTextColorBankNameField);
                if (modelTextColorBankNameField != null) {
                    // read model.textColorBankName.get()
                    modelTextColorBankName = modelTextColorBankNameField.get();
                }
            }
            if ((dirtyFlags & 0x4a00L) != 0) {
                android.databinding.ObservableField<android.content.res.ColorStateList> modelTextColorBankAddrField = null;
                if (model != null) {
                    // read model.textColorBankAddr
                    modelTextColorBankAddrField = model.textColorBankAddr;
                }
                updateRegistration(9, modelTextColorBankAddrField);
                if (modelTextColorBankAddrField != null) {
                    // read model.textColorBankAddr.get()
                    modelTextColorBankAddr = modelTextColorBankAddrField.get();
                }
            }
        }
        // 0x5008 means act.mIsBigPic (0x8), the activity (0x1000), or the initial bind.
        if ((dirtyFlags & 0x5008L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> actMIsBigPicField = null;
                if (act != null) {
                    // read act.mIsBigPic
                    actMIsBigPicField = act.mIsBigPic;
                }
                updateRegistration(3, actMIsBigPicField);
                if (actMIsBigPicField != null) {
                    // read act.mIsBigPic.get()
                    actMIsBigPicGet = actMIsBigPicField.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing activity or an unset
                // flag ends up hiding mboundView9.
                actMIsBigPic = android.databinding.ViewDataBinding.safeUnbox(actMIsBigPicGet);
            // Records the branch taken in bits 16 (true) or 15 (false) of the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x5008L) != 0) {
                if(actMIsBigPic) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // true maps to VISIBLE and false to GONE, so a hidden big picture also takes up no
                // layout space.
                actMIsBigPicViewVISIBLEViewGONE = actMIsBigPic ? android.view.View.VISIBLE : android.view.View.GONE;
                // The nested mask 0x5000 leaves out 0x8. With dirty bits 0x8 alone, visibility is
                // recomputed but the listeners are neither rebuilt nor reassigned.
                if ((dirtyFlags & 0x5000L) != 0) {
                    // With a null activity all four locals stay null, and the block at 456 then
                    // removes these click listeners from the views.
                    if (act != null) {
                        // read act.this::toBankName(callbackArg_0)
                        actToBankNameAndroidViewViewOnClickListener = (((mActToBankNameAndroidViewViewOnClickListener == null) ? (mActToBankNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActToBankNameAndroidViewViewOnClickListener).setValue(act));
                        // read act.this::toBankAddr(callbackArg_0)
                        actToBankAddrAndroidViewViewOnClickListener = (((mActToBankAddrAndroidViewViewOnClickListener == null) ? (mActToBankAddrAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActToBankAddrAndroidViewViewOnClickListener).setValue(act));
                        // read act.this::toBankBranch(callbackArg_0)
                        actToBankBranchAndroidViewViewOnClickListener = (((mActToBankBranchAndroidViewViewOnClickListener == null) ? (mActToBankBranchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActToBankBranchAndroidViewViewOnClickListener).setValue(act));
                        // read act.this::cancle(callbackArg_0)
                        actCancleAndroidViewViewOnClickListener = (((mActCancleAndroidViewViewOnClickListener == null) ? (mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActCancleAndroidViewViewOnClickListener).setValue(act));
                    }
                }
        }
        // 0x6401 means repeatVisible (0x1), pic (0x400), the bank view model (0x2000), or the
        // initial bind.
        if ((dirtyFlags & 0x6401L) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                    android.databinding.ObservableInt viewmodelRepeatVisibleField = null;
                    if (viewmodel != null) {
                        // read viewmodel.repeatVisible
                        viewmodelRepeatVisibleField = viewmodel.repeatVisible;
                    }
                    updateRegistration(0, viewmodelRepeatVisibleField);
                    // With a null view model repeatVisible keeps 0, which equals View.VISIBLE, so
                    // the repeat icon shows by default.
                    if (viewmodelRepeatVisibleField != null) {
                        // read viewmodel.repeatVisible.get()
                        viewmodelRepeatVisible = viewmodelRepeatVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    android.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelPicField = null;
                    if (viewmodel != null) {
                        // read viewmodel.pic
                        viewmodelPicField = viewmodel.pic;
                    }
                    updateRegistration(10, viewmodelPicField);
                    if (viewmodelPicField != null) {
                        // read viewmodel.pic.get()
                        viewmodelPic = viewmodelPicField.get();
                    }
            }
        }
        // Runs only on the initial bind: fixed resource strings and the two id-based callbacks
        // never change afterward.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.accountNameTtv.setEtHintContent(accountNameTtv.getResources().getString(R.string.hint_account_name));
            this.accountNameTtv.setTxDes(accountNameTtv.getResources().getString(R.string.public_account_name));
            this.bankAddrTcv.setTvTitleText(bankAddrTcv.getResources().getString(R.string.bank_addr));
            this.bankNameTcv.setTvTitleText(bankNameTcv.getResources().getString(R.string.bank_name));
            this.infoBankBranchTiv.setTvTitleText(infoBankBranchTiv.getResources().getString(R.string.open_merchant_bank_branch));
            // The certificate-photo view uses callback id 1, which starts the camera through the
            // activity.
            this.ivBankCardPositive.setOnClickListener(mCallback12);
            this.ivBankCardPositive.setText(ivBankCardPositive.getResources().getString(R.string.tip_opening_certificate_photo));
            this.mboundView8.setOnClickListener(mCallback13);
        }
        // Reassigned whenever the activity changes or on the initial bind; the null locals from a
        // null activity clear these handlers.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.bankAddrTcv.setOnClickListener(actToBankAddrAndroidViewViewOnClickListener);
            this.bankNameTcv.setOnClickListener(actToBankNameAndroidViewViewOnClickListener);
            this.infoBankBranchTiv.setOnClickListener(actToBankBranchAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(actCancleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            this.bankAddrTcv.setTvContentColor(modelTextColorBankAddr);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            this.bankAddrTcv.setTvContentText(modelTextBankAddr);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            this.bankNameTcv.setTvContentColor(modelTextColorBankName);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            this.bankNameTcv.setTvContentText(modelTextBankName);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The int goes straight to setVisibility, so repeatVisible must hold one of the View
            // visibility constants.
            this.cardNumberRepeatIconTv.setVisibility(viewmodelRepeatVisible);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            this.infoBankBranchTiv.setTvContentColor(modelTextColorBankBranch);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            this.infoBankBranchTiv.setTvContentText(modelTextBankBranch);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            this.ivBankCardPositive.setTextColor(modelTextColorBankCardPositive);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The standard ImageView adapter sets the drawable, and a null drawable clears the
            // image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewmodelPic);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Uses the VISIBLE/GONE value computed in the activity block under the same 0x5008
            // mask.
            this.mboundView9.setVisibility(actMIsBigPicViewVISIBLEViewGONE);
        }
        // Runs any pending bindings of the included toolbar after this layout's own views are set.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity the click is forwarded to, replaced on each rebind through setValue.
         */
        private com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value;
        /**
         * Returns null for a null activity, so the caller stores a null listener and no click can
         * reach a null target.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here; the listener is only put on a view after setValue
            // returned this, which means a non-null activity.
            this.value.toBankName(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but forwarding to toBankAddr.
         */
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toBankAddr(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but forwarding to toBankBranch.
         */
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toBankBranch(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but forwarding to cancle on the
         * big-picture image.
         */
        public OnClickListenerImpl3 setValue(com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancle(arg0);
        }
    }
    /**
     * Reads mAct when the click happens rather than at bind time, so a later setAct takes effect
     * without a rebind. A click with no activity set does nothing, and an unknown sourceId falls
     * through silently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // read act
                com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Id 1 passes the fixed key "openAccountLicenses" to the camera flow.
                    act.toTakeCamera("openAccountLicenses");
                }
                break;
            }
            case 2: {
                // read act
                com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity act = mAct;
                // act != null
                boolean actJavaLangObjectNull;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // Id 2 loads the sample certificate drawable through mboundView8's resources
                    // and hands it to the activity's big-picture view.
                    act.toBigPic(getDrawableFromResource(mboundView8, R.drawable.icn_sample_account_opening_certificate));
                }
                break;
            }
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
        flag 6 (0x40L): model.textColorBankCardPositive
        flag 7 (0x80L): model.textBankAddr
        flag 8 (0x100L): model.textColorBankName
        flag 9 (0x200L): model.textColorBankAddr
        flag 10 (0x400L): viewmodel.pic
        flag 11 (0x800L): model
        flag 12 (0x1000L): act
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): initial bind
        flag 15 (0x8000L): safeUnbox(act.mIsBigPic) is false
        flag 16 (0x10000L): safeUnbox(act.mIsBigPic) is true
    flag mapping end*/
}
