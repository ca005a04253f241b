/*
 * Binds the account-info screen's views to an AgentIdCardActivity (act) and a
 * MerchantAccountInfoViewModel (model). Setters and observable callbacks record what changed as
 * bits in mDirtyFlags, requestRebind schedules executeBindings, and executeBindings reads only the
 * values whose bits are set before pushing them into the views. Three observables are watched
 * under local ids 0 to 2: act.mIsBigPic, model.pic and the included toolbar binding tb. The
 * ImageView at index 7 shows model.pic, is visible only while act.mIsBigPic holds true, and sends
 * clicks to act's cancle method. The three sample rows at indexes 4 to 6 each send a fixed
 * drawable to act.toBigPic.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityMerchantProtocolAccountInfoBindingImpl extends ActivityMerchantProtocolAccountInfoBinding implements com.torderel.openmerchantsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sizes match the 10 slots mapBindings fills. The view_toolbar include sits inside the
        // root at index 0 and its binding lands in slot 8, which the constructor casts to the tb
        // field.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {8},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // photo_rv is located by its id rather than by a binding tag and is stored in slot 9.
        sViewsWithIds.put(R.id.photo_rv, 9);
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
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created on the first rebind that has a non-null act and reused afterwards; later passes only
     * call setValue to point it at the current act.
     */
    private OnClickListenerImpl mActCancleAndroidViewViewOnClickListener;

    public ActivityMerchantProtocolAccountInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantProtocolAccountInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the observables handled in onFieldChange.
        // Slots 2 and 3 fill the two TxEditTxCustomView fields, and slots 0, 1 and 4 to 7 are kept
        // in the private fields below.
        super(bindingComponent, root, 3
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[3]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[8]
            );
        // Each captured view has its tag cleared, because the tag was only needed for mapBindings
        // to find the view.
        this.etAccountIdCard.setTag(null);
        this.etAccountName.setTag(null);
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
        // setRootTag lets this binding be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 2);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: mCallback1 is id 1, mCallback2 is id 2 and mCallback3 is id 3.
        mCallback3 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flag value with just the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x2a, 0x31, 0x30 and
                // 0x20), so one full invalidation recomputes and reapplies everything. Assigning
                // instead of OR-ing drops narrower bits that 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included toolbar still has
            // unapplied changes.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for model or act fails with a ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the 0x8 bit is set and a rebind is requested, so the next
     * executeBindings reads the new model. With dirtyFlags 0x8 only the 0x2a block for model.pic
     * reruns; the 0x31 and 0x30 act blocks are skipped because 0x8 & 0x31 and 0x8 & 0x30 are both
     * 0.
     */
    public void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * 0x10 lies in masks 0x31 and 0x30, so a new act makes the next pass re-read act.mIsBigPic and
     * rebuild the close listener. model.pic is left alone, because 0x10 & 0x2a is 0.
     */
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included toolbar binding uses the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for act.mIsBigPic (bit 0x1), 1 for
        // model.pic (0x2) and 2 for tb (0x4). True means a dirty bit was set; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActMIsBigPic((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActMIsBigPic(android.databinding.ObservableField<java.lang.Boolean> ActMIsBigPic, int fieldId) {
        // Only a BR._all notification marks the field dirty. Any other field id is reported as
        // unhandled, here and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> ModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any work starts. A change that
        // arrives during the pass then sets fresh bits for a following pass instead of being wiped
        // when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, and those defaults are what gets applied when
        // model, act or their fields are null. A null pic clears the image, and a missing act
        // leaves the close listener null and the ImageView GONE.
        java.lang.String etAccountIdCardEtHintContent = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelPic = null;
        com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity act = mAct;
        java.lang.String etAccountNameEtHintContent = null;
        java.lang.String etAccountIdCardTxDes = null;
        java.lang.String etAccountNameTxDes = null;
        com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel model = mModel;
        android.databinding.ObservableField<java.lang.Boolean> actMIsBigPic = null;
        android.graphics.drawable.Drawable modelPicGet = null;
        java.lang.Boolean actMIsBigPicGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxActMIsBigPicGet = false;
        int actMIsBigPicViewVISIBLEViewGONE = 0;
        OnClickListenerImpl actCancleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x2aL) != 0) {


                if (model != null) {
                    // read model.pic
                    modelPic = model.pic;
                }
                // Registering the current pic field under slot 1 routes its later changes through
                // onFieldChange case 1, which sets 0x2. The registration is redone each time this
                // block runs, so it follows the field of the current model.
                updateRegistration(1, modelPic);


                if (modelPic != null) {
                    // read model.pic.get()
                    modelPicGet = modelPic.get();
                }
        }
        // Mask 0x31 covers act.mIsBigPic (0x1), act (0x10) and full invalidation (0x20). A change
        // to only model or pic skips this block. Note that the tb bit 0x4 appears in no mask, so a
        // toolbar-only change just reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x31L) != 0) {



                if (act != null) {
                    // read act.mIsBigPic
                    actMIsBigPic = act.mIsBigPic;
                }
                updateRegistration(0, actMIsBigPic);


                // safeUnbox then turns a null Boolean, which comes from a null act, field or
                // value, into false. For example, mIsBigPic holding true gives VISIBLE, while
                // false or null gives GONE.
                if (actMIsBigPic != null) {
                    // read act.mIsBigPic.get()
                    actMIsBigPicGet = actMIsBigPic.get();
                }
                // read ViewDataBinding.safeUnbox(act.mIsBigPic.get())
                androidDatabindingViewDataBindingSafeUnboxActMIsBigPicGet = ViewDataBinding.safeUnbox(actMIsBigPicGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxActMIsBigPicGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read act.mIsBigPic.get() ? View.VISIBLE : View.GONE
                actMIsBigPicViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxActMIsBigPicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The single OnClickListenerImpl is pointed at the current act. With a null act
                // the local stays null, so applying it removes the ImageView's click listener.
                if (act != null) {
                    // read act::cancle
                    if (mActCancleAndroidViewViewOnClickListener == null) {
                        mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    actCancleAndroidViewViewOnClickListener = mActCancleAndroidViewViewOnClickListener.setValue(act);
                }
        }
        // The hint and label strings are constant resources, so they are loaded only on a full
        // invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {


                // read @string/protocol_id_card
                etAccountIdCardEtHintContent = etAccountIdCard.getResources().getString(R.string.protocol_id_card);
                // read @string/account_id_card
                etAccountIdCardTxDes = etAccountIdCard.getResources().getString(R.string.account_id_card);
                // read @string/hint_account_name
                etAccountNameEtHintContent = etAccountName.getResources().getString(R.string.hint_account_name);
                // read @string/legal_person_name
                etAccountNameTxDes = etAccountName.getResources().getString(R.string.legal_person_name);
        }
        // The three sample rows get their fixed callbacks only here, once per full invalidation,
        // because those listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.etAccountIdCard.setEtHintContent(etAccountIdCardEtHintContent);
            this.etAccountIdCard.setTxDes(etAccountIdCardTxDes);
            this.etAccountName.setEtHintContent(etAccountNameEtHintContent);
            this.etAccountName.setTxDes(etAccountNameTxDes);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView7.setOnClickListener(actCancleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, modelPicGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(actMIsBigPicViewVISIBLEViewGONE);
        }
        // The included toolbar binding is executed last, whichever local bits were set.
        executeBindingsOn(tb);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act != null
        boolean actJavaLangObjectNull1 = false;
        // act != null
        boolean actJavaLangObjectNull2 = false;
        // act
        com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity act = mAct;



        // The source ids map to rows as follows: id 1 is the row at index 4, id 2 is index 5 and
        // id 3 is index 6. Each case loads its sample drawable through that row's resources and
        // passes it to act.toBigPic. Nothing happens when act is null or for any other id.
        switch(sourceId) {
            case 1: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.toBigPic(getDrawableFromResource(mboundView4, R.drawable.icn_sample_id_card_positive));
                }
                break;
            }
            case 2: {
                actJavaLangObjectNull1 = (act) != (null);
                if (actJavaLangObjectNull1) {



                    act.toBigPic(getDrawableFromResource(mboundView5, R.drawable.icn_sample_id_card_negative));
                }
                break;
            }
            case 3: {
                actJavaLangObjectNull2 = (act) != (null);
                if (actJavaLangObjectNull2) {



                    act.toBigPic(getDrawableFromResource(mboundView6, R.drawable.icn_sample_support));
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity value;
        /**
         * Given null, this returns null so that no listener would be attached. Otherwise it
         * returns the same instance, now pointing at the new activity, so one object serves every
         * rebind.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click and its view are forwarded to the activity's cancle method.
            this.value.cancle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: act.mIsBigPic
        0x2L: model.pic
        0x4L: tb
        0x8L: model
        0x10L: act
        0x20L: invalidate all
        0x40L / 0x80L: act.mIsBigPic.get() false / true
    */
}
