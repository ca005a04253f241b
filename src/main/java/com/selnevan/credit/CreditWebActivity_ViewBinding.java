/*
 * Binds CreditWebActivity's four view fields by id, from the window's decor view or from a given
 * root, and sets them back to null on unbind.
 */
package com.selnevan.credit;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.XWebView;

public class CreditWebActivity_ViewBinding implements Unbinder {
  private CreditWebActivity target;

  public CreditWebActivity_ViewBinding(CreditWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditWebActivity_ViewBinding(CreditWebActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", XWebView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CreditWebActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.mWebView = null;
    target.emptyLayout = null;
  }
}
