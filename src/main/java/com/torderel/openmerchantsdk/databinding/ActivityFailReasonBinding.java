/*
 * Holds the remark text view, the toolbar binding and the bound activity, and leaves setAct to the
 * subclass.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The full audit remark of a merchant sent back for changes.
 */
public abstract class ActivityFailReasonBinding extends ViewDataBinding {
    protected com.torderel.openmerchantsdk.activity.merchantdetail.FailReasonActivity mAct;
    public final android.widget.TextView reasonTv;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    protected ActivityFailReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView reasonTv, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonTv = reasonTv;
        this.tb = tb;
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.tb);
    }

    public abstract void setAct(@Nullable com.torderel.openmerchantsdk.activity.merchantdetail.FailReasonActivity act);
}
