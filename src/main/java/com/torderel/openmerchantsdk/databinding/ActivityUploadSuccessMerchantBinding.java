/*
 * Declares the typed view holder for the activity_upload_success_merchant layout. It exposes a
 * button, two SimpleDraweeView QR images, an account row, the included toolbar binding and four
 * text views as final fields. Two bindable variables, an app info and a public account from
 * TypeConfigModel, sit in protected fields that the getters read and the subclass setters write.
 * The static inflate and bind factories resolve the concrete binding through ViewDataBinding for
 * this layout id.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.TypeConfigModel;

public abstract class ActivityUploadSuccessMerchantBinding extends ViewDataBinding {

  protected ActivityUploadSuccessMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , Button btnMerchantList, SimpleDraweeView ivQrCodeAccount, SimpleDraweeView ivQrCodeApp
      , LinearLayout llAccount, ViewToolbarBinding tb, TextView tvAccountDes,
      TextView tvAccountDetail, TextView tvAppDes, TextView tvAppDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMerchantList = btnMerchantList;
    this.ivQrCodeAccount = ivQrCodeAccount;
    this.ivQrCodeApp = ivQrCodeApp;
    this.llAccount = llAccount;
    this.tb = tb;
    // Registers the toolbar as a contained binding, so its rebind requests go through this parent.
    setContainedBinding(this.tb);
    this.tvAccountDes = tvAccountDes;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAppDes = tvAppDes;
    this.tvAppDetail = tvAppDetail;
  }
  public final Button btnMerchantList;
  public final SimpleDraweeView ivQrCodeAccount;
  public final SimpleDraweeView ivQrCodeApp;
  public final LinearLayout llAccount;
  public final ViewToolbarBinding tb;
  public final TextView tvAccountDes;
  public final TextView tvAccountDetail;
  public final TextView tvAppDes;
  public final TextView tvAppDetail;
  /**
   * The field is protected so the concrete subclass can assign it in setAppInfo. getAppInfo
   * returns the last value set, or null before any value is set.
   */
  @Bindable
  protected TypeConfigModel.AppInfo mAppInfo;
  @Bindable
  protected TypeConfigModel.PublicAccount mAccountInfo;

  public abstract void setAppInfo(TypeConfigModel.AppInfo appInfo);
  public abstract void setAccountInfo(TypeConfigModel.PublicAccount accountInfo);

  public TypeConfigModel.AppInfo getAppInfo() {
    return mAppInfo;
  }

  public TypeConfigModel.PublicAccount getAccountInfo() {
    return mAccountInfo;
  }

  public static ActivityUploadSuccessMerchantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This deprecated overload takes an explicit binding component, while the non-deprecated form
   * passes the default component from DataBindingUtil.
   */
  @Deprecated
  public static ActivityUploadSuccessMerchantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUploadSuccessMerchantBinding>inflateInternal(inflater, R.layout.activity_upload_success_merchant, root, attachToRoot, component);
  }
  public static ActivityUploadSuccessMerchantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUploadSuccessMerchantBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot set to false, the inflated root stays detached for the
    // caller to add.
    return ViewDataBinding.<ActivityUploadSuccessMerchantBinding>inflateInternal(inflater, R.layout.activity_upload_success_merchant, null, false, component);
  }
  public static ActivityUploadSuccessMerchantBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityUploadSuccessMerchantBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from activity_upload_success_merchant.
    return (ActivityUploadSuccessMerchantBinding)bind(component, view, R.layout.activity_upload_success_merchant);
  }
}
