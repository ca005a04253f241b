/*
 * Implements the fragment binding, whose single binding expression gives the next button a click
 * listener aimed at the current CompanyTabFragment. setFragment stores the fragment, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then installs one reused OnClickListenerImpl that
 * forwards clicks to the fragment's ok method, or clears the listener when the fragment is null.
 * No fields are observed, so onFieldChange has nothing to react to.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class FragmentHaodaMerchantDeatilBindingImpl extends FragmentHaodaMerchantDeatilBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and five slots: 0 is the root, 1 is the tagged next
        // button, and 2 to 4 are the views found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    private final android.widget.RelativeLayout root;
    private OnClickListenerImpl mFragmentOkAndroidViewViewOnClickListener;

    public FragmentHaodaMerchantDeatilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHaodaMerchantDeatilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.torderel.openmerchantsdk.ui.TopRoundImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and both it and 0x1 fall within the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torderel.openmerchantsdk.activity.company.CompanyTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.torderel.openmerchantsdk.activity.company.CompanyTabFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderel.openmerchantsdk.activity.company.CompanyTabFragment fragment = mFragment;

        // For example, setFragment(f) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is set again. When the fragment is null, the button gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener object is created once and later retargeted through setValue, so a
            // rebind does not allocate a new one.
            this.btnNext.setOnClickListener(((((fragment) != (null))) ? ((((mFragmentOkAndroidViewViewOnClickListener == null)) ? (mFragmentOkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOkAndroidViewViewOnClickListener).setValue(fragment)) : (((OnClickListenerImpl)(null)))));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyTabFragment value;
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.company.CompanyTabFragment value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener, rather than
            // one that would call ok on null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's ok method. value is non-null whenever
            // executeBindings has installed this listener.
            this.value.ok(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
