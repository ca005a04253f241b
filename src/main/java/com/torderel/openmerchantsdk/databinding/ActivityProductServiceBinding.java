/*
 * Abstract binding for the product service screen: two recycler views for unopened and opened
 * services, plus the included toolbar binding. It declares no layout variables.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The services opened and not yet opened.
 */
public abstract class ActivityProductServiceBinding extends ViewDataBinding {
    public final android.support.v7.widget.RecyclerView rvNoOpen;
    public final android.support.v7.widget.RecyclerView rvOpened;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;

    protected ActivityProductServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvNoOpen, android.support.v7.widget.RecyclerView rvOpened, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNoOpen = rvNoOpen;
        this.rvOpened = rvOpened;
        this.tb = tb;
        // Makes the included binding route its rebinds through this one.
        setContainedBinding(this.tb);
    }
}
