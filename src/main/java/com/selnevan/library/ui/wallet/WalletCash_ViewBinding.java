/*
 * Wires a WalletCash fragment to its layout. The constructor finds the six views named by the
 * fragment's fields, assigns them by id and type, and attaches debounced listeners so the all and
 * submit buttons call onAllClicked and onSubmitClicked. unbind reverses this by clearing those
 * fields and listeners, and it may run only once per binding.
 */
package com.selnevan.library.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class WalletCash_ViewBinding implements Unbinder {
  private WalletCash target;

  /**
   * Both button views are held so unbind can take their listeners off again.
   */
  private View viewBtnAll;

  private View viewBtnSubmit;

  public WalletCash_ViewBinding(final WalletCash target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when source has no view with this id; the quoted text names the
    // field in that failure.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bankIcon, "field 'bankIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.inputAmount, "field 'inputAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAll, "method 'onAllClicked'");
    viewBtnAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WalletCash target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankIcon = null;
    target.bankName = null;
    target.txtRemark = null;
    target.txtLeft = null;
    target.txtBankCard = null;
    target.inputAmount = null;

    viewBtnAll.setOnClickListener(null);
    viewBtnAll = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
