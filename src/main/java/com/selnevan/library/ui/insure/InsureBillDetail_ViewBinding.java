/*
 * Binds InsureBillDetail's view fields and releases them again. The constructor looks up each id
 * in the source view and stores the view in the fragment's field, and unbind sets every field back
 * to null. findRequiredViewAsType fails in the constructor if a view is missing or of the wrong
 * type, and names the quoted field in the error. A new @BindView field in the fragment needs a
 * matching line in both methods.
 */
package com.selnevan.library.ui.insure;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class InsureBillDetail_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and null marks the bindings as cleared.
   */
  private InsureBillDetail target;

  public InsureBillDetail_ViewBinding(InsureBillDetail target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txtPay, "field 'txtPay'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.txtInsureMoney = Utils.findRequiredViewAsType(source, R.id.txtInsureMoney, "field 'txtInsureMoney'", TextView.class);
    target.txtLimits = Utils.findRequiredViewAsType(source, R.id.txtLimits, "field 'txtLimits'", TextView.class);
    target.txtInsuredNo = Utils.findRequiredViewAsType(source, R.id.txtInsuredNo, "field 'txtInsuredNo'", TextView.class);
    target.txtInsureForceMoney = Utils.findRequiredViewAsType(source, R.id.txtInsureForceMoney, "field 'txtInsureForceMoney'", TextView.class);
    target.txtForceLimits = Utils.findRequiredViewAsType(source, R.id.txtForceLimits, "field 'txtForceLimits'", TextView.class);
    target.txtForceInsuredNo = Utils.findRequiredViewAsType(source, R.id.txtForceInsuredNo, "field 'txtForceInsuredNo'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtPlate = Utils.findRequiredViewAsType(source, R.id.txtPlate, "field 'txtPlate'", TextView.class);
    target.txtCarNo = Utils.findRequiredViewAsType(source, R.id.txtCarNo, "field 'txtCarNo'", TextView.class);
    target.txtEngineNo = Utils.findRequiredViewAsType(source, R.id.txtEngineNo, "field 'txtEngineNo'", TextView.class);
    target.forceLine = Utils.findRequiredViewAsType(source, R.id.forceLine, "field 'forceLine'", LinearLayout.class);
    target.moneyLine = Utils.findRequiredViewAsType(source, R.id.moneyLine, "field 'moneyLine'", LinearLayout.class);
    // insureLine is declared as a plain View, so no type check is applied here.
    target.insureLine = Utils.findRequiredView(source, R.id.insureLine, "field 'insureLine'");
  }

  @Override
  public void unbind() {
    InsureBillDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and
    // throws.
    this.target = null;

    // Nulling the fields stops the fragment from holding view references after its view is
    // released.
    target.txtName = null;
    target.txtPhone = null;
    target.txtCity = null;
    target.txtTime = null;
    target.txtPay = null;
    target.txtOrder = null;
    target.txtInsureMoney = null;
    target.txtLimits = null;
    target.txtInsuredNo = null;
    target.txtInsureForceMoney = null;
    target.txtForceLimits = null;
    target.txtForceInsuredNo = null;
    target.txtMoney = null;
    target.txtPlate = null;
    target.txtCarNo = null;
    target.txtEngineNo = null;
    target.forceLine = null;
    target.moneyLine = null;
    target.insureLine = null;
  }
}
