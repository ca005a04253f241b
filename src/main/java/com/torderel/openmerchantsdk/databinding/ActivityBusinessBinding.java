/*
 * Binds the business-license screen layout to a BusinessActivity and a LicenseViewModel. It
 * exposes the layout's image views, a RecyclerView, two TxEditTxCustomView rows and an embedded
 * toolbar binding as final fields. Every static inflate and bind overload ends up on
 * R.layout.activity_business and returns a concrete subclass that implements the setters and
 * performs the view updates. Callers inflate or bind first, then set the activity and view model.
 * The getters return whatever was stored last.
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
import android.widget.ImageView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.BusinessActivity;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.viewmodel.LicenseViewModel;

/**
 * Abstract so the concrete subclass can own the dirty-bit bookkeeping and the executeBindings
 * logic, while callers depend only on these fields and methods.
 */
public abstract class ActivityBusinessBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected BusinessActivity mAct;
  @Bindable
  protected LicenseViewModel mViewmodel;
  @NonNull
  public final ImageView ivBig;
  @NonNull
  public final ImageView ivSampleBusinessLicense;
  @NonNull
  public final ImageView ivSampleBusinessLicenseNot;
  @NonNull
  public final RecyclerView photoRv;
  @NonNull
  public final ViewToolbarBinding tb;
  @NonNull
  public final TxEditTxCustomView tetMerchantName;
  @NonNull
  public final TxEditTxCustomView tetcBusinessLicense;
  protected ActivityBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBig, ImageView ivSampleBusinessLicense,
      ImageView ivSampleBusinessLicenseNot, RecyclerView photoRv, ViewToolbarBinding tb,
      TxEditTxCustomView tetMerchantName, TxEditTxCustomView tetcBusinessLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBig = ivBig;
    this.ivSampleBusinessLicense = ivSampleBusinessLicense;
    this.ivSampleBusinessLicenseNot = ivSampleBusinessLicenseNot;
    this.photoRv = photoRv;
    this.tb = tb;
    // Marks the toolbar binding as contained by this one, so it is handled as a child of this root
    // rather than as a standalone binding.
    setContainedBinding(this.tb);
    this.tetMerchantName = tetMerchantName;
    this.tetcBusinessLicense = tetcBusinessLicense;
  }
  /**
   * Abstract because the concrete class must also mark a dirty bit and schedule a rebind when the
   * activity changes, not just store it.
   */
  public abstract void setAct(@Nullable BusinessActivity Act);
  @Nullable
  public BusinessActivity getAct() {
    return mAct;
  }

  /**
   * Abstract for the same reason as setAct; the concrete class decides what storing the view model
   * triggers.
   */
  public abstract void setViewmodel(@Nullable LicenseViewModel viewmodel);
  @Nullable
  public LicenseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation against
    // activity_business.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business, null, false, bindingComponent);
  }
  public static ActivityBusinessBinding bind(@NonNull View view) {
    // The view must be the root of an activity_business inflation, since bind is told that layout
    // id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBusinessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityBusinessBinding)bind(bindingComponent, view, R.layout.activity_business);
  }
}
