/*
 * Binds MemWalletCash's own views after the super constructor has set up the base WalletCash
 * bindings. Text changes in the amount field go to onMoneyInput, and clicks on the fill-all button
 * go to onAllClicked. unbind detaches both listeners, clears the fields and then calls the base
 * unbind; it may run only once.
 */
package com.selnevan.library.ui.mem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.wallet.WalletCash_ViewBinding;

public class MemWalletCash_ViewBinding extends WalletCash_ViewBinding {
  private MemWalletCash target;

  private View inputAmountView;
  /**
   * The watcher is kept so that unbind can remove exactly this instance from the field.
   */
  private TextWatcher inputAmountTextWatcher;
  private View btnAllView;

  public MemWalletCash_ViewBinding(MemWalletCash target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bankIcon, "field 'bankIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    // inputAmount and btnAll are first looked up as plain views, because each serves both as a
    // field and as a listener source.
    view = Utils.findRequiredView(source, R.id.inputAmount, "field 'inputAmount' and method 'onMoneyInput'");
    target.inputAmount = Utils.castView(view, R.id.inputAmount, "field 'inputAmount'", EditText.class);
    inputAmountView = view;
    inputAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMoneyInput(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputAmountTextWatcher);
    view = Utils.findRequiredView(source, R.id.btnAll, "field 'btnAll' and method 'onAllClicked'");
    target.btnAll = Utils.castView(view, R.id.btnAll, "field 'btnAll'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemWalletCash target = this.target;
    // Clearing target first makes a repeated unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankIcon = null;
    target.bankName = null;
    target.txtRemark = null;
    target.txtLeft = null;
    target.txtBankCard = null;
    target.inputAmount = null;
    target.btnAll = null;

    ((TextView) inputAmountView).removeTextChangedListener(inputAmountTextWatcher);
    inputAmountTextWatcher = null;
    inputAmountView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;

    // The base unbind runs last, after this class's own views and listeners are released.
    super.unbind();
  }
}
