/*
 * Gives typed access to the views of the activity_merchant_protocol_account_info layout and to two
 * bindable variables, an AgentIdCardActivity and a MerchantAccountInfoViewModel. The views are two
 * TxEditTxCustomView fields, a photo RecyclerView and the included toolbar binding. An instance
 * comes from inflating the layout or from bind on an existing root. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work. A concrete subclass supplies the views through the constructor and implements the two
 * setters, whose stored values the getters return.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel;

public abstract class ActivityMerchantProtocolAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TxEditTxCustomView etAccountIdCard;

  @NonNull
  public final TxEditTxCustomView etAccountName;

  @NonNull
  public final RecyclerView photoRv;

  /**
   * Binding of the included toolbar layout rather than a plain view, with its own pending state.
   */
  @NonNull
  public final ViewToolbarBinding tb;

  /**
   * Activity bound to this layout; null until setAct is called.
   */
  @Bindable
  protected AgentIdCardActivity mAct;

  /**
   * View model bound to this layout; null until setModel is called.
   */
  @Bindable
  protected MerchantAccountInfoViewModel mModel;

  protected ActivityMerchantProtocolAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TxEditTxCustomView etAccountIdCard,
      TxEditTxCustomView etAccountName, RecyclerView photoRv, ViewToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountIdCard = etAccountIdCard;
    this.etAccountName = etAccountName;
    this.photoRv = photoRv;
    this.tb = tb;
    // Makes the toolbar binding a child of this one, so that its rebind requests are routed
    // through the parent.
    setContainedBinding(this.tb);
  }

  /**
   * The concrete subclass stores the value in mAct; whether a rebind follows depends on that
   * implementation.
   */
  public abstract void setAct(@Nullable AgentIdCardActivity act);

  @Nullable
  public AgentIdCardActivity getAct() {
    return mAct;
  }

  public abstract void setModel(@Nullable MerchantAccountInfoViewModel model);

  @Nullable
  public MerchantAccountInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMerchantProtocolAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantProtocolAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<ActivityMerchantProtocolAccountInfoBinding>inflateInternal(inflater, R.layout.activity_merchant_protocol_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantProtocolAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantProtocolAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view detached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<ActivityMerchantProtocolAccountInfoBinding>inflateInternal(inflater, R.layout.activity_merchant_protocol_account_info, null, false, component);
  }

  public static ActivityMerchantProtocolAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantProtocolAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding attached to a view already inflated from this layout, cast to this type.
    return (ActivityMerchantProtocolAccountInfoBinding)bind(component, view, R.layout.activity_merchant_protocol_account_info);
  }
}
