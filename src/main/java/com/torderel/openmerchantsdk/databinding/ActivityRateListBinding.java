/*
 * Abstract binding for the rate list screen: one recycler view and the included toolbar, with no
 * layout variables.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The rates to choose for a card terminal.
 */
public abstract class ActivityRateListBinding extends ViewDataBinding {
    public final android.support.v7.widget.RecyclerView rateListRv;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    protected ActivityRateListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rateListRv, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateListRv = rateListRv;
        this.tb = tb;
        // Child binding: its rebinds go through this one.
        setContainedBinding(this.tb);
    }
}
