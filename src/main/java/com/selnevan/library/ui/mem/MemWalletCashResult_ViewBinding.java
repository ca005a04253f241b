/*
 * Binds the added txtTax view on top of the base result bindings, which the super constructor sets
 * up first. unbind clears its own target and field before handing over to the base unbind, so a
 * second call throws here.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.wallet.WalletCashResult_ViewBinding;

public class MemWalletCashResult_ViewBinding extends WalletCashResult_ViewBinding {
  private MemWalletCashResult target;

  public MemWalletCashResult_ViewBinding(MemWalletCashResult target, View source) {
    super(target, source);

    this.target = target;

    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", TextView.class);
  }

  @Override
  public void unbind() {
    MemWalletCashResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTax = null;

    super.unbind();
  }
}
