/*
 * Holds the company screen's views: three radio buttons and their group, the toolbar binding, a
 * tab layout and a view pager. The constructor stores the references the subclass passes in and
 * declares no variables.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The company application: settlement-type tabs over a pager of forms.
 */
public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
    public final android.widget.RadioButton rbBusiness;
    public final android.widget.RadioButton rbIndividual;
    public final android.widget.RadioButton rbSmall;
    public final android.widget.RadioGroup rgTypeGroup;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;
    public final android.support.design.widget.TabLayout tlTab;
    public final android.support.v4.view.ViewPager vpContent;

    protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbBusiness, android.widget.RadioButton rbIndividual, android.widget.RadioButton rbSmall, android.widget.RadioGroup rgTypeGroup, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb, android.support.design.widget.TabLayout tlTab, android.support.v4.view.ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbBusiness = rbBusiness;
        this.rbIndividual = rbIndividual;
        this.rbSmall = rbSmall;
        this.rgTypeGroup = rgTypeGroup;
        this.tb = tb;
        // Registers the included toolbar binding as contained in this one right after it is
        // stored.
        setContainedBinding(this.tb);
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }
}
