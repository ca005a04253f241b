/*
 * Binds the six text views of MemWalletHistoryDetail, each as a required view of the stated type,
 * and clears them again on unbind. Binding has to happen before getData's callback writes to these
 * fields. unbind may be called only once: the first call clears target, so a second call throws.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemWalletHistoryDetail_ViewBinding implements Unbinder {
  private MemWalletHistoryDetail target;

  public MemWalletHistoryDetail_ViewBinding(MemWalletHistoryDetail target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here during binding rather than later when
    // the field is used.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMemo = Utils.findRequiredViewAsType(source, R.id.txtMemo, "field 'txtMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    MemWalletHistoryDetail target = this.target;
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
