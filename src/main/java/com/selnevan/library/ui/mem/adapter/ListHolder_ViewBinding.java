/*
 * Links ListHolder's three text fields to views inside the row's view and clears them again on
 * unbind.
 */
package com.selnevan.library.ui.mem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ListHolder_ViewBinding implements Unbinder {
  private ListHolder target;

  public ListHolder_ViewBinding(ListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted field name
    // appears in that error message.
    target.picName = Utils.findRequiredViewAsType(source, R.id.picName, "field 'picName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ListHolder target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picName = null;
    target.txtName = null;
    target.txtPhone = null;
  }
}
