/*
 * Exposes the views of the activity_open_licnese layout as typed final fields. It holds three
 * bindable variables: an OpenLicenseActivity, a MerchantAccountInfoViewModel and a BankViewModel.
 * Each variable has its own abstract setter and a getter that returns the stored field. Instances
 * come from inflating that layout or from binding an inflated root view. Every overload ends in
 * ViewDataBinding with that layout id, using the default component when none is passed. A subclass
 * passes the view references to the protected constructor. The nested tb binding is linked as a
 * child as soon as it is assigned.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity;
import com.torderel.openmerchantsdk.ui.IvTvCustomView;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.ui.TxTxIvCustomView;
import com.torderel.openmerchantsdk.viewmodel.BankViewModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel;

public abstract class ActivityOpenLicneseBinding extends ViewDataBinding {
  @NonNull
  public final TxEditTxCustomView accountNameTtv;

  @NonNull
  public final TxTxIvCustomView bankAddrTcv;

  @NonNull
  public final TxTxIvCustomView bankNameTcv;

  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final ImageView cardNumberRepeatIconTv;

  @NonNull
  public final TxTxIvCustomView infoBankBranchTiv;

  @NonNull
  public final IvTvCustomView ivBankCardPositive;

  /**
   * Typed only as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View ivPrivateProtocol;

  @NonNull
  public final ViewToolbarBinding tb;

  /**
   * The three bindable fields are filled only through the subclass's setters. Each one is null
   * until its setter runs, and the getters return them unchanged.
   */
  @Bindable
  protected OpenLicenseActivity mAct;

  @Bindable
  protected MerchantAccountInfoViewModel mModel;

  @Bindable
  protected BankViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and must match the observable slots
   * the subclass registers.
   */
  protected ActivityOpenLicneseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TxEditTxCustomView accountNameTtv, TxTxIvCustomView bankAddrTcv,
      TxTxIvCustomView bankNameTcv, EditText cardNumberEt, ImageView cardNumberRepeatIconTv,
      TxTxIvCustomView infoBankBranchTiv, IvTvCustomView ivBankCardPositive, View ivPrivateProtocol,
      ViewToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTtv = accountNameTtv;
    this.bankAddrTcv = bankAddrTcv;
    this.bankNameTcv = bankNameTcv;
    this.cardNumberEt = cardNumberEt;
    this.cardNumberRepeatIconTv = cardNumberRepeatIconTv;
    this.infoBankBranchTiv = infoBankBranchTiv;
    this.ivBankCardPositive = ivBankCardPositive;
    this.ivPrivateProtocol = ivPrivateProtocol;
    this.tb = tb;
    // Registers tb as a child binding so it is driven along with this one.
    setContainedBinding(this.tb);
  }

  /**
   * Each abstract setter's body, and therefore whether setting a variable causes a rebind, is left
   * to the subclass.
   */
  public abstract void setAct(@Nullable OpenLicenseActivity act);

  @Nullable
  public OpenLicenseActivity getAct() {
    return mAct;
  }

  public abstract void setModel(@Nullable MerchantAccountInfoViewModel model);

  @Nullable
  public MerchantAccountInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable BankViewModel viewmodel);

  @Nullable
  public BankViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOpenLicneseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and gives the same result as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenLicneseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the layout id is activity_open_licnese.
    return (ActivityOpenLicneseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_licnese, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenLicneseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenLicneseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; attaching the returned root view is up to
    // the caller.
    return (ActivityOpenLicneseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_licnese, null, false, component);
  }

  @NonNull
  public static ActivityOpenLicneseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenLicneseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_open_licnese layout, or the cast
    // fails.
    return (ActivityOpenLicneseBinding)bind(component, view, R.layout.activity_open_licnese);
  }
}
