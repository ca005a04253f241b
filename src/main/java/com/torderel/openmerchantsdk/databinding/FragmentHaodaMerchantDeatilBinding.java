/*
 * Declares the typed view holder for the fragment_haoda_merchant_deatil layout: a next button, a
 * TopRoundImageView, title and content text views, and one bindable CompanyTabFragment variable.
 * The static factories inflate or bind this layout through ViewDataBinding. The concrete subclass
 * implements setFragment, which ties the fragment to the button's clicks.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyTabFragment;
import com.torderel.openmerchantsdk.ui.TopRoundImageView;

public abstract class FragmentHaodaMerchantDeatilBinding extends ViewDataBinding {

  protected FragmentHaodaMerchantDeatilBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , Button btnNext, TopRoundImageView ivPic, TextView tvContent, TextView tvTitle) {
    // No included binding is passed in, so nothing is registered with setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
  public final Button btnNext;
  public final TopRoundImageView ivPic;
  public final TextView tvContent;
  public final TextView tvTitle;
  /**
   * Null until setFragment runs, and getFragment returns it as is.
   */
  @Bindable
  protected CompanyTabFragment mFragment;

  public abstract void setFragment(CompanyTabFragment fragment);

  public CompanyTabFragment getFragment() {
    return mFragment;
  }

  /**
   * Attaches to root only when attachToRoot is true, and takes the default component from
   * DataBindingUtil.
   */
  public static FragmentHaodaMerchantDeatilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHaodaMerchantDeatilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHaodaMerchantDeatilBinding>inflateInternal(inflater, R.layout.fragment_haoda_merchant_deatil, root, attachToRoot, component);
  }
  public static FragmentHaodaMerchantDeatilBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHaodaMerchantDeatilBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentHaodaMerchantDeatilBinding>inflateInternal(inflater, R.layout.fragment_haoda_merchant_deatil, null, false, component);
  }
  public static FragmentHaodaMerchantDeatilBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHaodaMerchantDeatilBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from fragment_haoda_merchant_deatil.
    return (FragmentHaodaMerchantDeatilBinding)bind(component, view, R.layout.fragment_haoda_merchant_deatil);
  }
}
