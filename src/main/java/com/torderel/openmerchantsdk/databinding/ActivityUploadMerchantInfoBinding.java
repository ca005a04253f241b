/*
 * Declares the typed view holder for the activity_upload_merchant_info layout: a progress bar, an
 * included toolbar binding and a tip text view, plus two bindable variables, an UploadActivity and
 * an UploadViewModel. The static inflate and bind factories hand this layout id to ViewDataBinding
 * and return the concrete subclass it builds. Callers then supply the variables through the
 * abstract setters that subclass implements.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.UploadActivity;
import com.torderel.openmerchantsdk.viewmodel.UploadViewModel;

public abstract class ActivityUploadMerchantInfoBinding extends ViewDataBinding {

  protected ActivityUploadMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , ProgressBar pb, ViewToolbarBinding tb, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tb = tb;
    // Registering the toolbar as a contained binding links it to this parent, so the toolbar's
    // rebind requests are routed through this binding.
    setContainedBinding(this.tb);
    this.tvTip = tvTip;
  }
  public final ProgressBar pb;
  public final ViewToolbarBinding tb;
  public final TextView tvTip;
  /**
   * Backing fields for the bindable variables: the getters return them directly, and only the
   * subclass setters write them.
   */
  @Bindable
  protected UploadActivity mAct;
  @Bindable
  protected UploadViewModel mModel;

  public abstract void setAct(UploadActivity act);
  public abstract void setModel(UploadViewModel model);

  public UploadActivity getAct() {
    return mAct;
  }

  public UploadViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil, and attaches the inflated root to root only
   * when attachToRoot is true.
   */
  public static ActivityUploadMerchantInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUploadMerchantInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUploadMerchantInfoBinding>inflateInternal(inflater, R.layout.activity_upload_merchant_info, root, attachToRoot, component);
  }
  public static ActivityUploadMerchantInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUploadMerchantInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityUploadMerchantInfoBinding>inflateInternal(inflater, R.layout.activity_upload_merchant_info, null, false, component);
  }
  /**
   * Wraps a view that is already inflated, and the cast assumes it came from
   * activity_upload_merchant_info.
   */
  public static ActivityUploadMerchantInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUploadMerchantInfoBinding bind(View view, Object component) {
    return (ActivityUploadMerchantInfoBinding)bind(component, view, R.layout.activity_upload_merchant_info);
  }
}
