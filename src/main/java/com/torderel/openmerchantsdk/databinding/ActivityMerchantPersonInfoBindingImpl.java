/*
 * Keeps the activity_merchant_person_info views in step with an IdCardViewModel and a
 * LegalInfoActivity. Setting either variable, or a change in one of the three observables they
 * expose (model.repeatVisible, model.pic and act.mIsBigPic), ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes the flags under the lock and re-reads only the
 * values whose bits are set. It re-registers observers on those values and pushes the results to
 * the repeat icon, the picture ImageView and that view's visibility. Three sample rows get fixed
 * click callbacks that call act.toBigPic with a drawable, and a click on the picture goes to
 * act.cancle. Invalidation, pending checks, lifecycle and execution are all forwarded to the
 * included toolbar binding.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity;
import com.torderel.openmerchantsdk.viewmodel.IdCardViewModel;

public class ActivityMerchantPersonInfoBindingImpl extends ActivityMerchantPersonInfoBinding implements com.torderel.openmerchantsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array. The toolbar layout is included under the root
        // (slot 0), and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {8},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        // Views that have ids but no expressions are placed after the bound slots, at 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_rv, 9);
        sViewsWithIds.put(R.id.card_number_et, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mActCancleAndroidViewViewOnClickListener;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback9 has
     * 1, mCallback10 has 2 and mCallback11 has 3. They are created once and attached only on the
     * full-rebind pass.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityMerchantPersonInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four observer slots handled in onFieldChange:
        // repeatVisible, mIsBigPic, pic and the toolbar binding.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[8]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[2]
            );
        // Resets the layout-assigned tag on each bound view now that the view has been located.
        this.cardNumberRepeatIconTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tetcName.setTag(null);
        // The root tag lets a later bind(root) return this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first pass (flag 0x40) attaches them to
        // the three rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 gates the one-time setup and is part of every mask in executeBindings, so
                // this single bit makes every section run. The included toolbar is invalidated
                // separately.
                mDirtyFlags = 0x40L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs that work
        // at the end.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically learns that this
        // layout lacks them.
        if (BR.model == variableId) {
            setModel((IdCardViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((LegalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable IdCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of masks 0x51 and 0x54, so the next pass reads repeatVisible and pic
            // from the new model and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAct(@Nullable LegalInfoActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x20 is part of masks 0x62 and 0x60, so the next pass refreshes the picture's
            // visibility and the cancle listener for the new activity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same owner, so that both bindings follow one lifecycle.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The return value tells
        // the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRepeatVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActMIsBigPic((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRepeatVisible(android.databinding.ObservableInt ModelRepeatVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty. Any other field id is
        // ignored and returns false, so no rebind follows; the three handlers below apply the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMIsBigPic(android.databinding.ObservableBoolean ActMIsBigPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> ModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelRepeatVisibleGet = 0;
        // The fields are read into locals once, so the whole pass works on the same objects even
        // if a setter runs meanwhile.
        com.torderel.openmerchantsdk.viewmodel.IdCardViewModel model = mModel;
        com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity act = mAct;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelPic = null;
        OnClickListenerImpl actCancleAndroidViewViewOnClickListener = null;
        boolean actMIsBigPicGet = false;
        android.databinding.ObservableInt modelRepeatVisible = null;
        android.databinding.ObservableBoolean actMIsBigPic = null;
        int actMIsBigPicGetViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelPicGet = null;

        // 0x55 is the union of the two model masks below (full rebind, model, pic and
        // repeatVisible). It lets the pass skip every model read when none of these bits is set.
        if ((dirtyFlags & 0x55L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.repeatVisible
                    modelRepeatVisible = model.repeatVisible;
                }
                // Called even when the observable is null, so slot 0 always tracks the current
                // observable and observes nothing when there is none.
                updateRegistration(0, modelRepeatVisible);


                // With no model or no observable, modelRepeatVisibleGet stays 0, which equals
                // View.VISIBLE, so the repeat icon is shown.
                if (modelRepeatVisible != null) {
                    // read model.repeatVisible.get()
                    modelRepeatVisibleGet = modelRepeatVisible.get();
                }
            }
            // Without a model the drawable stays null, and the ImageView is cleared further down.
            if ((dirtyFlags & 0x54L) != 0) {

                if (model != null) {
                    // read model.pic
                    modelPic = model.pic;
                }
                updateRegistration(2, modelPic);


                if (modelPic != null) {
                    // read model.pic.get()
                    modelPicGet = modelPic.get();
                }
            }
        }
        // Example: when act.mIsBigPic holds true, the picture gets View.VISIBLE. When it holds
        // false, or the act or the observable is null, actMIsBigPicGet stays false and the picture
        // gets View.GONE.
        if ((dirtyFlags & 0x62L) != 0) {



                if (act != null) {
                    // read act.mIsBigPic
                    actMIsBigPic = act.mIsBigPic;
                }
                updateRegistration(1, actMIsBigPic);


                if (actMIsBigPic != null) {
                    // read act.mIsBigPic.get()
                    actMIsBigPicGet = actMIsBigPic.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(actMIsBigPicGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read act.mIsBigPic.get() ? View.VISIBLE : View.GONE
                actMIsBigPicGetViewVISIBLEViewGONE = ((actMIsBigPicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The listener depends only on the activity object, not on mIsBigPic, so it is
            // refreshed only for bit 0x20 or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null act the local stays null, and the picture's click listener is
                    // cleared at the 0x60 step below.
                    if (act != null) {
                        // read act::cancle
                        actCancleAndroidViewViewOnClickListener = (((mActCancleAndroidViewViewOnClickListener == null) ? (mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActCancleAndroidViewViewOnClickListener).setValue(act));
                    }
            }
        }
        // One-time setup on full invalidation: the three sample rows get their callbacks, and the
        // name field gets its label from string resources.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            com.torderel.openmerchantsdk.ui.TxEditTxCustomView tetcName = this.tetcName;
            tetcName.setTxDes(tetcName.getResources().getString(com.torderel.openmerchantsdk.R.string.legal_person_name));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView7.setOnClickListener(actCancleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Runs when the model or its pic changes, and passes a null drawable through
            // unchanged.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, modelPicGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView7.setVisibility(actMIsBigPicGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The int held by repeatVisible is applied directly as a visibility constant.
            this.cardNumberRepeatIconTv.setVisibility(modelRepeatVisibleGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(tb);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity. onClick dereferences it, so the listener is attached only while it is
         * non-null.
         */
        private com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity value;
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity value) {
            this.value = value;
            // Returning null for a null activity means the caller ends up with no listener instead
            // of one that points to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancle(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;
        // act.toBigPic(getDrawableFromResource(mboundView4,R.drawable.icn_sample_id_card_positive))
        boolean actToBigPicGetDrawableFromResourceMboundView4ComTorderelOpenmerchantsdkRDrawableIcnSampleIdCardPositive = false;
        // act != null
        boolean actJavaLangObjectNull1 = false;
        // act.toBigPic(getDrawableFromResource(mboundView5,R.drawable.icn_sample_id_card_negative))
        boolean actToBigPicGetDrawableFromResourceMboundView5ComTorderelOpenmerchantsdkRDrawableIcnSampleIdCardNegative = false;



        // Source ids 1 and 2 are the front and back sample rows (mboundView4 and mboundView5).
        // Nothing happens if mAct is null at click time.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // act.toBigPic(getDrawableFromResource(mboundView4,R.drawable.icn_sample_id_card_positive))
                    actToBigPicGetDrawableFromResourceMboundView4ComTorderelOpenmerchantsdkRDrawableIcnSampleIdCardPositive = true;
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull1 = (act) != (null);
                if (actJavaLangObjectNull1) {



                    // act.toBigPic(getDrawableFromResource(mboundView5,R.drawable.icn_sample_id_card_negative))
                    actToBigPicGetDrawableFromResourceMboundView5ComTorderelOpenmerchantsdkRDrawableIcnSampleIdCardNegative = true;
                }
                break;
            }
        }
        // act
        com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity act1 = mAct;
        // act != null
        boolean actJavaLangObjectNull2 = false;
        // act.toBigPic(getDrawableFromResource(mboundView6,R.drawable.icn_sample_support))
        boolean actToBigPicGetDrawableFromResourceMboundView6ComTorderelOpenmerchantsdkRDrawableIcnSampleSupport = false;


        // Source id 3 is the support sample row, checked against mAct read again into act1.
        switch(sourceId) {
            case 3: {
                // act != null
                actJavaLangObjectNull2 = (act1) != (null);
                if (actJavaLangObjectNull2) {




                    // act.toBigPic(getDrawableFromResource(mboundView6,R.drawable.icn_sample_support))
                    actToBigPicGetDrawableFromResourceMboundView6ComTorderelOpenmerchantsdkRDrawableIcnSampleSupport = true;
                }
                break;
            }
        }
        // A drawable is loaded only after its null check has passed. Any one source id sets at
        // most one of these flags, so each click opens at most one image through toBigPic.
        if (actToBigPicGetDrawableFromResourceMboundView4ComTorderelOpenmerchantsdkRDrawableIcnSampleIdCardPositive) {
            act.toBigPic(getDrawableFromResource(mboundView4, R.drawable.icn_sample_id_card_positive));
        }
        if (actToBigPicGetDrawableFromResourceMboundView5ComTorderelOpenmerchantsdkRDrawableIcnSampleIdCardNegative) {
            act.toBigPic(getDrawableFromResource(mboundView5, R.drawable.icn_sample_id_card_negative));
        }
        if (actToBigPicGetDrawableFromResourceMboundView6ComTorderelOpenmerchantsdkRDrawableIcnSampleSupport) {
            act1.toBigPic(getDrawableFromResource(mboundView6, R.drawable.icn_sample_support));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.repeatVisible
        flag 1 (0x2L): act.mIsBigPic
        flag 2 (0x4L): model.pic
        flag 3 (0x8L): tb
        flag 4 (0x10L): model
        flag 5 (0x20L): act
        flag 6 (0x40L): null
        flag 7 (0x80L): act.mIsBigPic.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): act.mIsBigPic.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
