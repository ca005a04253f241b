/*
 * Concrete binding for activity_merchant_type that keeps one long of dirty bits and applies only
 * the parts they select. Changes arrive by three routes. setViewmodel sets bit 0x10. The three
 * observables of the view model set bits 0x1, 0x2 and 0x8 through onFieldChange. invalidateAll
 * sets bit 0x20. requestRebind later runs executeBindings, which snapshots and clears the bits. It
 * then reads and re-registers the observables whose masks match, and pushes enabled state, text
 * and text colour to one TextView. The two input views are configured only on a full invalidation.
 * Each pass also forwards invalidation, pending checks, lifecycle owner and execution to the
 * nested tb binding.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.ColorStateList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.MerchantTypeViewModel;

public class ActivityMerchantTypeBindingImpl extends ActivityMerchantTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; the single included layout sits in slot 4, under the root view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_toolbar});
        // Views with ids take slots 5 to 11. Slots 1 to 3 hold the views that carry binding
        // expressions, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tel, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_choose_merchant_type, 7);
        sViewsWithIds.put(R.id.rv_merchant_type, 8);
        sViewsWithIds.put(R.id.v_line_btn, 9);
        sViewsWithIds.put(R.id.ll_next, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Only target of the view model expressions: its enabled state, text and text colour are set
     * in executeBindings.
     */
    @NonNull
    private final TextView mboundView3;

    public ActivityMerchantTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy once and returns the 12-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[4]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[1]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that a field holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tetcMerchantTel.setTag(null);
        this.tetcMerchantVerifyCode.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time setup of
        // the input views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is part of every mask in executeBindings,
                // so this one bit already forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if any local bit is set or if the nested tb binding has work of
            // its own.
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
        // Only the viewmodel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((MerchantTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MerchantTypeViewModel Viewmodel) {
        // The field is written before the bit is set so the next executeBindings reads the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x38, so all three observables are re-read and
            // their listeners moved to the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is verifyCodeColor, 1 is
        // isGetVerifyCode and 3 is verifyCodeTip. Case 2 is handled by onChangeTb. Returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVerifyCodeColor((ObservableField<ColorStateList>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsGetVerifyCode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelVerifyCodeTip((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVerifyCodeColor(ObservableField<ColorStateList> ViewmodelVerifyCodeColor, int fieldId) {
        // Only a whole-object notification, BR._all, marks bit 0x1; any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsGetVerifyCode(ObservableBoolean ViewmodelIsGetVerifyCode, int fieldId) {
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
    private boolean onChangeViewmodelVerifyCodeTip(ObservableField<String> ViewmodelVerifyCodeTip, int fieldId) {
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
        // Snapshot and clear happen under the lock. A change that lands during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVerifyCodeTipGet = null;
        com.torderel.openmerchantsdk.viewmodel.MerchantTypeViewModel viewmodel = mViewmodel;
        android.content.res.ColorStateList viewmodelVerifyCodeColorViewmodelGet = null;
        ObservableField<android.content.res.ColorStateList> viewmodelVerifyCodeColor = null;
        boolean viewmodelIsGetVerifyCodeGet = false;
        ObservableBoolean viewmodelIsGetVerifyCode = null;
        ObservableField<java.lang.String> viewmodelVerifyCodeTip = null;

        // 0x3b is 0x1, 0x2, 0x8, 0x10 and 0x20 together. When only the tb bit 0x4 is set, all view
        // model reads are skipped.
        if ((dirtyFlags & 0x3bL) != 0) {

                // 0x31 is 0x1, 0x10 and 0x20. For example, verifyCodeColor.set sets 0x1, and 0x1 &
                // 0x31 is nonzero, so the colour is re-read.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.verifyCodeColor
                        viewmodelVerifyCodeColor = viewmodel.verifyCodeColor;
                    }
                    // A null observable removes the listener in slot 0; a new one is registered so
                    // its changes come back as localFieldId 0.
                    updateRegistration(0, viewmodelVerifyCodeColor);

                    // With no view model or no observable, the colour stays null.
                    if (viewmodelVerifyCodeColor != null) {
                        // read viewmodel.verifyCodeColor.get()
                        viewmodelVerifyCodeColorViewmodelGet = viewmodelVerifyCodeColor.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isGetVerifyCode
                        viewmodelIsGetVerifyCode = viewmodel.isGetVerifyCode;
                    }
                    updateRegistration(1, viewmodelIsGetVerifyCode);

                    // With no view model, the value stays false, so the TextView below is
                    // disabled.
                    if (viewmodelIsGetVerifyCode != null) {
                        // read viewmodel.isGetVerifyCode.get()
                        viewmodelIsGetVerifyCodeGet = viewmodelIsGetVerifyCode.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.verifyCodeTip
                        viewmodelVerifyCodeTip = viewmodel.verifyCodeTip;
                    }
                    updateRegistration(3, viewmodelVerifyCodeTip);

                    if (viewmodelVerifyCodeTip != null) {
                        // read viewmodel.verifyCodeTip.get()
                        viewmodelVerifyCodeTipGet = viewmodelVerifyCodeTip.get();
                    }
                }
        }
        // All reads finish before any view is written. Each write uses the same mask as its read,
        // so a view changes only when its source was re-read.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setEnabled(viewmodelIsGetVerifyCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelVerifyCodeTipGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setTextColor(viewmodelVerifyCodeColorViewmodelGet);
        }
        // Only invalidateAll sets 0x20, so the hints, input types, maximum lengths of 11 and 6,
        // and labels are applied on the first pass or a full refresh. View model changes leave
        // them alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tetcMerchantTel.setEtHintContent(this.tetcMerchantTel.getResources().getString(R.string.hint_merchant_tel));
            this.tetcMerchantTel.setEtInputType(3);
            this.tetcMerchantTel.setEtMaxLength(11);
            this.tetcMerchantTel.setTxDes(this.tetcMerchantTel.getResources().getString(R.string.merchant_tel));
            this.tetcMerchantVerifyCode.setEtHintContent(this.tetcMerchantVerifyCode.getResources().getString(R.string.hint_verify_code));
            this.tetcMerchantVerifyCode.setEtInputType(2);
            this.tetcMerchantVerifyCode.setEtMaxLength(6);
            this.tetcMerchantVerifyCode.setTxDes(this.tetcMerchantVerifyCode.getResources().getString(R.string.verify_code));
        }
        // Runs on every pass whatever the bits; the nested binding decides from its own state
        // whether it has work.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.verifyCodeColor
        flag 1 (0x2L): viewmodel.isGetVerifyCode
        flag 2 (0x4L): tb
        flag 3 (0x8L): viewmodel.verifyCodeTip
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
