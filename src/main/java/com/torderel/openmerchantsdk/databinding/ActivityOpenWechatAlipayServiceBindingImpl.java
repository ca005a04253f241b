/*
 * Connects the WeChat/Alipay service-opening layout to a WechatAlipayActivity: clicks on the open
 * button go to the activity's toOpen method, and the included toolbar's work goes to its own
 * binding. mDirtyFlags holds the pending state: 0x1 when the toolbar binding reports a change, 0x2
 * when a new activity is set, and 0x4 on full invalidation. Setters mark bits under the object
 * lock. executeBindings takes and clears them in one step, then updates the button listener.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityOpenWechatAlipayServiceBindingImpl extends ActivityOpenWechatAlipayServiceBinding {

    /**
     * The toolbar layout is included at the root and placed in slot 3 of the 9-slot bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        // Views found only by id fill slots 4 to 8; slots 1 and 2 are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_quota, 4);
        sViewsWithIds.put(R.id.tv_quota, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.tv_cycle, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActToOpenAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenWechatAlipayServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in parameter order, not slot order: tvCycle comes from slot 7 and tvQuota
     * from slot 5. Changing the slot numbers above means changing these casts too.
     */
    private ActivityOpenWechatAlipayServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that were located by tag.
        this.llQuota.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x4 and invalidates the toolbar binding too, so the next pass rebuilds
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when a local bit is set or when the toolbar binding has pending work of
     * its own.
     */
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

    /**
     * Only the act variable is accepted; any other id returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of the act property and schedules a rebind. A null activity
     * removes the button's listener on the next pass.
     */
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the toolbar binding, is the only observed field; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true to request a rebind; every other field id is
     * ignored.
     */
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step keeps bits set during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity Act = mAct;
        OnClickListenerImpl mActToOpenAndroidViewViewOnClickListener = null;

        // Mask 0x6 matches a new activity or a full invalidation. The first pass has flags 0x4,
        // and 0x4 & 0x6 = 0x4, so the listener is built whenever an activity is present.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no activity the local listener stays null, which detaches the button's
                // handler below.
                if (Act != null) {
                    // read act::toOpen(android.view.View)
                    mActToOpenAndroidViewViewOnClickListener = ((this.mActToOpenAndroidViewViewOnClickListener == null) ? (this.mActToOpenAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mActToOpenAndroidViewViewOnClickListener).setValue(Act);
                }
        }
        // Uses the same mask, so the button's listener is replaced, or cleared to null, exactly
        // when it was recomputed above.
        if ((dirtyFlags & 0x6L) != 0) {

            this.openBt.setOnClickListener(mActToOpenAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's pending work on every pass.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity value;
        /**
         * Returns null when given a null activity, so a listener with no target is never
         * installed.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to toOpen on the stored activity.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toOpen(arg0);
        }
    }
}
