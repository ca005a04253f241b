/*
 * Concrete binding for the fragment_haoda_open_merchant layout: it locates the views, keeps a
 * dirty-bit mask, and on each rebind wires the next button's click to the current fragment's next
 * method. setFragment sets bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings snapshots and clears the mask under the object's lock, then acts only if one of
 * those two bits was set. The model variable is stored, but no expression here reads it.
 */
package com.torderel.openmerchantsdk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyFragment;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class FragmentHaodaOpenMerchantBindingImpl extends FragmentHaodaOpenMerchantBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_container is found by its id into slot 2, while the root and the button are found
        // through their binding tags.
        sViewsWithIds.put(R.id.ll_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentNextAndroidViewViewOnClickListener;

    public FragmentHaodaOpenMerchantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and returns three views, indexed 0 for the root, 1 for
        // the button and 2 for the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHaodaOpenMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Binding tags are only needed while mapping, so they are cleared once the views are
        // captured.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first executeBindings runs even if setFragment is never
        // called, leaving the button with no listener in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already covers every expression
                // in this layout.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BaseInfoViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((CompanyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseInfoViewModel Model) {
        // Only stores the model: executeBindings never reads mModel, so no dirty bit or rebind
        // follows.
        this.mModel = Model;
    }

    @Override
    public void setFragment(@Nullable CompanyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced first; requestRebind then schedules executeBindings for
        // later rather than running it inside this call.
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.torderel.openmerchantsdk.activity.company.CompanyFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentNextAndroidViewViewOnClickListener = null;

        // 0x6 is the fragment bit 0x2 plus the all bit 0x4. For example, after only setFragment
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                // One listener object is reused across passes and repointed at the current
                // fragment; with a null fragment the local stays null and the button's click
                // listener is cleared.
                if (fragment != null) {
                    // read fragment::next
                    fragmentNextAndroidViewViewOnClickListener = (((mFragmentNextAndroidViewViewOnClickListener == null) ? (mFragmentNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentNextAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnNext.setOnClickListener(fragmentNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment whose next(View) receives the button's clicks.
         */
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener at all rather than
         * this instance.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
