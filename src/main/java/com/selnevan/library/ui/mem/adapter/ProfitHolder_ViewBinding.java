/*
 * Links ProfitHolder's title and money fields to their views in a row, and releases them on
 * unbind.
 */
package com.selnevan.library.ui.mem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ProfitHolder_ViewBinding implements Unbinder {
  private ProfitHolder target;

  public ProfitHolder_ViewBinding(ProfitHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or not a TextView, naming the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitHolder target = this.target;
    // Nulling target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMoney = null;
  }
}
