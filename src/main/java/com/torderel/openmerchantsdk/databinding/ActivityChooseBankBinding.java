/*
 * Binds the bank-choice layout to a BankChooseActivity. It exposes a ListView, an EditText, a
 * SideBarView, a TextView and an embedded toolbar binding as final fields. Every static inflate
 * and bind overload ends up on R.layout.activity_choose_bank and returns a concrete subclass that
 * implements setAct. getAct returns the last stored activity, or null before setAct is called.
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
import android.widget.ListView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.customlist.BankChooseActivity;
import com.torderel.openmerchantsdk.ui.SideBarView;

public abstract class ActivityChooseBankBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected BankChooseActivity mAct;
  @NonNull
  public final ListView bankLv;
  @NonNull
  public final EditText inputEt;
  @NonNull
  public final SideBarView letterSbv;
  @NonNull
  public final TextView letterTv;
  @NonNull
  public final ViewToolbarBinding tb;
  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; this
   * constructor only stores the views it is given.
   */
  protected ActivityChooseBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView bankLv, EditText inputEt, SideBarView letterSbv,
      TextView letterTv, ViewToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLv = bankLv;
    this.inputEt = inputEt;
    this.letterSbv = letterSbv;
    this.letterTv = letterTv;
    this.tb = tb;
    // Makes the toolbar binding a child of this binding rather than a standalone one.
    setContainedBinding(this.tb);
  }
  /**
   * Abstract so the concrete class decides how storing the activity schedules view updates.
   */
  public abstract void setAct(@Nullable BankChooseActivity Act);
  @Nullable
  public BankChooseActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; inflation happens in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChooseBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_bank, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return (ActivityChooseBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_bank, null, false, bindingComponent);
  }
  public static ActivityChooseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChooseBankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from an activity_choose_bank inflation, since that layout id is passed to
    // bind.
    return (ActivityChooseBankBinding)bind(bindingComponent, view, R.layout.activity_choose_bank);
  }
}
