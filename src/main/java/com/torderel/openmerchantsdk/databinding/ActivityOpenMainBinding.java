/*
 * Declares the view binding for the activity_open_main layout. It keeps final references to four
 * NavigateView rows, the open-merchant button and the included toolbar binding, plus a bindable
 * MainViewModel slot. A concrete subclass supplies setViewmodel and all dirty-flag handling, so
 * this class only stores views and offers static entry points. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and fall through to the deprecated ones.
 * Those call into ViewDataBinding with R.layout.activity_open_main, so every path yields a binding
 * for that one layout.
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
import android.widget.Button;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.ui.NavigateView;
import com.torderel.openmerchantsdk.viewmodel.MainViewModel;

public abstract class ActivityOpenMainBinding extends ViewDataBinding {

  @NonNull
  public final NavigateView nvChecking;

  @NonNull
  public final NavigateView nvNotCommit;

  @NonNull
  public final NavigateView nvPassed;

  @NonNull
  public final NavigateView nvWaitModify;

  @NonNull
  public final Button openMerchantIb;

  /**
   * Holds the view model passed to a subclass's setViewmodel and is read back by getViewmodel; it
   * stays null until something assigns it.
   */
  @Bindable
  protected MainViewModel mViewmodel;

  @NonNull
  public final ViewToolbarBinding tb;

  protected ActivityOpenMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigateView nvChecking, NavigateView nvNotCommit, NavigateView nvPassed,
      NavigateView nvWaitModify, Button openMerchantIb, ViewToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvChecking = nvChecking;
    this.nvNotCommit = nvNotCommit;
    this.nvPassed = nvPassed;
    this.nvWaitModify = nvWaitModify;
    this.openMerchantIb = openMerchantIb;
    this.tb = tb;
    // Registers the included toolbar binding as a child, so the base class can pass rebinds and
    // lifecycle on to it.
    setContainedBinding(this.tb);
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which inflates activity_open_main without attaching it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenMainBinding>inflateInternal(inflater, R.layout.activity_open_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and no layout params
    // from a parent are applied.
    return ViewDataBinding.<ActivityOpenMainBinding>inflateInternal(inflater, R.layout.activity_open_main, null, false, component);
  }

  public static ActivityOpenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOpenMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_open_main layout.
    return (ActivityOpenMainBinding)bind(component, view, R.layout.activity_open_main);
  }
}
