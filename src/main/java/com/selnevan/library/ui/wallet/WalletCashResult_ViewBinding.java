/*
 * Connects a WalletCashResult to its inflated layout. The constructor looks up the four labels by
 * id, stores them in the fragment's fields and sends submit taps to onSubmitClicked. unbind undoes
 * all of this so the fragment no longer holds the views.
 */
package com.selnevan.library.ui.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class WalletCashResult_ViewBinding implements Unbinder {
  private WalletCashResult target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View viewBtnSubmit;

  public WalletCashResult_ViewBinding(final WalletCashResult target, View source) {
    this.target = target;

    View view;
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txtFee, "field 'txtFee'", TextView.class);
    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", TextView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txtBank, "field 'txtBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClicked'");
    viewBtnSubmit = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has handled, so a
    // quick double tap calls onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WalletCashResult target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAmount = null;
    target.txtFee = null;
    target.txtTax = null;
    target.txtBank = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
