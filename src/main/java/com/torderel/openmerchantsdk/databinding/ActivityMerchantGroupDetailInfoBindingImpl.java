/*
 * Fills a layout of seven title/content rows from the observable strings of a
 * MerchantGroupDetailInfoViewModel, and drives a button from a GroupDetailActivity: its visibility
 * follows mIsChange and its clicks call modify. setModel, setAct, invalidateAll and the
 * observable-field callbacks only OR bits into the shared mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock and touches only
 * the views whose masks they hit. The included toolbar binding tb is invalidated, checked for
 * pending work, given the lifecycle owner and executed alongside this one.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityMerchantGroupDetailInfoBindingImpl extends ActivityMerchantGroupDetailInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 11 binding slots for the root layout; the toolbar include goes into slot 10,
        // after the ten views in slots 0 to 9, and is built from R.layout.view_toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {10},
            new int[] {R.layout.view_toolbar});
        // No view is looked up by id, so every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 is the root and slot 1 a container; slots 2 to 8 are the rows in the order name,
     * telephone, merchant name, contact telephone, business info, account type, commit time; slot
     * 9 is the button.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView2;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView3;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView4;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView5;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView6;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView7;
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView8;
    private final android.widget.Button mboundView9;
    // listeners
    private OnClickListenerImpl actModifyListener;

    public ActivityMerchantGroupDetailInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantGroupDetailInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the slot has been read, and the same is done for every mapped
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first executeBindings fills the
        // constant titles and colors as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is contained in every mask in executeBindings
                // (0xa01, 0xc02, 0xc00 and the rest), so this single bit forces every block to
                // run.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet bound, counts as pending; the
            // toolbar is only asked when this binding has none.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this binding does not own, so a caller can tell the value was
        // ignored; a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.MerchantGroupDetailInfoViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantGroupDetailInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is part of every model mask (0xa01 through 0xb00), so replacing the model
            // rereads all seven strings and moves their listeners to the new fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x400 is in masks 0xc02 and 0xc00, so a new activity recomputes the button's
            // visibility and rebuilds its click listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; ids 0 to 8 map
        // to bits 0x1 to 0x100 in the table at the end of the class, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActMIsChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelContactTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCommitTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 6 :
                return onChangeModelMerchantName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMerchantBusinessInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelAccounType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelName(android.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends on set) marks the
        // field dirty; returning true lets the base class schedule a rebind, and the handlers
        // below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMIsChange(android.databinding.ObservableField<java.lang.Boolean> ActMIsChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTelNum(android.databinding.ObservableField<java.lang.String> ModelTelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContactTel(android.databinding.ObservableField<java.lang.String> ModelContactTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommitTime(android.databinding.ObservableField<java.lang.String> ModelCommitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by no block in executeBindings; the toolbar is still rebound because
     * executeBindingsOn(tb) runs on every pass.
     */
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMerchantName(android.databinding.ObservableField<java.lang.String> ModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMerchantBusinessInfo(android.databinding.ObservableField<java.lang.String> ModelMerchantBusinessInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccounType(android.databinding.ObservableField<java.lang.String> ModelAccounType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the updates below
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMerchantNameGet = null;
        int act2BottomVisible = 0;
        // The variables are read once so every block works from the same activity and model even
        // if a setter runs meanwhile.
        com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity act = mAct;
        android.databinding.ObservableField<java.lang.String> modelContactTel = null;
        android.databinding.ObservableField<java.lang.String> modelMerchantBusinessInfo = null;
        android.databinding.ObservableField<java.lang.Boolean> actMIsChange = null;
        android.databinding.ObservableField<java.lang.String> modelAccounType = null;
        java.lang.String modelCommitTimeGet = null;
        android.databinding.ObservableField<java.lang.String> modelName = null;
        java.lang.String modelMerchantBusinessInfoGet = null;
        OnClickListenerImpl actModifyAndroidViewViewOnClickListener = null;
        java.lang.String modelNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelTelNum = null;
        com.torderel.openmerchantsdk.viewmodel.MerchantGroupDetailInfoViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelMerchantName = null;
        java.lang.String modelTelNumGet = null;
        android.databinding.ObservableField<java.lang.String> modelCommitTime = null;
        java.lang.String modelAccounTypeGet = null;
        java.lang.String modelContactTelGet = null;
        java.lang.Boolean actMIsChangeGet = null;

        // Example: setModel sets 0x200 and 0x200 & 0xa01 is nonzero, so this block runs; a change
        // only to model.telNum (0x4) gives 0x4 & 0xa01 = 0 and skips it.
        if ((dirtyFlags & 0xa01L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.name;
                }
                // Moves the listener for id 0 to the current field; with a null model it is given
                // null, and the row's text becomes null below.
                updateRegistration(0, modelName);


                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
        }
        if ((dirtyFlags & 0xa04L) != 0) {



                if (model != null) {
                    // read model.telNum
                    modelTelNum = model.telNum;
                }
                updateRegistration(2, modelTelNum);


                if (modelTelNum != null) {
                    // read model.telNum.get()
                    modelTelNumGet = modelTelNum.get();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {



                if (model != null) {
                    // read model.contactTel
                    modelContactTel = model.contactTel;
                }
                updateRegistration(3, modelContactTel);


                if (modelContactTel != null) {
                    // read model.contactTel.get()
                    modelContactTelGet = modelContactTel.get();
                }
        }
        if ((dirtyFlags & 0xa10L) != 0) {



                if (model != null) {
                    // read model.commitTime
                    modelCommitTime = model.commitTime;
                }
                updateRegistration(4, modelCommitTime);


                if (modelCommitTime != null) {
                    // read model.commitTime.get()
                    modelCommitTimeGet = modelCommitTime.get();
                }
        }
        if ((dirtyFlags & 0xa40L) != 0) {



                if (model != null) {
                    // read model.merchantName
                    modelMerchantName = model.merchantName;
                }
                updateRegistration(6, modelMerchantName);


                if (modelMerchantName != null) {
                    // read model.merchantName.get()
                    modelMerchantNameGet = modelMerchantName.get();
                }
        }
        if ((dirtyFlags & 0xa80L) != 0) {



                if (model != null) {
                    // read model.merchantBusinessInfo
                    modelMerchantBusinessInfo = model.merchantBusinessInfo;
                }
                updateRegistration(7, modelMerchantBusinessInfo);


                if (modelMerchantBusinessInfo != null) {
                    // read model.merchantBusinessInfo.get()
                    modelMerchantBusinessInfoGet = modelMerchantBusinessInfo.get();
                }
        }
        if ((dirtyFlags & 0xb00L) != 0) {



                if (model != null) {
                    // read model.accounType
                    modelAccounType = model.accounType;
                }
                updateRegistration(8, modelAccounType);


                if (modelAccounType != null) {
                    // read model.accounType.get()
                    modelAccounTypeGet = modelAccounType.get();
                }
        }
        // Mask 0xc02 covers a full invalidation, a new activity or a change to act.mIsChange.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (act != null) {
                    // read act.mIsChange
                    actMIsChange = act.mIsChange;
                }
                updateRegistration(1, actMIsChange);


                if (actMIsChange != null) {
                    // read act.mIsChange.get()
                    actMIsChangeGet = actMIsChange.get();
                }


                // read SafeUnbox.unbox(act.mIsChange.get())
                boolean actMIsChangeGetBoolean = android.databinding.ViewDataBinding.safeUnbox(actMIsChangeGet);
            if((dirtyFlags & 0xc02L) != 0) {
                if(actMIsChangeGetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // safeUnbox turns a null Boolean into false, so a null activity, a null mIsChange
                // or an unset value all hide the button; GONE also removes the space it takes.
                if (actMIsChangeGetBoolean) {
                    act2BottomVisible = android.view.View.VISIBLE;
                } else {
                    act2BottomVisible = android.view.View.GONE;
                }
        }
        // The listener is rebuilt only for a new activity (0x400) or a full invalidation; changes
        // to mIsChange leave it alone.
        if ((dirtyFlags & 0xc00L) != 0) {



                // One OnClickListenerImpl is reused and pointed at the current activity; with a
                // null activity the local stays null and the button's listener is cleared below.
                if (act != null) {
                    // read (act)::modify
                    actModifyAndroidViewViewOnClickListener = (((actModifyListener == null) ? (actModifyListener = new OnClickListenerImpl()) : actModifyListener).setValue(act));
                }
        }
            if ((dirtyFlags & 0xc02L) != 0) {
                this.mboundView9.setVisibility(act2BottomVisible);
            }
        // Constant setup runs only after invalidateAll: each row gets its title string, a
        // deep-gray content color and a hidden image.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView2.setTvTitleText(mboundView2.getResources().getString(R.string.legal_person_name));
            this.mboundView2.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView2, R.color.gray_deep_text)));
            this.mboundView2.setImgVisible(android.view.View.GONE);
            this.mboundView3.setTvTitleText(mboundView3.getResources().getString(R.string.tel_num));
            this.mboundView3.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView3, R.color.gray_deep_text)));
            this.mboundView3.setImgVisible(android.view.View.GONE);
            this.mboundView4.setTvTitleText(mboundView4.getResources().getString(R.string.merchant_name));
            this.mboundView4.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView4, R.color.gray_deep_text)));
            this.mboundView4.setImgVisible(android.view.View.GONE);
            this.mboundView5.setTvTitleText(mboundView5.getResources().getString(R.string.contact_tel));
            this.mboundView5.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView5, R.color.gray_deep_text)));
            this.mboundView5.setImgVisible(android.view.View.GONE);
            this.mboundView6.setTvTitleText(mboundView6.getResources().getString(R.string.merchant_business_info));
            this.mboundView6.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView6, R.color.gray_deep_text)));
            this.mboundView6.setImgVisible(android.view.View.GONE);
            this.mboundView7.setTvTitleText(mboundView7.getResources().getString(R.string.account_type));
            this.mboundView7.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView7, R.color.gray_deep_text)));
            this.mboundView7.setImgVisible(android.view.View.GONE);
            this.mboundView8.setTvTitleText(mboundView8.getResources().getString(R.string.commit_time));
            this.mboundView8.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView8, R.color.gray_deep_text)));
            this.mboundView8.setImgVisible(android.view.View.GONE);
        }
        // Content text is set in view order, which differs from the order of the reads above; null
        // is passed when the model or its field is null.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mboundView2.setTvContentText(modelNameGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.mboundView3.setTvContentText(modelTelNumGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.mboundView4.setTvContentText(modelMerchantNameGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.mboundView5.setTvContentText(modelContactTelGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            this.mboundView6.setTvContentText(modelMerchantBusinessInfoGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.mboundView7.setTvContentText(modelAccounTypeGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.mboundView8.setTvContentText(modelCommitTimeGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView9.setOnClickListener(actModifyAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to.
         */
        private com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * that would call modify on null.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity's modify method.
            value.modify(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.name
        flag 1 (0x2L): act.mIsChange
        flag 2 (0x4L): model.telNum
        flag 3 (0x8L): model.contactTel
        flag 4 (0x10L): model.commitTime
        flag 5 (0x20L): tb
        flag 6 (0x40L): model.merchantName
        flag 7 (0x80L): model.merchantBusinessInfo
        flag 8 (0x100L): model.accounType
        flag 9 (0x200L): model
        flag 10 (0x400L): act
        flag 11 (0x800L): null
        flag 12 (0x1000L): act.mIsChange.get() is false
        flag 13 (0x2000L): act.mIsChange.get() is true
    flag mapping end*/
}
