/*
 * Links the detail fragment's six text view fields to views found by id under a root view, and
 * clears them again. The constructor performs a required, typed lookup for each field. unbind
 * drops the target and nulls every field.
 */
package com.selnevan.base.ui.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.R;

public class WalletHistoryDetail_ViewBinding implements Unbinder {
  private WalletHistoryDetail target;

  public WalletHistoryDetail_ViewBinding(WalletHistoryDetail target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted label names the field in the error raised when the
    // id is missing or the view is not a TextView.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMemo = Utils.findRequiredViewAsType(source, R.id.txtMemo, "field 'txtMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletHistoryDetail target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.txtRemark = null;
    target.txtType = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txtMemo = null;
  }
}
