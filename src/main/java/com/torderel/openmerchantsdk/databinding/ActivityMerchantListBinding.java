/*
 * Holds typed references to the views of the activity_merchant_list layout and one bindable
 * MerchantListViewModel. These are a search icon, a menu text, a RecyclerView, a toolbar with its
 * title and a top tip text. An instance comes either from one of the inflate overloads, which
 * build the view tree from the layout, or from bind on a root view that was already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * marked deprecated, which do the actual work. A concrete subclass supplies the views through the
 * constructor and implements the variable setter.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

public abstract class ActivityMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView menuTextTv;

  @NonNull
  public final RecyclerView merchantRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Model last passed to setViewmodel. getViewmodel returns it, and it stays null until a model is
   * set.
   */
  @Bindable
  protected MerchantListViewModel mViewmodel;

  protected ActivityMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, TextView menuTextTv, RecyclerView merchantRv, Toolbar toolbar,
      TextView toolbarTitle, TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.menuTextTv = menuTextTv;
    this.merchantRv = merchantRv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTopTip = tvTopTip;
  }

  /**
   * The concrete subclass implements this and stores the value in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable MerchantListViewModel viewmodel);

  @Nullable
  public MerchantListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, null, false, component);
  }

  public static ActivityMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding attached to a view already inflated from activity_merchant_list, cast to
    // this type.
    return (ActivityMerchantListBinding)bind(component, view, R.layout.activity_merchant_list);
  }
}
