/*
 * Looks up the two TextViews of ShReasonHolder by id and assigns them. unbind nulls both fields
 * and throws if it is called a second time.
 */
package com.selnevan.library.ui.sh.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShReasonHolder_ViewBinding implements Unbinder {
  private ShReasonHolder target;

  /**
   * No view is stored here because the holder has no click handler, so unbind only needs to clear
   * the target fields.
   */
  public ShReasonHolder_ViewBinding(ShReasonHolder target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
  }

  @Override
  public void unbind() {
    ShReasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtReason = null;
  }
}
