/*
 * Declares the view binding for the activity_open_product_service_detail layout. It keeps final
 * references to the rate row and its texts, an edit text view, an open button, the RecyclerView
 * snRv, a TxTxIvCustomView, two tip texts and an included toolbar binding. It also holds a
 * bindable SwipePayActivity slot. A concrete subclass implements setAct, so this class only stores
 * views and exposes static inflate and bind entry points. These all resolve to ViewDataBinding
 * with this layout resource, and the shorter overloads supply DataBindingUtil's default component.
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
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity;
import com.torderel.openmerchantsdk.ui.TxTxIvCustomView;

public abstract class ActivityOpenProductServiceDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView editTv;

  @NonNull
  public final Button openBt;

  @NonNull
  public final LinearLayout rateLy;

  @NonNull
  public final TextView rateTitleTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RecyclerView snRv;

  /**
   * The bindable slot is typed to an activity rather than a view model, so layout expressions work
   * against that activity object; it stays null until assigned.
   */
  @Bindable
  protected SwipePayActivity mAct;

  @NonNull
  public final ViewToolbarBinding tb;

  @NonNull
  public final TxTxIvCustomView teiAddSn;

  @NonNull
  public final TextView tvTipAddEquipment;

  @NonNull
  public final TextView tvTipAddedEquipment;

  protected ActivityOpenProductServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editTv, Button openBt, LinearLayout rateLy,
      TextView rateTitleTv, TextView rateTv, RecyclerView snRv, ViewToolbarBinding tb,
      TxTxIvCustomView teiAddSn, TextView tvTipAddEquipment, TextView tvTipAddedEquipment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTv = editTv;
    this.openBt = openBt;
    this.rateLy = rateLy;
    this.rateTitleTv = rateTitleTv;
    this.rateTv = rateTv;
    this.snRv = snRv;
    this.tb = tb;
    // Registering the child right after tb is assigned lets the base class forward rebinds and
    // lifecycle to the toolbar; the remaining fields are plain assignments.
    setContainedBinding(this.tb);
    this.teiAddSn = teiAddSn;
    this.tvTipAddEquipment = tvTipAddEquipment;
    this.tvTipAddedEquipment = tvTipAddedEquipment;
  }

  /**
   * The concrete subclass decides how an assignment marks bindings dirty; getAct below only reads
   * mAct back.
   */
  public abstract void setAct(@Nullable SwipePayActivity act);

  @Nullable
  public SwipePayActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityOpenProductServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) inflates the layout and attaches it to parent,
    // using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenProductServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenProductServiceDetailBinding>inflateInternal(inflater, R.layout.activity_open_product_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenProductServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityOpenProductServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and no layout params
    // from a parent are applied.
    return ViewDataBinding.<ActivityOpenProductServiceDetailBinding>inflateInternal(inflater, R.layout.activity_open_product_service_detail, null, false, component);
  }

  public static ActivityOpenProductServiceDetailBinding bind(@NonNull View view) {
    // Supplies the default component; the cast in the overload below assumes view is this layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOpenProductServiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOpenProductServiceDetailBinding)bind(component, view, R.layout.activity_open_product_service_detail);
  }
}
