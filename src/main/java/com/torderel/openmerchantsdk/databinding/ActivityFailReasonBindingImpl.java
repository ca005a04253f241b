/*
 * Ties the remark layout to its text view, its toolbar and the act variable. The constructor maps
 * the tree into three slots, passes the text view and toolbar binding up, and marks everything
 * pending. setAct stores the activity and sets bit 1. executeBindings clears the flags under a
 * lock on this object and only runs the toolbar binding, so the stored activity is not read here.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

/**
 * Binds layout/activity_fail_reason_0: its views by id, the toolbar include.
 */
public class ActivityFailReasonBindingImpl extends ActivityFailReasonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the remark text and 2 the toolbar included in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason_tv, 1);
    }

    /**
     * -1L marks every binding pending until the first executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFailReasonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFailReasonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // FailReasonActivity fails the cast.
        if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.merchantdetail.FailReasonActivity) variable);
            return true;
        }
        return false;
    }

    public void setAct(com.torderel.openmerchantsdk.activity.merchantdetail.FailReasonActivity Act) {
        this.mAct = Act;
        // Sets bit 1 under the lock, then notifies listeners of act and asks for a rebind.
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
        // Only an all-properties change marks the binding dirty.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
    }
}
