/*
 * Links a history row holder's icon and three text fields to views found by id under the row view,
 * and clears them again. Every lookup is required and typed.
 */
package com.selnevan.base.ui.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.R;

public class HistoryAdapter$ListHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ListHolder target;

  public HistoryAdapter$ListHolder_ViewBinding(HistoryAdapter.ListHolder target, View source) {
    this.target = target;

    // The quoted label names the field in the error raised when the view is missing or has the
    // wrong type.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.ListHolder target = this.target;
    // A repeated unbind throws because target was already set to null, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtMoney = null;
  }
}
