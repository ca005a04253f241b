/*
 * Holds the group list's recycler view and the toolbar binding passed in by the subclass. It
 * declares no variable, so a subclass only maps views.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The chain merchants to join.
 */
public abstract class ActivityJoinMerchantGroupBinding extends ViewDataBinding {
    public final android.support.v7.widget.RecyclerView rvGroup;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    protected ActivityJoinMerchantGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvGroup, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGroup = rvGroup;
        this.tb = tb;
        // Links the included toolbar binding to this one as contained.
        setContainedBinding(this.tb);
    }
}
