/*
 * Concrete binding for the merchant detail layout. The static tables describe where each view sits
 * in a flat array of 23 slots; the constructor fills that array from the view tree and hands the
 * slots to the abstract parent in the parent's field order. No layout variables exist here, so the
 * only work is keeping the nested toolbar binding in step. mDirtyFlags records pending work:
 * invalidateAll and onChangeTb set its bits, and executeBindings clears them and rebinds the
 * toolbar. The methods read and write mDirtyFlags only inside synchronized(this).
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;

public class ActivityMerchantDetailBindingImpl extends ActivityMerchantDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count and must match the size later passed to mapBindings; the
        // include entry says the root view, slot 0, contains the view_toolbar layout, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        // Maps each view id in the layout to its slot, covering slots 5 through 22; slots 0 to 4
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.name_tv, 5);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.phone_tv, 6);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.merchant_type_tv, 7);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.tv_wechat_no, 8);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.merchant_id_ll, 9);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.merchant_id_tv, 10);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.turn_on_time_ll, 11);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.turn_on_time_tv, 12);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.merchant_name_tv, 13);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.merchant_simple_name_tv, 14);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.address_tv, 15);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.range_tv, 16);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.pay_type_rv, 17);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.iv_qr_code, 18);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.reason_ly, 19);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.reason_tv, 20);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.commit_bt, 21);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.result_sdv, 22);
    }
    /**
     * Views in slots 0, 1 and 3 that have no public field in the parent; in this code they are
     * used only to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's call to invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMerchantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 23-slot array, each entry
        // being the view or included binding at that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the toolbar binding is observed as local field 0, which
        // matches the case in onFieldChange. Each cast must agree with that slot's entry in the
        // tables above; for example addressTv comes from slot 15, the slot of the address_tv id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.torderel.openmerchantsdk.ui.ShaderView) bindings[22]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views in slots 0 to 3; setRootTag then puts this binding's tag on
        // root.
        this.llWechatNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass now that every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation of this binding, while bit 0x1 is set by
                // onChangeTb when the toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately before
        // the rebind is requested.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding's flags is set or if the toolbar
            // reports pending work of its own.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding so that it follows the same lifecycle owner
        // as the outer binding.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        // Only BR._all, meaning every field of the toolbar changed, marks this binding dirty; any
        // single field id is ignored and the method returns false.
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
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions to evaluate, so the flags snapshot goes unused and the
        // only step is running the toolbar's pending bindings.
        executeBindingsOn(tb);
    }
}
