/*
 * Exposes the views of the activity_open_bank_branch layout as typed final fields. Two of those
 * fields are ViewStubProxy wrappers, whose content exists only after the stub is inflated.
 * Instances come from inflating that layout or binding an inflated root view, and every overload
 * ends in ViewDataBinding with that layout id. A subclass passes the views to the protected
 * constructor and implements setAct. setAct stores the BankBranchActivity into mAct, which getAct
 * returns.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.customlist.BankBranchActivity;
import com.torderel.openmerchantsdk.ui.ClearEditText;

public abstract class ActivityOpenBankBranchBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub. The subclass runs its bindings only once getBinding returns a non-null
   * binding.
   */
  @NonNull
  public final ViewStubProxy bankVs;

  @NonNull
  public final ClearEditText inputCet;

  @NonNull
  public final ViewStubProxy notFoundVs;

  @NonNull
  public final RelativeLayout promptRl;

  @NonNull
  public final ViewToolbarBinding tb;

  @NonNull
  public final TextView tvSample;

  /**
   * Set only through the subclass's setAct and null until then.
   */
  @Bindable
  protected BankBranchActivity mAct;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match the observable slots the
   * subclass registers.
   */
  protected ActivityOpenBankBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy bankVs, ClearEditText inputCet,
      ViewStubProxy notFoundVs, RelativeLayout promptRl, ViewToolbarBinding tb, TextView tvSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankVs = bankVs;
    this.inputCet = inputCet;
    this.notFoundVs = notFoundVs;
    this.promptRl = promptRl;
    this.tb = tb;
    // Makes tb a child binding, which the subclass forwards invalidation, pending checks,
    // lifecycle owner and execution to.
    setContainedBinding(this.tb);
    this.tvSample = tvSample;
  }

  public abstract void setAct(@Nullable BankBranchActivity act);

  @Nullable
  public BankBranchActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityOpenBankBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenBankBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is activity_open_bank_branch.
    return (ActivityOpenBankBranchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_bank_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenBankBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenBankBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller must add the root
    // view itself.
    return (ActivityOpenBankBranchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_bank_branch, null, false, component);
  }

  @NonNull
  public static ActivityOpenBankBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityOpenBankBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_open_bank_branch layout.
    return (ActivityOpenBankBranchBinding)bind(component, view, R.layout.activity_open_bank_branch);
  }
}
