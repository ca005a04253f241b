/*
 * Holds typed references to the views of the activity_open_wechat_alipay_service layout, an
 * included toolbar binding and the bound WechatAlipayActivity. Static inflate and bind methods
 * build the binding from that layout or from an existing view. The constructor only stores the
 * views it is given; picking them out of the inflated hierarchy and reacting to setAct are left to
 * a concrete subclass.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity;

public abstract class ActivityOpenWechatAlipayServiceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llQuota;
    @NonNull
    public final android.widget.Button openBt;
    /**
     * The included toolbar's binding, the only reference here marked nullable.
     */
    @Nullable
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;
    @NonNull
    public final android.widget.TextView tvCycle;
    @NonNull
    public final android.widget.TextView tvQuota;
    @NonNull
    public final android.widget.TextView tvRate;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTipQuota;
    @Bindable
    protected WechatAlipayActivity mAct;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views follow in a
     * fixed order that the subclass's casts must match.
     */
    protected ActivityOpenWechatAlipayServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llQuota
        , android.widget.Button openBt
        , com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb
        , android.widget.TextView tvCycle
        , android.widget.TextView tvQuota
        , android.widget.TextView tvRate
        , android.widget.TextView tvTip
        , android.widget.TextView tvTipQuota
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llQuota = llQuota;
        this.openBt = openBt;
        this.tb = tb;
        // Registers tb as contained in this binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.tb);
        this.tvCycle = tvCycle;
        this.tvQuota = tvQuota;
        this.tvRate = tvRate;
        this.tvTip = tvTip;
        this.tvTipQuota = tvTipQuota;
    }
    public abstract void setAct(@Nullable WechatAlipayActivity Act);
    @Nullable
    public WechatAlipayActivity getAct() {
        return mAct;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot follows LayoutInflater rules:
     * when true, the inflated view is added to root.
     */
    @NonNull
    public static ActivityOpenWechatAlipayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenWechatAlipayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOpenWechatAlipayServiceBinding)ViewDataBinding.inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_open_wechat_alipay_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOpenWechatAlipayServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout's root parameters are not resolved against any
     * container, and the view is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityOpenWechatAlipayServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOpenWechatAlipayServiceBinding)ViewDataBinding.inflateInternal(inflater, com.torderel.openmerchantsdk.R.layout.activity_open_wechat_alipay_service, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating one; the view is expected to be
     * the root of activity_open_wechat_alipay_service.
     */
    @NonNull
    public static ActivityOpenWechatAlipayServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpenWechatAlipayServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOpenWechatAlipayServiceBinding)bind(bindingComponent, view, com.torderel.openmerchantsdk.R.layout.activity_open_wechat_alipay_service);
    }
}
