/*
 * Assigns CreditStep1's pager, indicator and error text from views found under source, and clears
 * them on unbind. The one-argument constructor searches the view itself, which suits a custom view
 * that calls ButterKnife.bind(this). Each lookup throws with the quoted field name if the id is
 * absent or the view has the wrong type.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class CreditStep1_ViewBinding implements Unbinder {
  private CreditStep1 target;

  public CreditStep1_ViewBinding(CreditStep1 target) {
    this(target, target);
  }

  public CreditStep1_ViewBinding(CreditStep1 target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditStep1 target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.txtError = null;
  }
}
