/*
 * Abstract data-binding base for the merchant group detail screen: it holds the included toolbar
 * binding and the bindable model and activity fields, and it offers static factories. The inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with layout
 * activity_merchant_group_detail_info, and the concrete subclass supplies the setters.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity;
import com.torderel.openmerchantsdk.viewmodel.MerchantGroupDetailInfoViewModel;

public abstract class ActivityMerchantGroupDetailInfoBinding extends ViewDataBinding {
  public final ViewToolbarBinding tb;

  @Bindable
  protected MerchantGroupDetailInfoViewModel mModel;

  @Bindable
  protected GroupDetailActivity mAct;

  protected ActivityMerchantGroupDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    // Registering the toolbar as a contained binding lets this binding's lifecycle and rebind
    // handling reach the included layout as well.
    setContainedBinding(this.tb);
  }

  public abstract void setModel(MerchantGroupDetailInfoViewModel model);

  public MerchantGroupDetailInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(GroupDetailActivity act);

  public GroupDetailActivity getAct() {
    return mAct;
  }

  public static ActivityMerchantGroupDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent that DataBindingUtil has at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantGroupDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityMerchantGroupDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_group_detail_info, root, attachToRoot, component);
  }

  public static ActivityMerchantGroupDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantGroupDetailInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // view to a container.
    return (ActivityMerchantGroupDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_group_detail_info, null, false, component);
  }

  public static ActivityMerchantGroupDetailInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantGroupDetailInfoBinding bind(View view,
      Object component) {
    // Binds to a view that has already been inflated from this layout, instead of inflating a new
    // one.
    return (ActivityMerchantGroupDetailInfoBinding)bind(component, view, R.layout.activity_merchant_group_detail_info);
  }
}
