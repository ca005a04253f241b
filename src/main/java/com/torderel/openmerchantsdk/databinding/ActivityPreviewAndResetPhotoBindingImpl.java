/*
 * Concrete binding for the photo preview layout. The constructor maps the inflated views into four
 * slots (root, button, image view, included toolbar), clears the root's tag, stores itself as the
 * root tag and marks everything dirty. setModel, or a change in the model's isReset observable,
 * sets a dirty bit and schedules a rebind. executeBindings then shows the reset button only while
 * isReset is true, and binds the toolbar. After construction, mDirtyFlags is read and written only
 * under this object's lock.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

/**
 * Binds layout/activity_preview_and_reset_photo_0: its views by id, the toolbar include.
 */
public class ActivityPreviewAndResetPhotoBindingImpl extends ActivityPreviewAndResetPhotoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root layout (slot 0) holds one include, tagged view_toolbar, whose binding is placed
        // in slot 3.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_reset, 1);
        sViewsWithIds.put(R.id.sdv_photo_preview, 2);
    }

    /**
     * -1L has every bit set, so a new binding counts as fully dirty until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewAndResetPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewAndResetPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be tracked, and slot 1 is used for the model's isReset.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Clearing the include as well makes a full rebind also redo the toolbar's bindings.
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
        // Nothing is dirty here, but work can still be pending in the included toolbar.
        return tb.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setModel((com.torderel.openmerchantsdk.viewmodel.PreviewAndResetPhotoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(com.torderel.openmerchantsdk.viewmodel.PreviewAndResetPhotoViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        android.databinding.ObservableBoolean value1 = mModel == null ? null : mModel.isReset;
        // Moves the listener in slot 1 to the current isReset, or removes it when that is null, so
        // later changes to isReset reach onFieldChange.
        updateRegistration(1, value1);
        // A null model, a null isReset or false hides the button with GONE, which also frees its
        // space. Only true shows it.
        btnReset.setVisibility(value1 != null && value1.get() ? View.VISIBLE : View.GONE);
        executeBindingsOn(tb);
    }
}
