/*
 * Implements the success-screen binding, whose only live work is keeping the included toolbar
 * binding in step: the app and account variables are stored, but no view here reads them.
 * Construction maps ten view slots and passes them to the base fields. It then calls
 * invalidateAll, which marks this binding and the toolbar dirty and requests a rebind.
 * executeBindings clears the dirty mask and runs the toolbar's pending bindings.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityUploadSuccessMerchantBindingImpl extends ActivityUploadSuccessMerchantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included view_toolbar placed under slot 0, and 2 to 9
        // are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code_app, 2);
        sViewsWithIds.put(R.id.tv_app_des, 3);
        sViewsWithIds.put(R.id.tv_app_detail, 4);
        sViewsWithIds.put(R.id.ll_account, 5);
        sViewsWithIds.put(R.id.iv_qr_code_account, 6);
        sViewsWithIds.put(R.id.tv_account_des, 7);
        sViewsWithIds.put(R.id.tv_account_detail, 8);
        sViewsWithIds.put(R.id.btn_merchant_list, 9);
    }
    private final android.widget.RelativeLayout root;

    public ActivityUploadSuccessMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUploadSuccessMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: the toolbar, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and 0x1 is left for toolbar changes.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar also counts as pending here.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.appInfo == variableId) {
            setAppInfo((com.torderel.openmerchantsdk.model.TypeConfigModel.AppInfo) variable);
        }
        else if (BR.accountInfo == variableId) {
            setAccountInfo((com.torderel.openmerchantsdk.model.TypeConfigModel.PublicAccount) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than appInfo or accountInfo returns false and leaves the variable
            // unset.
            return variableSet;
    }

    public void setAppInfo(com.torderel.openmerchantsdk.model.TypeConfigModel.AppInfo AppInfo) {
        // Stores the reference only: no dirty bit is set and no rebind follows, because
        // executeBindings reads neither variable.
        this.mAppInfo = AppInfo;
    }
    public void setAccountInfo(com.torderel.openmerchantsdk.model.TypeConfigModel.PublicAccount AccountInfo) {
        this.mAccountInfo = AccountInfo;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 notes a toolbar change and keeps hasPendingBindings true until the
                    // next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the mask under the lock marks this pass done, so hasPendingBindings returns
            // false afterwards unless the toolbar still has work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
