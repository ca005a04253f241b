/*
 * Exposes the views of the activity_merchant_type layout as typed final fields, so callers can
 * reach them without looking up ids. Callers can get an instance by inflating that layout or by
 * binding a root view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id, using the default binding component when none is passed. A
 * subclass passes the view references to the protected constructor and implements setViewmodel.
 * setViewmodel stores into mViewmodel, which getViewmodel returns.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.viewmodel.MerchantTypeViewModel;

public abstract class ActivityMerchantTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final RecyclerView rvMerchantType;

  @NonNull
  public final ViewToolbarBinding tb;

  @NonNull
  public final TxEditTxCustomView tetcMerchantTel;

  @NonNull
  public final TxEditTxCustomView tetcMerchantVerifyCode;

  @NonNull
  public final TextView tvChooseMerchantType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBtn;

  /**
   * Filled only through the subclass's setViewmodel, and may be null until one is set.
   */
  @Bindable
  protected MerchantTypeViewModel mViewmodel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and must equal the number of observable
   * slots the subclass registers.
   */
  protected ActivityMerchantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout llNext, RelativeLayout rlTel, RecyclerView rvMerchantType,
      ViewToolbarBinding tb, TxEditTxCustomView tetcMerchantTel,
      TxEditTxCustomView tetcMerchantVerifyCode, TextView tvChooseMerchantType, View vLine,
      View vLineBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llNext = llNext;
    this.rlTel = rlTel;
    this.rvMerchantType = rvMerchantType;
    this.tb = tb;
    // Links the nested tb binding to this one as a child. The subclass forwards invalidateAll,
    // hasPendingBindings, setLifecycleOwner and executeBindings to it.
    setContainedBinding(this.tb);
    this.tetcMerchantTel = tetcMerchantTel;
    this.tetcMerchantVerifyCode = tetcMerchantVerifyCode;
    this.tvChooseMerchantType = tvChooseMerchantType;
    this.vLine = vLine;
    this.vLineBtn = vLineBtn;
  }

  public abstract void setViewmodel(@Nullable MerchantTypeViewModel viewmodel);

  @Nullable
  public MerchantTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload behaves the same as the deprecated
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_merchant_type inflates to a binding of this type; any other layout
    // id would fail here.
    return (ActivityMerchantTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ActivityMerchantTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_type, null, false, component);
  }

  @NonNull
  public static ActivityMerchantTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMerchantTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_merchant_type layout for the cast to hold.
    return (ActivityMerchantTypeBinding)bind(component, view, R.layout.activity_merchant_type);
  }
}
