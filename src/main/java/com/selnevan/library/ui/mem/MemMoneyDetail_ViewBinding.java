/*
 * Finds the ten text views and eight row layouts of MemMoneyDetail in a source view and stores
 * them in the target's fields, then clears those fields on unbind(). No click listeners are
 * attached, so unbind() only nulls fields. The target field is cleared on the first unbind(), and
 * a second call throws IllegalStateException.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemMoneyDetail_ViewBinding implements Unbinder {
  private MemMoneyDetail target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw, so
   * every field MemMoneyDetail fills in onSuccess is non-null after binding.
   */
  public MemMoneyDetail_ViewBinding(MemMoneyDetail target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txtAll, "field 'txtAll'", TextView.class);
    target.txtBorrow = Utils.findRequiredViewAsType(source, R.id.txtBorrow, "field 'txtBorrow'", TextView.class);
    target.txtLend = Utils.findRequiredViewAsType(source, R.id.txtLend, "field 'txtLend'", TextView.class);
    target.txtReady = Utils.findRequiredViewAsType(source, R.id.txtReady, "field 'txtReady'", TextView.class);
    target.txtPre = Utils.findRequiredViewAsType(source, R.id.txtPre, "field 'txtPre'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt6, "field 'txt6'", TextView.class);
    target.txt38 = Utils.findRequiredViewAsType(source, R.id.txt38, "field 'txt38'", TextView.class);
    target.txt68 = Utils.findRequiredViewAsType(source, R.id.txt68, "field 'txt68'", TextView.class);
    // The row layouts are bound apart from the text views because MemMoneyDetail toggles a row's
    // visibility but writes the amount into the matching text view.
    target.rowBorrow = Utils.findRequiredViewAsType(source, R.id.rowBorrow, "field 'rowBorrow'", LinearLayout.class);
    target.rowLend = Utils.findRequiredViewAsType(source, R.id.rowLend, "field 'rowLend'", LinearLayout.class);
    target.rowReady = Utils.findRequiredViewAsType(source, R.id.rowReady, "field 'rowReady'", LinearLayout.class);
    target.rowPre = Utils.findRequiredViewAsType(source, R.id.rowPre, "field 'rowPre'", LinearLayout.class);
    target.row5 = Utils.findRequiredViewAsType(source, R.id.row5, "field 'row5'", LinearLayout.class);
    target.row6 = Utils.findRequiredViewAsType(source, R.id.row6, "field 'row6'", LinearLayout.class);
    target.row38 = Utils.findRequiredViewAsType(source, R.id.row38, "field 'row38'", LinearLayout.class);
    target.row68 = Utils.findRequiredViewAsType(source, R.id.row68, "field 'row68'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a repeated call stops at the check.
    MemMoneyDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the fragment no longer refers to them once its view hierarchy is
    // discarded.
    target.txtTitle = null;
    target.txtAll = null;
    target.txtBorrow = null;
    target.txtLend = null;
    target.txtReady = null;
    target.txtPre = null;
    target.txt5 = null;
    target.txt6 = null;
    target.txt38 = null;
    target.txt68 = null;
    target.rowBorrow = null;
    target.rowLend = null;
    target.rowReady = null;
    target.rowPre = null;
    target.row5 = null;
    target.row6 = null;
    target.row38 = null;
    target.row68 = null;
  }
}
