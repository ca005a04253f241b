/*
 * Implements the business-license binding by recording input changes as bits in mDirtyFlags and
 * applying them in executeBindings. Each pass sets the large image's visibility from the
 * activity's mIsBigPic flag and points its click at the activity's cancle method. On a full
 * invalidate it also applies fixed hint and label strings to the two input rows. Clicks on two
 * LinearLayouts go through numbered callbacks that call toBigPic or toBigPics on whichever
 * activity is set at click time. setAct, a change in mIsBigPic and a toolbar change each set a
 * bit, and executeBindings clears them under the lock before rebinding the toolbar last.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.BusinessActivity;
import com.torderel.openmerchantsdk.viewmodel.LicenseViewModel;

public class ActivityBusinessBindingImpl extends ActivityBusinessBinding implements com.torderel.openmerchantsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots cover indices 0 to 10; the root at index 0 holds the view_toolbar include at
        // slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {R.layout.view_toolbar});
        // Views with ids but no binding expressions get slots 8 to 10, so they can still be handed
        // to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_rv, 8);
        sViewsWithIds.put(R.id.iv_sample_business_license, 9);
        sViewsWithIds.put(R.id.iv_sample_business_license_not, 10);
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
    // listeners
    private OnClickListenerImpl mActCancleAndroidViewViewOnClickListener;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public ActivityBusinessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by the
        // slot numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is act.mIsBigPic and id 1 is the toolbar, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[7]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[3]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivBig.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tetMerchantName.setTag(null);
        this.tetcBusinessLicense.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, including the one-time string and
        // callback setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x10 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending here too, because executeBindings finishes
        // by rebinding it.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, telling the caller nothing
        // was stored.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((BusinessActivity) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((LicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable BusinessActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read mIsBigPic, re-register its observer and
            // re-target the cancle listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable LicenseViewModel viewmodel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewmodel = viewmodel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded because the toolbar is a separate binding object with its own lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActMIsBigPic((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActMIsBigPic(android.databinding.ObservableBoolean ActMIsBigPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ObservableBoolean reports changes as BR._all. Bit 0x1 falls inside mask 0x15
                    // but not 0x14, so only the visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x2; the toolbar's own views are
                    // updated through executeBindingsOn(tb).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actMIsBigPicViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean actMIsBigPic = null;
        boolean actMIsBigPicGet = false;
        com.torderel.openmerchantsdk.activity.subpage.BusinessActivity act = mAct;
        android.view.View.OnClickListener actCancleAndroidViewViewOnClickListener = null;

        // 0x15 is 0x10, 0x4 and 0x1 together. For example, after setAct alone the flags are 0x4:
        // this branch and the 0x14 branch run, but the 0x10 string setup is skipped.
        if ((dirtyFlags & 0x15L) != 0) {


                if (act != null) {
                    // read Act.mIsBigPic
                    actMIsBigPic = act.mIsBigPic;
                }
                // Called even when actMIsBigPic is null, which drops the observer on any
                // previously watched flag. A non-null flag is observed under local id 0.
                updateRegistration(0, actMIsBigPic);


                if (actMIsBigPic != null) {
                    // read Act.mIsBigPic.get()
                    actMIsBigPicGet = actMIsBigPic.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(actMIsBigPicGet) {
                        // Bits 0x40 and 0x20 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read Act.mIsBigPic.get() ? View.VISIBLE : View.GONE
                actMIsBigPicViewVISIBLEViewGONE = ((actMIsBigPicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if ((dirtyFlags & 0x14L) != 0) {

                // When act is null the listener stays null, so the large image's click listener is
                // cleared further down.
                if (act != null) {
                    // read Act::cancle
                    actCancleAndroidViewViewOnClickListener = (((mActCancleAndroidViewViewOnClickListener == null) ? (mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActCancleAndroidViewViewOnClickListener).setValue(act));
                }
        }
        }
        // Only invalidateAll sets 0x10, so these callbacks and strings are applied on the first
        // pass and after each full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            // These callbacks read mAct at click time, so a new activity needs no re-wiring here.
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.tetMerchantName.setEtHintContent(this.tetMerchantName.getResources().getString(R.string.hint_open_merchant_name));
            this.tetMerchantName.setTxDes(this.tetMerchantName.getResources().getString(R.string.haoda_company_name));
            this.tetcBusinessLicense.setEtHintContent(this.tetcBusinessLicense.getResources().getString(R.string.hint_business_license_num));
            this.tetcBusinessLicense.setTxDes(this.tetcBusinessLicense.getResources().getString(R.string.open_merchant_business_license_num));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivBig.setOnClickListener(actCancleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.ivBig.setVisibility(actMIsBigPicViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mAct and does nothing when no activity is set, so clicks before
        // setAct are ignored.
        switch(sourceId) {
            case 1: {
                final com.torderel.openmerchantsdk.activity.subpage.BusinessActivity act = mAct;
                // Act != null
                boolean actNotNull = (act != null);
                if (actNotNull) {
                    // Act::toBigPic()
                    act.toBigPic();
                }
                break;
            }
            case 2: {
                final com.torderel.openmerchantsdk.activity.subpage.BusinessActivity act1 = mAct;
                // Act != null
                boolean act1NotNull = (act1 != null);
                if (act1NotNull) {
                    // Act::toBigPics()
                    act1.toBigPics();
                }
                break;
            }
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.BusinessActivity value;
        /**
         * Returns null for a null activity, so the result can be passed directly to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.subpage.BusinessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {

            // Hands the clicked view to the activity's cancle method.
            this.value.cancle(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
