/*
 * Connects a PayBillHolder's ten text-view fields to the views of an inflated row and releases
 * them again. The lookups run once in the constructor, and unbind may run only once after that.
 */
package com.selnevan.library.ui.insure.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class PayBillHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; unbind sets this to null to record that the bindings are gone.
   */
  private PayBillHolder target;

  public PayBillHolder_ViewBinding(PayBillHolder target, View source) {
    this.target = target;

    // Ids come from R and match the R2 ids named in the holder's annotations; a missing id or a
    // view of another type throws at once, naming the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtTimeTitle = Utils.findRequiredViewAsType(source, R.id.txtTimeTitle, "field 'txtTimeTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtPlateTitle = Utils.findRequiredViewAsType(source, R.id.txtPlateTitle, "field 'txtPlateTitle'", TextView.class);
    target.txtPlate = Utils.findRequiredViewAsType(source, R.id.txtPlate, "field 'txtPlate'", TextView.class);
    target.txtNoTitle = Utils.findRequiredViewAsType(source, R.id.txtNoTitle, "field 'txtNoTitle'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBillHolder target = this.target;
    // A second unbind arrives here with target already null and fails instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.txtTitle = null;
    target.txtMoney = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtTimeTitle = null;
    target.txtTime = null;
    target.txtPlateTitle = null;
    target.txtPlate = null;
    target.txtNoTitle = null;
    target.txtNo = null;
  }
}
