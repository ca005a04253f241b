/*
 * Binds MainViewModel's three observable count strings, plus fixed icons and tips, to the four
 * NavigateView rows of activity_open_main, and keeps the included toolbar binding in step. All
 * state lives in one mDirtyFlags bit set guarded by synchronized(this). Setters and observable
 * callbacks OR in bits and request a rebind, and executeBindings later takes and clears the set
 * and refreshes only the views whose bits were raised. Observables are tracked in local field
 * slots 0, 1 and 3 through updateRegistration, and onFieldChange maps a slot back to its bit.
 * Invalidation, pending checks, lifecycle and binding passes are all forwarded to tb.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityOpenMainBindingImpl extends ActivityOpenMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root RelativeLayout, 1 to 4 are the NavigateView
        // rows, 5 is the included view_toolbar layout set up here, and 6 is the button found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The button carries no bound expression, so it is located by its id rather than by a
        // binding tag.
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.open_merchant_ib, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOpenMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a seven-element array from the include and id
        // tables above; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOpenMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots (0 to 3). Array order differs from argument
        // order: slot 3 is nvChecking, 1 is nvNotCommit, 4 is nvPassed and 2 is nvWaitModify.
        super(bindingComponent, root, 4
            , (com.torderel.openmerchantsdk.ui.NavigateView) bindings[3]
            , (com.torderel.openmerchantsdk.ui.NavigateView) bindings[1]
            , (com.torderel.openmerchantsdk.ui.NavigateView) bindings[4]
            , (com.torderel.openmerchantsdk.ui.NavigateView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, once the views have been mapped.
        this.mboundView0.setTag(null);
        this.nvChecking.setTag(null);
        this.nvNotCommit.setTag(null);
        this.nvPassed.setTag(null);
        this.nvWaitModify.setTag(null);
        setRootTag(root);
        // The field initializer first sets every bit; this call narrows the flags to 0x20 so the
        // first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x20 alone makes every branch of executeBindings
                // run, because it is part of masks 0x31, 0x32 and 0x38 and is the sole guard of
                // the icon and tip block.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar also counts, so the answer covers the whole binding
        // tree.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted and any other id returns false; a value of the wrong
        // type fails at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.torderel.openmerchantsdk.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torderel.openmerchantsdk.viewmodel.MainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 reruns the three count texts but not the icons and tips, which depend only
            // on 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is given the same lifecycle owner as this binding.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is auditCount, 1
        // is commitCount and 3 is modifyCount, while 2 is tb. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAuditCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCommitCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelModifyCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAuditCount(android.databinding.ObservableField<java.lang.String> ViewmodelAuditCount, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the field dirty; any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCommitCount(android.databinding.ObservableField<java.lang.String> ViewmodelCommitCount, int fieldId) {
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
                    // Bit 0x4 is in none of the masks in executeBindings; toolbar content is
                    // refreshed through executeBindingsOn(tb) instead.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModifyCount(android.databinding.ObservableField<java.lang.String> ViewmodelModifyCount, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelModifyCountJavaLangObjectNull = null;
        java.lang.String viewmodelCommitCountJavaLangObjectNull = null;
        java.lang.String viewmodelModifyCountGet = null;
        com.torderel.openmerchantsdk.viewmodel.MainViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAuditCountJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> viewmodelCommitCount = null;
        android.databinding.ObservableField<java.lang.String> viewmodelModifyCount = null;
        java.lang.String viewmodelCommitCountGet = null;
        java.lang.String viewmodelAuditCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewmodelAuditCount = null;

        // 0x3b is 0x1|0x2|0x8|0x10|0x20, the union of the three count masks below, so the whole
        // block is skipped when only 0x4 is set.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 covers auditCount itself, a new view model and a full invalidation. Example:
            // after setViewmodel only 0x10 is set, and 0x10 & 0x31 = 0x10, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.auditCount
                        viewmodelAuditCount = viewmodel.auditCount;
                    }
                    // Re-registers slot 0 on the current observable, which moves the listener off
                    // any previous view model's field; with a null view model the slot is cleared.
                    updateRegistration(0, viewmodelAuditCount);


                    if (viewmodelAuditCount != null) {
                        // read viewmodel.auditCount.get()
                        viewmodelAuditCountGet = viewmodelAuditCount.get();
                    }

                // String concatenation turns a null value into the text null. A missing view model
                // or an unset field therefore shows null followed by the fixed suffix, while a
                // value of 3 shows 3 followed by it.
                viewmodelAuditCountJavaLangObjectNull = (viewmodelAuditCountGet) + ("份审核中");
            }
            // 0x32 covers commitCount, a new view model and a full invalidation; the steps mirror
            // the auditCount block, using slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.commitCount
                        viewmodelCommitCount = viewmodel.commitCount;
                    }
                    updateRegistration(1, viewmodelCommitCount);


                    if (viewmodelCommitCount != null) {
                        // read viewmodel.commitCount.get()
                        viewmodelCommitCountGet = viewmodelCommitCount.get();
                    }

                viewmodelCommitCountJavaLangObjectNull = (viewmodelCommitCountGet) + ("份未提交");
            }
            // 0x38 covers modifyCount, a new view model and a full invalidation; the steps mirror
            // the auditCount block, using slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modifyCount
                        viewmodelModifyCount = viewmodel.modifyCount;
                    }
                    updateRegistration(3, viewmodelModifyCount);


                    if (viewmodelModifyCount != null) {
                        // read viewmodel.modifyCount.get()
                        viewmodelModifyCountGet = viewmodelModifyCount.get();
                    }

                viewmodelModifyCountJavaLangObjectNull = (viewmodelModifyCountGet) + ("份待修改");
            }
        }
        // Uses the same mask as the computation above, so the text is set only when it was
        // recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.nvChecking.setDes(viewmodelAuditCountJavaLangObjectNull);
        }
        // Icons and tip strings come from resources and never depend on the view model, so they
        // are set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nvChecking.setIcn(getDrawableFromResource(nvChecking, R.drawable.icn_checking));
            this.nvChecking.setTip(nvChecking.getResources().getString(R.string.under_review));
            this.nvNotCommit.setIcn(getDrawableFromResource(nvNotCommit, R.drawable.icn_not_commit));
            this.nvNotCommit.setTip(nvNotCommit.getResources().getString(R.string.not_commit));
            this.nvPassed.setIcn(getDrawableFromResource(nvPassed, R.drawable.icn_passed));
            this.nvPassed.setTip(nvPassed.getResources().getString(R.string.review_pass));
            this.nvWaitModify.setIcn(getDrawableFromResource(nvWaitModify, R.drawable.icn_wait_modify));
            this.nvWaitModify.setTip(nvWaitModify.getResources().getString(R.string.wait_to_be_modified));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.nvNotCommit.setDes(viewmodelCommitCountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.nvWaitModify.setDes(viewmodelModifyCountJavaLangObjectNull);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.auditCount
        flag 1 (0x2L): viewmodel.commitCount
        flag 2 (0x4L): tb
        flag 3 (0x8L): viewmodel.modifyCount
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
