/*
 * Concrete binding for activity_open_bank_branch in which no expression reads a variable.
 * executeBindings clears the dirty bits and ignores them. It only passes execution on to the
 * nested tb binding and to any binding already created inside the two view stubs. The stub proxies
 * are given this binding as their container, and setAct just stores the activity reference.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cover the tb binding as well as
 * this one.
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
import com.torderel.openmerchantsdk.activity.customlist.BankBranchActivity;

public class ActivityOpenBankBranchBindingImpl extends ActivityOpenBankBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the one included layout sits in slot 1, under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Views with ids fill slots 2 to 6; slots 5 and 6 are ViewStubs that the constructor wraps
        // in proxies.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_cet, 2);
        sViewsWithIds.put(R.id.prompt_rl, 3);
        sViewsWithIds.put(R.id.tv_sample, 4);
        sViewsWithIds.put(R.id.bank_vs, 5);
        sViewsWithIds.put(R.id.not_found_vs, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenBankBranchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOpenBankBranchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by onChangeTb as localFieldId 0.
        super(bindingComponent, root, 1
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.torderel.openmerchantsdk.ui.ClearEditText) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Gives the proxy this binding as its container, so a layout later inflated from the stub
        // is tied to it.
        this.bankVs.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notFoundVs.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true and lets the pass run.
                // executeBindings does not look at which bits are set.
                mDirtyFlags = 0x4L;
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
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the act id is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.act == variableId) {
            setAct((BankBranchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable BankBranchActivity Act) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind, because nothing in executeBindings reads mAct.
        this.mAct = Act;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        // Only a whole-object notification marks the tb bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared under the lock even though no branch below tests them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
        // getBinding is null while the stub is not inflated, or when its layout has no binding. In
        // that case the stub is skipped, and a later pass picks it up once it exists.
        if (bankVs.getBinding() != null) {
            executeBindingsOn(bankVs.getBinding());
        }
        if (notFoundVs.getBinding() != null) {
            executeBindingsOn(notFoundVs.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
    flag mapping end*/
}
