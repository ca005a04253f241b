/*
 * Implements the camera binding: when an activity is set, three views get click listeners that
 * forward to its cancel, take-photo and switch-facing handlers. Only two inputs are tracked, the
 * activity as bit 0x2 and the embedded toolbar as bit 0x1, and 0x4 stands for a full invalidate.
 * executeBindings reads and clears the bits under the lock and re-targets the listeners when 0x2
 * or 0x4 is set. It then rebinds the toolbar.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.CameraActivity;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots cover indices 0 to 5; the root at index 0 holds the view_toolbar include at slot
        // 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The camera view has an id but no expression, so slot 5 exists only to pass it to the
        // base class.
        sViewsWithIds.put(R.id.camera, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl2 mActOnCancelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActOnChangeCameraFacingClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mActOnTakePhotoClickedAndroidViewViewOnClickListener;

    public ActivityCameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the toolbar handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torderel.cameraview.CameraView) bindings[5]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass wires all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because the executeBindings mask 0x6 includes 0x4.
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
        // Toolbar pending work counts here because executeBindings finishes by rebinding it.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.act is recognised; any other id returns false without storing anything.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable CameraActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rebuilds all three listeners for the
            // new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
                    // Bit 0x1 lies outside mask 0x6; the toolbar updates its own views through
                    // executeBindingsOn(tb).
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets bits set during this pass trigger another
            // pass.
            mDirtyFlags = 0;
        }
        com.torderel.openmerchantsdk.activity.CameraActivity act = mAct;
        OnClickListenerImpl2 actOnCancelClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actOnChangeCameraFacingClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl actOnTakePhotoClickedAndroidViewViewOnClickListener = null;

        // For example, after setAct the flags are 0x2, and 0x2 & 0x6 is non-zero, so the listeners
        // are rebuilt. After only a toolbar change (0x1) this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity all three listeners stay null, and the three views lose
                // their click listeners below.
                if (act != null) {
                    // read Act::onTakePhotoClicked
                    actOnTakePhotoClickedAndroidViewViewOnClickListener = (((mActOnTakePhotoClickedAndroidViewViewOnClickListener == null) ? (mActOnTakePhotoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnTakePhotoClickedAndroidViewViewOnClickListener).setValue(act));
                    // read Act::onChangeCameraFacingClicked
                    actOnChangeCameraFacingClickedAndroidViewViewOnClickListener = (((mActOnChangeCameraFacingClickedAndroidViewViewOnClickListener == null) ? (mActOnChangeCameraFacingClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnChangeCameraFacingClickedAndroidViewViewOnClickListener).setValue(act));
                    // read Act::onCancelClicked
                    actOnCancelClickedAndroidViewViewOnClickListener = (((mActOnCancelClickedAndroidViewViewOnClickListener == null) ? (mActOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOnCancelClickedAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 cancels, mboundView2 takes the photo and mboundView3 switches camera
            // facing.
            this.mboundView1.setOnClickListener(actOnCancelClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOnTakePhotoClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actOnChangeCameraFacingClickedAndroidViewViewOnClickListener);
        }
        // Brings the toolbar up to date in the same pass.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.CameraActivity value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.CameraActivity value) {
            this.value = value;
            // Returns null for a null activity so the result can be handed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {

            this.value.onChangeCameraFacingClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.CameraActivity value;
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.CameraActivity value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {

            this.value.onCancelClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.CameraActivity value;
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.CameraActivity value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {

            this.value.onTakePhotoClicked(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
