/*
 * Binds MemWallet's views and clicks in the ButterKnife style. The constructor looks up the
 * required views in the source view, assigns the target's fields and attaches debounced click
 * listeners. All three listeners route to the same onViewClicked method, which receives the
 * clicked view. unbind reverses this and can run only once.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemWallet_ViewBinding implements Unbinder {
  private MemWallet target;

  private View rowFormView;

  private View rowListView;

  private View txtCashView;

  public MemWallet_ViewBinding(MemWallet target, View source) {
    this.target = target;

    View view;
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtMoneyAtm = Utils.findRequiredViewAsType(source, R.id.txtMoneyAtm, "field 'txtMoneyAtm'", TextView.class);
    // rowForm is both a field and a click target. rowList and txtCash are click targets only, but
    // their views are still kept here so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.rowForm, "field 'rowForm' and method 'onViewClicked'");
    target.rowForm = Utils.castView(view, R.id.rowForm, "field 'rowForm'", LinearLayout.class);
    rowFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rowList, "method 'onViewClicked'");
    rowListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCash, "method 'onViewClicked'");
    txtCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemWallet target = this.target;
    // The target is set to null before anything is cleared, so a second unbind call throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.txtMoneyAtm = null;
    target.rowForm = null;

    // Detaching the listeners stops them from calling back into a target whose bindings are gone.
    rowFormView.setOnClickListener(null);
    rowFormView = null;
    rowListView.setOnClickListener(null);
    rowListView = null;
    txtCashView.setOnClickListener(null);
    txtCashView = null;
  }
}
