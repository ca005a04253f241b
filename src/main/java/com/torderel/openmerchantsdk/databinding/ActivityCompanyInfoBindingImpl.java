/*
 * Ties the company layout to its views, with no variables at all. The constructor maps the tree
 * into eight slots, passes the buttons, group, toolbar binding, tabs and pager to the parent, and
 * marks everything pending. executeBindings clears mDirtyFlags under a lock on this object and
 * only runs the toolbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to that binding.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

/**
 * Binds layout/activity_company_info_0: its views by id, the toolbar include.
 */
public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 to 4 the radio buttons and group, 5 the toolbar included
        // in the root, 6 the tabs and 7 the pager, so the id-mapped views step over slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {5}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_business, 1);
        sViewsWithIds.put(R.id.rb_individual, 2);
        sViewsWithIds.put(R.id.rb_small, 3);
        sViewsWithIds.put(R.id.rg_type_group, 4);
        sViewsWithIds.put(R.id.tl_tab, 6);
        sViewsWithIds.put(R.id.vp_content, 7);
    }

    /**
     * -1L sets every bit, so the first rebind runs everything; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]);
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
            // Pending work here answers first; only when none is left does the toolbar binding
            // decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return tb.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id returns false and nothing is stored.
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of all properties sets bit 1 and returns true.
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
