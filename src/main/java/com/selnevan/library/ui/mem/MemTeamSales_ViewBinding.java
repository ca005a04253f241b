/*
 * Binds MemTeamSales to its layout. txtDay, txtMonth, view1 and view2 go into the fragment's
 * fields, and both tab texts forward clicks to the single onClick, which tells them apart by view
 * id. unbind clears the fields and the two click listeners, and throws if it runs twice.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemTeamSales_ViewBinding implements Unbinder {
  private MemTeamSales target;

  private View dayView;
  private View monthView;

  public MemTeamSales_ViewBinding(final MemTeamSales target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtDay, "field 'txtDay' and method 'onClick'");
    target.txtDay = Utils.castView(view, R.id.txtDay, "field 'txtDay'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view1 and view2 are plain field bindings with no listener, so unbind only sets them to null.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.txtMonth, "field 'txtMonth' and method 'onClick'");
    target.txtMonth = Utils.castView(view, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    MemTeamSales target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDay = null;
    target.view1 = null;
    target.txtMonth = null;
    target.view2 = null;

    dayView.setOnClickListener(null);
    dayView = null;
    monthView.setOnClickListener(null);
    monthView = null;
  }
}
