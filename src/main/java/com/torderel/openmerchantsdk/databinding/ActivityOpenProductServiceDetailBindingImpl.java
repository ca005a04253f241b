/*
 * Binds the product-service detail layout to a SwipePayActivity. It wires click listeners on the
 * edit text, the open button, the rate row and the SN entry view to that activity's methods, sets
 * the scan icon on the SN view, and passes binding work to the included toolbar binding. Pending
 * work is kept as bits in mDirtyFlags: 0x1 marks a toolbar change, 0x2 a new activity and 0x4 a
 * full invalidation. Setters and callbacks set bits under the object lock, and executeBindings
 * reads and clears them, then updates only the views whose bits are set.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityOpenProductServiceDetailBindingImpl extends ActivityOpenProductServiceDetailBinding {

    /**
     * The single include sits at the root (slot 0) and puts the view_toolbar layout into slot 5 of
     * the 11-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        // Views found only by id go into slots 6 to 10. Slots 1 to 4 are not listed here, so
        // mapBindings finds those views through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_add_equipment, 6);
        sViewsWithIds.put(R.id.rate_title_tv, 7);
        sViewsWithIds.put(R.id.rate_tv, 8);
        sViewsWithIds.put(R.id.tv_tip_added_equipment, 9);
        sViewsWithIds.put(R.id.sn_rv, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActOnOpenClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then reused on later passes; only its
     * target activity is replaced through setValue.
     */
    private OnClickListenerImpl1 mActOnRateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOnScanCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActShowInputSnDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOnChangeEditClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenProductServiceDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the superclass in its parameter order, which is not slot order: the rate
     * title comes from slot 7, the RecyclerView from slot 10 and the toolbar binding from slot 5.
     * The 1 is the count of observed local fields, and slot 0 of those is the toolbar binding.
     */
    private ActivityOpenProductServiceDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[5]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Once mapped, the views that were found by tag have those tags cleared.
        this.editTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openBt.setTag(null);
        this.rateLy.setTag(null);
        this.teiAddSn.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, so the next pass rebuilds both the listeners and the
     * icon. The toolbar binding is invalidated as well because its views belong to this layout.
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
     * Reports pending work when any local dirty bit is still set or when the included toolbar
     * binding has pending work of its own.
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
     * Accepts only the act variable; any other id returns false and changes nothing. For act, a
     * value that is not a SwipePayActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass rebinds the listeners but not the icon. A null activity is
     * allowed and removes all five listeners. notifyPropertyChanged informs observers of the act
     * property, and requestRebind schedules executeBindings.
     */
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the toolbar binding so both bindings observe the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding and is the only observed field; changes reported for
     * any other id return false.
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
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a rebind.
     * No view in executeBindings depends on bit 0x1; the toolbar refreshes itself through
     * executeBindingsOn.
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
        // Flags are copied and reset inside the lock, so bits set by another thread during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity Act = mAct;
        android.graphics.drawable.Drawable teiAddSnImgAndroidDrawableIcnScan = null;
        OnClickListenerImpl mActOnOpenClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mActOnRateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mActOnScanCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mActShowInputSnDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mActOnChangeEditClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 matches a new activity or a full invalidation. For example, after setAct alone
        // the flags are 0x2: 0x2 & 0x6 = 0x2, so the listeners are rebuilt, while 0x2 & 0x4 = 0,
        // so the icon is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity every local listener stays null, so the setOnClickListener
                // calls below detach the old handlers.
                if (Act != null) {
                    // read act::onOpenClick(android.view.View)
                    mActOnOpenClickAndroidViewViewOnClickListener = ((this.mActOnOpenClickAndroidViewViewOnClickListener == null) ? (this.mActOnOpenClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mActOnOpenClickAndroidViewViewOnClickListener).setValue(Act);
                    // read act::onRateClick(android.view.View)
                    mActOnRateClickAndroidViewViewOnClickListener = ((this.mActOnRateClickAndroidViewViewOnClickListener == null) ? (this.mActOnRateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mActOnRateClickAndroidViewViewOnClickListener).setValue(Act);
                    // read act::onScanCodeClick(android.view.View)
                    mActOnScanCodeClickAndroidViewViewOnClickListener = ((this.mActOnScanCodeClickAndroidViewViewOnClickListener == null) ? (this.mActOnScanCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mActOnScanCodeClickAndroidViewViewOnClickListener).setValue(Act);
                    // read act::showInputSnDialog(android.view.View)
                    mActShowInputSnDialogAndroidViewViewOnClickListener = ((this.mActShowInputSnDialogAndroidViewViewOnClickListener == null) ? (this.mActShowInputSnDialogAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mActShowInputSnDialogAndroidViewViewOnClickListener).setValue(Act);
                    // read act::onChangeEditClick(android.view.View)
                    mActOnChangeEditClickAndroidViewViewOnClickListener = ((this.mActOnChangeEditClickAndroidViewViewOnClickListener == null) ? (this.mActOnChangeEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mActOnChangeEditClickAndroidViewViewOnClickListener).setValue(Act);
                }


        }
        // The scan icon does not depend on the activity, so it is loaded only on a full
        // invalidation (bit 0x4), such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

                teiAddSnImgAndroidDrawableIcnScan = getDrawableFromResource(
                            teiAddSn, R.drawable.icn_scan);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.editTv.setOnClickListener(mActOnChangeEditClickAndroidViewViewOnClickListener);
            this.openBt.setOnClickListener(mActOnOpenClickAndroidViewViewOnClickListener);
            this.rateLy.setOnClickListener(mActOnRateClickAndroidViewViewOnClickListener);
            this.teiAddSn.setOnClickListener(mActShowInputSnDialogAndroidViewViewOnClickListener);
            // The scan handler goes on the image part of the SN view through setImgClick. This is
            // separate from the click on the whole view, which calls showInputSnDialog.
            this.teiAddSn.setImgClick(mActOnScanCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.teiAddSn.setImg(teiAddSnImgAndroidDrawableIcnScan);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value;
        /**
         * Returns null for a null activity, so the caller passes null to setOnClickListener and
         * never installs a listener with no target.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with the clicked view, to onOpenClick on the stored activity.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onRateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRateClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the SN view's image to onScanCodeClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value;
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanCodeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the whole SN view to showInputSnDialog.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value;
        public OnClickListenerImpl3 setValue(com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showInputSnDialog(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on the edit text to onChangeEditClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value;
        public OnClickListenerImpl4 setValue(com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeEditClick(arg0);
        }
    }
}
