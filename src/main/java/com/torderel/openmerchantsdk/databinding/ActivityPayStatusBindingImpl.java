/*
 * Ties the payment-state layout to its stubs, name label, toolbar and act variable. The
 * constructor maps five slots, wraps both ViewStubs in proxies that name this binding as their
 * container, and marks everything pending. setAct stores the activity and sets bit 1.
 * executeBindings clears mDirtyFlags under a lock on this object and runs only the toolbar
 * binding.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

/**
 * Binds layout/activity_pay_status_0: its views by id, the toolbar include.
 */
public class ActivityPayStatusBindingImpl extends ActivityPayStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the failure stub, 2 the name label, 3 the success stub and
        // 4 the toolbar included in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {4}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fail_open_vs, 1);
        sViewsWithIds.put(R.id.pay_name_tv, 2);
        sViewsWithIds.put(R.id.success_open_vs, 3);
    }

    /**
     * -1L marks everything pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPayStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.widget.TextView) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each proxy learns this binding as its container, so a layout inflated from the stub is
        // bound under it.
        this.failOpenVs.setContainingBinding(this);
        this.successOpenVs.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return tb.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the act id is accepted; other ids return false, and a value that is not a
        // PayStatusActivity fails the cast.
        if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.merchantpaystatus.PayStatusActivity) variable);
            return true;
        }
        return false;
    }

    public void setAct(com.torderel.openmerchantsdk.activity.merchantpaystatus.PayStatusActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An all-properties change sets bit 1; any other change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the toolbar runs, so a change made meanwhile leaves this binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
    }
}
