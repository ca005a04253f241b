/*
 * Binds the activity's close TextView from a given root view, which defaults to the window's decor
 * view, and clears that field on unbind.
 */
package com.torvavan.lib;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class JhbCreditNavActivity_ViewBinding implements Unbinder {
  private JhbCreditNavActivity target;

  public JhbCreditNavActivity_ViewBinding(JhbCreditNavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JhbCreditNavActivity_ViewBinding(JhbCreditNavActivity target, View source) {
    this.target = target;

    target.mTvclose = Utils.findRequiredViewAsType(source, com.selnevan.library.R.id.toolbar_close, "field 'mTvclose'", TextView.class);
  }

  @Override
  public void unbind() {
    JhbCreditNavActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvclose = null;
  }
}
