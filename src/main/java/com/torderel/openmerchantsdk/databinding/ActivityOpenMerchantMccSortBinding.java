/*
 * Declares the view binding for the activity_open_merchant_mcc_sort layout. It keeps final
 * references to the list view, toolbar, toolbar title and tip text, and declares no bindable
 * variables, so it serves purely as a typed view lookup. A concrete subclass fills the fields from
 * the inflated view tree. The static inflate and bind overloads all resolve to ViewDataBinding
 * with this one layout resource, and the shorter ones supply DataBindingUtil's default component.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

public abstract class ActivityOpenMerchantMccSortBinding extends ViewDataBinding {

  @NonNull
  public final ListView mccSortLv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view fields are
   * assigned once here and never change.
   */
  protected ActivityOpenMerchantMccSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView mccSortLv, Toolbar toolbar, TextView toolbarTitle,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mccSortLv = mccSortLv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityOpenMerchantMccSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent) for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenMerchantMccSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenMerchantMccSortBinding>inflateInternal(inflater, R.layout.activity_open_merchant_mcc_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenMerchantMccSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument variant, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenMerchantMccSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and no layout params
    // from a parent are applied.
    return ViewDataBinding.<ActivityOpenMerchantMccSortBinding>inflateInternal(inflater, R.layout.activity_open_merchant_mcc_sort, null, false, component);
  }

  public static ActivityOpenMerchantMccSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOpenMerchantMccSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of an activity_open_merchant_mcc_sort layout.
    return (ActivityOpenMerchantMccSortBinding)bind(component, view, R.layout.activity_open_merchant_mcc_sort);
  }
}
