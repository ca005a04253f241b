/*
 * Binds RsdWebActivity's toolbar, app bar, web view and empty-state layout from a view tree into
 * the activity's fields, and clears them again on unbind. Each lookup is required, so a missing or
 * wrongly typed view makes binding fail in the constructor.
 */
package com.selnevan.library;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.XWebView;

public class RsdWebActivity_ViewBinding implements Unbinder {
  private RsdWebActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public RsdWebActivity_ViewBinding(RsdWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RsdWebActivity_ViewBinding(RsdWebActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", XWebView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    RsdWebActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.mWebView = null;
    target.emptyLayout = null;
  }
}
