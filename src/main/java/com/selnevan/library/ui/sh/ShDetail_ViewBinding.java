/*
 * Binding for ShDetail. The constructor assigns each TextView by id from the root view, and unbind
 * clears them all. Every lookup is required, so a layout missing any of these ids fails at bind
 * time. unbind throws if it is called again after the fields were cleared.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShDetail_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second call is detected.
   */
  private ShDetail target;

  public ShDetail_ViewBinding(ShDetail target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", TextView.class);
    target.txtShName = Utils.findRequiredViewAsType(source, R.id.txtShName, "field 'txtShName'", TextView.class);
    target.txtShArea = Utils.findRequiredViewAsType(source, R.id.txtShArea, "field 'txtShArea'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtFax = Utils.findRequiredViewAsType(source, R.id.txtFax, "field 'txtFax'", TextView.class);
    target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
  }

  @Override
  public void unbind() {
    ShDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtCard = null;
    target.txtShName = null;
    target.txtShArea = null;
    target.txtAddress = null;
    target.txtCategory = null;
    target.txtState = null;
    target.txtFax = null;
    target.txtSn = null;
  }
}
