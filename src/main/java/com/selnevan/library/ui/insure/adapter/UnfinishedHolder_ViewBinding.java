/*
 * Wires an UnfinishedHolder's text views and sign button to an inflated row, sends button clicks
 * to the holder's onClick, and undoes both in unbind.
 */
package com.selnevan.library.ui.insure.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class UnfinishedHolder_ViewBinding implements Unbinder {
  private UnfinishedHolder target;

  /**
   * Kept apart from target.btnSign so unbind can still remove the listener after the holder's
   * fields are nulled.
   */
  private View btnSignView;

  public UnfinishedHolder_ViewBinding(final UnfinishedHolder target, View source) {
    this.target = target;

    View view;
    target.txtInsurance = Utils.findRequiredViewAsType(source, R.id.txtInsurance, "field 'txtInsurance'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtPlate = Utils.findRequiredViewAsType(source, R.id.txtPlate, "field 'txtPlate'", TextView.class);
    // The button is first found as a plain View because both the field and the listener need it;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onClick'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", TextView.class);
    btnSignView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // open the price page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnfinishedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInsurance = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtDate = null;
    target.txtPlate = null;
    target.btnSign = null;

    // Removing the listener drops its hold on the holder, so the button no longer keeps the holder
    // reachable after unbind.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
