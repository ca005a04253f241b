/*
 * Exposes the item_join_merchant_group layout as a typed binding with two variables, an activity
 * and a merchant model, and no public view fields. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout's resource id. The subclass turns setAct and setModel into
 * text, color and visibility updates on the row.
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

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupActivity;
import com.torderel.openmerchantsdk.model.GroupMerchantModel;

public abstract class ItemJoinMerchantGroupBinding extends ViewDataBinding {
    @Bindable
    protected GroupActivity mAct;

    @Bindable
    protected GroupMerchantModel mModel;

    /**
     * No views are passed up, because the subclass keeps every bound view of this layout in
     * private fields.
     */
    protected ItemJoinMerchantGroupBinding(Object bindingComponent, View root, int localFieldCount
          ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass reads this activity's isSelect observable to choose the row's text colors and
     * image visibility.
     */
    public abstract void setAct(@Nullable GroupActivity act);

    @Nullable
    public GroupActivity getAct() {
        return mAct;
    }

    /**
     * The subclass takes the row's name and mobile text from this model.
     */
    public abstract void setModel(@Nullable GroupMerchantModel model);

    @Nullable
    public GroupMerchantModel getModel() {
        return mModel;
    }

    /**
     * Supplies the default component; the parent, if any, only shapes the layout params unless
     * attachToRoot is true.
     */
    @NonNull
    public static ItemJoinMerchantGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemJoinMerchantGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemJoinMerchantGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_join_merchant_group, root, attachToRoot, component);
    }
    @NonNull
    public static ItemJoinMerchantGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemJoinMerchantGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the root view, for example into a list row.
        return (ItemJoinMerchantGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_join_merchant_group, null, false, component);
    }
    public static ItemJoinMerchantGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJoinMerchantGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_join_merchant_group and casts the base class
        // result to this type.
        return (ItemJoinMerchantGroupBinding)bind(component, view, R.layout.item_join_merchant_group);
    }
}
