/*
 * Declares the binding type for the activity_simple_picture layout: final references to its views
 * and the included toolbar binding, plus two bindable variables, a LicenseViewModel and the
 * SimplePictureActivity, whose setters a subclass implements. The static inflate and bind methods
 * pass R.layout.activity_simple_picture to ViewDataBinding's inflateInternal or bind, using the
 * default DataBindingComponent when none is given.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity;
import com.torderel.openmerchantsdk.ui.IvTvCustomView;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.viewmodel.LicenseViewModel;

public abstract class ActivitySimplePictureBinding extends ViewDataBinding {
  public final IvTvCustomView itvPic;

  public final ImageView ivBig;

  public final ImageView ivSample;

  /**
   * Binding of the included toolbar layout, which keeps its own dirty state.
   */
  public final ViewToolbarBinding tb;

  public final TxEditTxCustomView tetcInput;

  public final TextView tvTitle;

  /**
   * Exposed through getModel; a subclass decides what setting it triggers.
   */
  @Bindable
  protected LicenseViewModel mModel;

  @Bindable
  protected SimplePictureActivity mAct;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks through
   * updateRegistration.
   */
  protected ActivitySimplePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IvTvCustomView itvPic, ImageView ivBig, ImageView ivSample, ViewToolbarBinding tb,
      TxEditTxCustomView tetcInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvPic = itvPic;
    this.ivBig = ivBig;
    this.ivSample = ivSample;
    this.tb = tb;
    // Makes this binding the container of tb, so rebind requests from tb are handled through this
    // binding.
    setContainedBinding(this.tb);
    this.tetcInput = tetcInput;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(LicenseViewModel model);

  public LicenseViewModel getModel() {
    return mModel;
  }

  public abstract void setAct(SimplePictureActivity act);

  public SimplePictureActivity getAct() {
    return mAct;
  }

  public static ActivitySimplePictureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySimplePictureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the layout is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivitySimplePictureBinding>inflateInternal(inflater, R.layout.activity_simple_picture, root, attachToRoot, component);
  }

  public static ActivitySimplePictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySimplePictureBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<ActivitySimplePictureBinding>inflateInternal(inflater, R.layout.activity_simple_picture, null, false, component);
  }

  public static ActivitySimplePictureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySimplePictureBinding bind(View view, Object component) {
    // The general bind returns a ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (ActivitySimplePictureBinding)bind(component, view, R.layout.activity_simple_picture);
  }
}
