/*
 * Abstract data binding for the photo preview screen. A generated subclass receives the views
 * found in the inflated layout, and the view model arrives through setModel. The toolbar is an
 * included layout, so its binding is held here as a child.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A photo in full with the button that asks to take it again.
 */
public abstract class ActivityPreviewAndResetPhotoBinding extends ViewDataBinding {
    protected com.torderel.openmerchantsdk.viewmodel.PreviewAndResetPhotoViewModel mModel;
    public final android.widget.Button btnReset;
    public final com.facebook.drawee.view.SimpleDraweeView sdvPhotoPreview;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    protected ActivityPreviewAndResetPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnReset, com.facebook.drawee.view.SimpleDraweeView sdvPhotoPreview, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.sdvPhotoPreview = sdvPhotoPreview;
        this.tb = tb;
        // Makes the included binding route its rebind requests through this one, so both bind in
        // the same pass.
        setContainedBinding(this.tb);
    }

    public abstract void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.PreviewAndResetPhotoViewModel model);
}
