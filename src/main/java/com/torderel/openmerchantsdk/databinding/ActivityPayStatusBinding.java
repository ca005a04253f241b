/*
 * Holds the payment-state views: the service name, two stub proxies for the success and failure
 * parts, the toolbar binding and the bound activity. A part is in the view tree only after its
 * proxy's stub is inflated.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One payment service's state: the success or the failure part is inflated from its stub.
 */
public abstract class ActivityPayStatusBinding extends ViewDataBinding {
    protected com.torderel.openmerchantsdk.activity.merchantpaystatus.PayStatusActivity mAct;
    /**
     * Wraps a ViewStub, so the failure view is in the tree only after the stub inflates.
     */
    public final android.databinding.ViewStubProxy failOpenVs;
    public final android.widget.TextView payNameTv;
    public final android.databinding.ViewStubProxy successOpenVs;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    protected ActivityPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.databinding.ViewStubProxy failOpenVs, android.widget.TextView payNameTv, android.databinding.ViewStubProxy successOpenVs, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failOpenVs = failOpenVs;
        this.payNameTv = payNameTv;
        this.successOpenVs = successOpenVs;
        this.tb = tb;
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.tb);
    }

    public abstract void setAct(@Nullable com.torderel.openmerchantsdk.activity.merchantpaystatus.PayStatusActivity act);
}
