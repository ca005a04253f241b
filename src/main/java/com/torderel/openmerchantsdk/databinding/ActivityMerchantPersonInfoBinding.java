/*
 * Gives typed access to the views of the activity_merchant_person_info layout and to two bindable
 * variables, a LegalInfoActivity and an IdCardViewModel. The views are a card number field, a
 * repeat icon, a photo list, the included toolbar binding and a name field. An instance comes from
 * the inflate overloads, which build the view tree, or from bind on an existing root. The shorter
 * overloads pass the default component to the deprecated ones, which do the work. The concrete
 * subclass fills the fields through the constructor and implements both setters, whose values the
 * getters return.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.viewmodel.IdCardViewModel;

public abstract class ActivityMerchantPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final ImageView cardNumberRepeatIconTv;

  @NonNull
  public final RecyclerView photoRv;

  /**
   * Binding of the included toolbar layout rather than a plain view; it keeps its own pending
   * state.
   */
  @NonNull
  public final ViewToolbarBinding tb;

  @NonNull
  public final TxEditTxCustomView tetcName;

  /**
   * Activity that supplies the click handlers and the mIsBigPic state used by the layout; null
   * until setAct is called.
   */
  @Bindable
  protected LegalInfoActivity mAct;

  /**
   * View model that supplies the repeat icon's visibility and the picture; null until setModel is
   * called.
   */
  @Bindable
  protected IdCardViewModel mModel;

  protected ActivityMerchantPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardNumberEt, ImageView cardNumberRepeatIconTv,
      RecyclerView photoRv, ViewToolbarBinding tb, TxEditTxCustomView tetcName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberEt = cardNumberEt;
    this.cardNumberRepeatIconTv = cardNumberRepeatIconTv;
    this.photoRv = photoRv;
    this.tb = tb;
    // Makes the toolbar binding a child of this one, so that its rebind requests go through the
    // parent's pass.
    setContainedBinding(this.tb);
    this.tetcName = tetcName;
  }

  public abstract void setAct(@Nullable LegalInfoActivity act);

  @Nullable
  public LegalInfoActivity getAct() {
    return mAct;
  }

  public abstract void setModel(@Nullable IdCardViewModel model);

  @Nullable
  public IdCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot false,
    // the view is not added to root.
    return ViewDataBinding.<ActivityMerchantPersonInfoBinding>inflateInternal(inflater, R.layout.activity_merchant_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached, so the caller places getRoot() in
    // its container.
    return ViewDataBinding.<ActivityMerchantPersonInfoBinding>inflateInternal(inflater, R.layout.activity_merchant_person_info, null, false, component);
  }

  public static ActivityMerchantPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantPersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding attached to a view already inflated from this layout, cast to this type.
    return (ActivityMerchantPersonInfoBinding)bind(component, view, R.layout.activity_merchant_person_info);
  }
}
